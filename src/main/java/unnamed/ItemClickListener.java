/*
 * Callback NotificationAdapter calls with a tapped row's adapter position and view.
 */
package unnamed;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(int position, View view);
}
