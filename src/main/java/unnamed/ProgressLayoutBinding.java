/*
 * Wraps the progress_layout include, finding its ProgressBar once so that screens can show or hide
 * it through the field.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import in.velrito.agricultureengineering.R;

/**
 * Binding for layout progress_layout.
 */
public class ProgressLayoutBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    private ProgressLayoutBinding(View root) {
        super(root);
        progressBar = root.findViewById(R.id.progressBar);
    }

    public static ProgressLayoutBinding bind(View root) {
        return new ProgressLayoutBinding(root);
    }
}
