/*
 * Lists stored notifications, newest data on each resume, and lets the user open, mark read or
 * delete one through a bottom options sheet. Clearing all is also possible after a confirmation
 * dialog. Every store action goes through NotificationStoreTask with an action number and, where
 * needed, a notification id. Each local change updates the list and adapter at once and then, for
 * deletes, reloads from the store. The sheet is collapsed on setup and expanded by a row tap. It
 * closes through its own options, the back key or a tap outside it. While it is expanded, dragging
 * is turned back into the expanded state.
 */
package in.velrito.agricultureengineering.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import in.velrito.agricultureengineering.R;
import in.velrito.agricultureengineering.app.BaseActivity;
import in.velrito.agricultureengineering.database.helpers.TaskCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.NotificationsBinding;
import unnamed.NotificationAdapter;
import unnamed.NotificationHeaderBinding;
import unnamed.ItemClickListener;
import unnamed.NotificationData;
import unnamed.NotificationStoreTask;
import unnamed.ImageLoader;

public class NotificationActivity extends BaseActivity {

    private NotificationsBinding binding;
    private NotificationAdapter adapter;
    private List<NotificationData> notifications;
    private BottomSheetBehavior bottomSheet;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initNotifications();
        setupBinding();
        setupRecyclerView();
        setupListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadNotifications();
    }

    private void setupListeners() {

        // Any attempt to drag the sheet sets it back to expanded, so dragging never dismisses it.
        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING){
                    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
            }
        });

        // The clear-all button opens a confirmation first; only the positive choice deletes
        // anything.
        binding.header.clearAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(NotificationActivity.this)
                        .setTitle("Confirm")
                        .setMessage("Delete all Notifications?")
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.cancel();
                            }
                        })
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Cancel only closes the dialog; Ok runs the store-wide delete.
                                deleteAllNotifications();
                            }
                        }).show();
            }
        });
        // Each row tap replaces the four option listeners. The sheet therefore always acts on the
        // row that was tapped most recently.
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                toggleBottomSheet();
                NotificationData notification = notifications.get(position);
                // Opening passes the whole notification as a Parcelable under
                // "notification_detail". NotificationDetailActivity reads it under that key.
                binding.optionsSheet.openOption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleBottomSheet();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("notification_detail", notification);
                        startActivity(new Intent(NotificationActivity.this, NotificationDetailActivity.class).putExtras(bundle));
                    }
                });

                // Each option closes the sheet before acting, so the list is visible again when it
                // changes.
                binding.optionsSheet.markReadOption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleBottomSheet();
                        markAsRead(position);
                    }
                });

                binding.optionsSheet.deleteOption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleBottomSheet();
                        deleteNotification(position);
                    }
                });

                // Cancel only closes the sheet and leaves the notification unchanged.
                binding.optionsSheet.cancelOption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleBottomSheet();
                    }
                });
            }
        });
    }

    private void setupRecyclerView(){
        adapter = new NotificationAdapter(this, notifications);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    private void initNotifications(){
        notifications = new ArrayList<>();
    }

    private void setupBinding(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
        NotificationHeaderBinding notificationHeaderBinding = binding.header;
        initToolbar(notificationHeaderBinding.toolbar, notificationHeaderBinding.toolbarTitle, getString(R.string.notifications));
        // The behaviour is attached to the sheet's root view and starts collapsed, so nothing is
        // shown until a row is tapped.
        bottomSheet = BottomSheetBehavior.from(binding.optionsSheet.sheetRoot);
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        ImageLoader.getInstance(getApplicationContext()).show(binding.bannerView);
    }

    private void loadNotifications(){
        NotificationStoreTask notificationStoreTask = new NotificationStoreTask(this);
        // The number passed to execute selects the task's action. The list arrives through the
        // callback set next.
        notificationStoreTask.execute(7);
        notificationStoreTask.setCallback(new TaskCallback() {
            @Override
            public void onComplete(Object object) {
                if (object != null){
                    List<NotificationData> notificationList = (List<NotificationData>) object;
                    if (notificationList.size() > 0){
                        notifications.clear();
                        notifications.addAll(notificationList);
                        adapter.notifyDataSetChanged();
                        binding.emptyView.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        // The clear-all button is shown only while there are notifications to
                        // clear.
                        binding.header.clearAllButton.setVisibility(View.VISIBLE);
                    }
                    else {
                        binding.emptyView.removeAllViews();
                        binding.emptyView.addView(BaseActivity.createEmptyView(NotificationActivity.this, getString(R.string.no_notification)));
                        binding.recyclerView.setVisibility(View.GONE);
                        // With an empty store the clear-all button is hidden and only the
                        // empty-state message remains.
                        binding.header.clearAllButton.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void toggleBottomSheet(){
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED){
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED){
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void markAsRead(int position) {
        // The row is updated locally and redrawn before the store is told, so the read state
        // appears without waiting for the task.
        NotificationData notification = notifications.get(position);
        notification.setRead(true);
        adapter.notifyItemChanged(position);
        NotificationStoreTask task = new NotificationStoreTask(this);
        task.execute(3, notification.getId());
    }

    private void deleteAllNotifications(){
        NotificationStoreTask storeTask = new NotificationStoreTask(this);
        // The local list is emptied right away, and the reload then shows the empty state once the
        // store reports no rows.
        storeTask.execute(9);
        notifications.clear();
        adapter.notifyDataSetChanged();
        loadNotifications();
    }

    private void deleteNotification(int position) {
        NotificationData notification = notifications.get(position);
        NotificationStoreTask storeTask = new NotificationStoreTask(this);
        storeTask.execute(4, notification.getId());
        // The notification is read before removal because the store call needs its id. The row
        // then animates out and a reload follows.
        notifications.remove(position);
        adapter.notifyItemRemoved(position);
        loadNotifications();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Only the start of a touch is checked, so a single tap outside the open sheet is enough
        // to close it.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                Rect outRect = new Rect();
                // The sheet's visible bounds are compared with the touch's raw screen coordinates.
                binding.optionsSheet.sheetRoot.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY()))
                    bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
        // The event is always passed on, so a tap outside the sheet also reaches the view under
        // it.
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open sheet first and only leaves the screen when the sheet is already
        // collapsed.
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED)
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
       else super.onBackPressed();
    }
}
