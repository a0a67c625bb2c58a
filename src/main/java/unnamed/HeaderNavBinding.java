package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout navigation_header: only its root is used.
 */
public class HeaderNavBinding extends ViewDataBinding {
    private HeaderNavBinding(View root) {
        super(root);
    }

    public static HeaderNavBinding bind(View root) {
        return new HeaderNavBinding(root);
    }
}
