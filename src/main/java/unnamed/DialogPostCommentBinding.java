/*
 * Holds the views of dialog_post_comment: the name, email and comment inputs and the submit and
 * cancel buttons, found by id when bind builds it. DataBinderMapperImpl returns this binding for
 * that layout.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import in.velrito.agricultureengineering.R;

/**
 * Binding for layout dialog_post_comment.
 */
public class DialogPostCommentBinding extends ViewDataBinding {
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText commentInput;
    public final Button submitButton;
    public final Button cancelButton;

    /**
     * Each field is null if the layout lacks its id, since findViewById returns null then.
     */
    private DialogPostCommentBinding(View root) {
        super(root);
        nameInput = root.findViewById(R.id.nameInput);
        emailInput = root.findViewById(R.id.emailInput);
        commentInput = root.findViewById(R.id.commentInput);
        submitButton = root.findViewById(R.id.submitButton);
        cancelButton = root.findViewById(R.id.cancelButton);
    }

    public static DialogPostCommentBinding bind(View root) {
        return new DialogPostCommentBinding(root);
    }
}
