package unnamed;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * The home screen builds this adapter and never attaches it, and nothing fills its categories.
 */
public class TabPagerAdapter {
    public TabPagerAdapter(FragmentManager fragmentManager, ArrayList<Category> categories) {
    }
}
