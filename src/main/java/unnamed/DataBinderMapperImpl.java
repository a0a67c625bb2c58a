/*
 * Maps a layout resource id to the binding that wraps a view inflated from it. Each listed layout
 * calls its binding's static bind on the given root, and any other layout returns null.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import in.velrito.agricultureengineering.R;

/**
 * Maps each layout that is inflated through DataBindingUtil to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        // A layout inflated through DataBindingUtil needs a case here, otherwise the caller
        // receives null instead of a binding.
        switch (layoutId) {
            case R.layout.news_template:
                return NewsTemplateBinding.bind(view);
            case R.layout.navigation_header:
                return HeaderNavBinding.bind(view);
            case R.layout.activity_favorites:
                return FavouritesBinding.bind(view);
            case R.layout.activity_notifications:
                return NotificationsBinding.bind(view);
            case R.layout.activity_notification_detail:
                return NotificationDetailBinding.bind(view);
            case R.layout.activity_post_comments:
                return ActivityPostCommentsBinding.bind(view);
            case R.layout.dialog_post_comment:
                return DialogPostCommentBinding.bind(view);
            default:
                return null;
        }
    }
}
