/*
 * Shows a notification panel whose content depends on notification access. With access, it shows a
 * RecyclerView over the shared AppConfig.notificationList with swipe handling, and registers a
 * receiver for the NOTIFICATION_LISTENER_RECEIVER action; without access, it shows a permission
 * prompt. onCreateView must run first, since it builds the binding every other method reads, and
 * it also wires four click listeners and creates the helper that onResume refreshes.
 * showNotificationList, called from onCreateView when access is granted, builds the list through
 * setupRecyclerView and stores the receiver that onDestroy unregisters. onResume reapplies the
 * clock pattern chosen by AppConfig.is12HourFormat on each resume.
 */
package app.settings;

import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import app.lockscreen.AppReceiver;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import adapters.AppListAdapter;
import app.lockscreen.SystemToggles;
import app.lockscreen.AppConfig;
import listeners.NotificationCallback;
import app.lockscreen.StatusBarHelper;
import com.welrovan.iphonex.ios.lockscreen.R;
import databinding.NotificationCenterBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class NotificationFragment extends Fragment {

    /**
     * Built in onCreateView only after all ten child views are found, and stays null if that
     * lookup throws. Each read below checks it and throws an UninitializedPropertyAccessException
     * naming binding when it is null.
     */
    public NotificationCenterBinding binding;

    /**
     * Log tag holding the simple class name, used by the two INIT_VIEW messages in onCreateView.
     */
    public final String tag = NotificationFragment.class.getSimpleName();

    /**
     * Receiver last stored by showNotificationList. It is set before registration, so it can be
     * non-null even when registering failed, and onDestroy unregisters it.
     */
    public AppReceiver receiver;

    /**
     * Adapter from the latest setupRecyclerView call; each call replaces it.
     */
    public AppListAdapter adapter;

    public SystemToggles stateReader;

    /**
     * Created in onCreateView and refreshed in onResume; null until the view has been created.
     */
    public StatusBarHelper clockHelper;

    /**
     * The remove bar is visible only while AppConfig.notificationList, the same list the adapter
     * shows, has at least one item. An empty list hides the bar with GONE, so it also gives up its
     * space.
     */
    public final void updateEmptyView() {
        // Example: with 3 notifications the size is 3 and the bar shows; after the last one is
        // removed, size 0 hides it.
        if (AppConfig.notificationList.size() > 0) {
            NotificationCenterBinding binding = this.binding;
            // throwUninitializedPropertyAccessException throws by itself, so the throw null after
            // it is never reached. The same pair guards every binding read in this class.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.notificationRemoveLayout.setVisibility(View.VISIBLE);
        } else {
            NotificationCenterBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.notificationRemoveLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the panel from the permission prompt to the list, builds the list, then registers
     * the receiver. Failures are only printed. The outer catch covers the view and list setup,
     * including an uninitialized binding. The inner catch covers receiver handling, so a failed
     * registration leaves the built list in place.
     */
    public final void showNotificationList() {
        try {
            NotificationCenterBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The prompt is hidden and the list shown before setup, so a failure inside
            // setupRecyclerView still leaves the list visible.
            binding.permissionLayout.setVisibility(View.GONE);
            NotificationCenterBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.notificationList.setVisibility(View.VISIBLE);
            setupRecyclerView();

            try {
                AppReceiver broadcastReceiver = new AppReceiver(this, 8);
                // Stored before registering so that onDestroy can find it and unregister it. One
                // stored by an earlier call (a recreated view, a 2001 result) is unregistered first.
                if (this.receiver != null) requireActivity().unregisterReceiver(this.receiver);
                // If the unregister above throws, control jumps to the catch. This assignment and
                // the registration are then skipped, and the earlier receiver stays stored.
                this.receiver = broadcastReceiver;

                IntentFilter filter = new IntentFilter();
                // Only broadcasts carrying exactly this action reach the receiver.
                filter.addAction("com.welrovan.iphonex.ios.lockscreen.service.NOTIFICATION_LISTENER_RECEIVER");

                // If the fragment has detached, requireActivity throws here and the inner catch
                // prints it. The new receiver then stays stored but is never registered.
                FragmentActivity activity = requireActivity();

                // RECEIVER_NOT_EXPORTED keeps other apps from delivering to this receiver;
                // ContextCompat applies the flag on platform versions that support it.
                ContextCompat.registerReceiver(activity, broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Builds a new layout manager, adapter and swipe helper on every call. The adapter is handed
     * the shared AppConfig.notificationList list itself, which is the list updateEmptyView checks.
     */
    public final void setupRecyclerView() {
        NotificationCenterBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.notificationList;

        getActivity();
        // Vertical and not reversed, so the first item of the shared list is drawn at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(linearLayoutManager);

        FragmentActivity activity = requireActivity();

        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // check does not see null.
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

        ArrayList items = AppConfig.notificationList;
        NotificationCallback callback = new NotificationCallback(this, 4);

        AppListAdapter adapter = new AppListAdapter(activity, items, callback);
        this.adapter = adapter;
        NotificationCenterBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Setting the new adapter replaces any earlier one on this RecyclerView, so the list shows
        // the current contents of AppConfig.notificationList.
        binding2.notificationList.setAdapter(adapter);
        FragmentActivity attachedActivity = requireActivity();
        // The swipe callback receives both this fragment and its activity. Each call builds a new
        // ItemTouchHelper around it and attaches that helper to the same RecyclerView as the
        // adapter.
        NotificationSwipeCallback swipeCallback = new NotificationSwipeCallback(this, attachedActivity);
        ItemTouchHelper swipeTouchHelper = new ItemTouchHelper(swipeCallback);

        NotificationCenterBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView targetRecyclerView = binding4.notificationList;

        // Attach the swipe helper to the list
        swipeTouchHelper.attachToRecyclerView(targetRecyclerView);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so container only supplies layout parameters and the fragment
        // manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_sliding_notification, container, false);
        // missingId always holds the id being looked up. When a lookup fails, the error at the end names
        // the first view missing from the layout.
        int missingId = R.id.btnAllowPermission;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnAllowPermission);
        if (button != null) {
            missingId = R.id.imgCamera;
            ImageView cameraView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgCamera);
            if (cameraView != null) {
                missingId = R.id.imgClearNotification;
                ImageView clearView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgClearNotification);
                if (clearView != null) {
                    missingId = R.id.imgFlashlight;
                    ImageView flashView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgFlashlight);
                    if (flashView != null) {
                        missingId = R.id.loutNotificationRemove;
                        RelativeLayout removeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.loutNotificationRemove);
                        if (removeLayout != null) {
                            missingId = R.id.loutPermission;
                            LinearLayout permissionLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loutPermission);
                            if (permissionLayout != null) {
                                missingId = R.id.loutRoot;
                                RelativeLayout rootLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.loutRoot);
                                if (rootLayout != null) {
                                    missingId = R.id.loutSwipeInfo;
                                    LinearLayout swipeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loutSwipeInfo);
                                    if (swipeLayout != null) {
                                        missingId = R.id.rvNotificationList;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvNotificationList);
                                        if (recyclerView != null) {
                                            missingId = R.id.txtNotificationClock;
                                            TextClock clockView = (TextClock) ViewBindings.findChildViewById(view, R.id.txtNotificationClock);
                                            if (clockView != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // inflated view itself becomes the binding root, so
                                                // the layout's top element must be a RelativeLayout
                                                // or this cast throws.
                                                this.binding = new NotificationCenterBinding((RelativeLayout) view, button, cameraView, clearView, flashView, removeLayout, permissionLayout, rootLayout, swipeLayout, recyclerView, clockView);

                                                FragmentActivity activity = requireActivity();
                                                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                                                this.stateReader = new SystemToggles(activity);

                                                // Not null here, because requireActivity has just
                                                // succeeded for the same fragment.
                                                FragmentActivity clockContext = getActivity();
                                                this.clockHelper = new StatusBarHelper(clockContext, null);

                                                FragmentActivity requiredActivity = requireActivity();
                                                Intrinsics.checkNotNullExpressionValue(requiredActivity, "requireActivity()");
                                                // Access decides which panel shows. With it, the
                                                // list is made visible and filled by
                                                // showNotificationList. Without it, the permission
                                                // layout shows, the list is hidden, no adapter is
                                                // built, and no receiver is registered, so receiver
                                                // stays null for onDestroy.
                                                if (com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.hasNotificationAccess(requiredActivity)) {
                                                    NotificationCenterBinding binding2 = this.binding;
                                                    if (binding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // showNotificationList repeats these two visibility
                                                    // changes. Because they are already done here, the
                                                    // list is visible even if that method fails early.
                                                    binding2.permissionLayout.setVisibility(View.GONE);
                                                    NotificationCenterBinding binding3 = this.binding;
                                                    if (binding3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    binding3.notificationList.setVisibility(View.VISIBLE);
                                                    showNotificationList();
                                                    Log.e(this.tag, "INIT_VIEW 1 >>> NOTIFICATION");
                                                } else {
                                                    NotificationCenterBinding binding4 = this.binding;
                                                    if (binding4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    binding4.permissionLayout.setVisibility(View.VISIBLE);
                                                    NotificationCenterBinding binding5 = this.binding;
                                                    if (binding5 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    binding5.notificationList.setVisibility(View.GONE);
                                                    Log.e(this.tag, "INIT_VIEW 2 >>> NOTIFICATION");
                                                }

                                                NotificationCenterBinding binding6 = this.binding;
                                                if (binding6 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Indexes 0 to 3 go to clear, flashlight, camera and
                                                // the permission button, in that order. Keep them
                                                // matched to NotificationPageClickListener.
                                                NotificationPageClickListener clearListener = new NotificationPageClickListener(this, 0);
                                                ((ImageView) binding6.clearNotificationImage).setOnClickListener(clearListener);
                                                NotificationCenterBinding binding7 = this.binding;
                                                if (binding7 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                NotificationPageClickListener flashlightListener = new NotificationPageClickListener(this, 1);
                                                ((ImageView) binding7.flashlightImage).setOnClickListener(flashlightListener);
                                                NotificationCenterBinding binding8 = this.binding;
                                                if (binding8 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                NotificationPageClickListener cameraListener = new NotificationPageClickListener(this, 2);
                                                ((ImageView) binding8.cameraImage).setOnClickListener(cameraListener);
                                                NotificationCenterBinding binding9 = this.binding;
                                                if (binding9 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                NotificationPageClickListener permissionListener = new NotificationPageClickListener(this, 3);
                                                binding9.allowPermissionButton.setOnClickListener(permissionListener);

                                                NotificationCenterBinding binding10 = this.binding;
                                                if (binding10 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // The root returned is the inflated view, and the
                                                // fragment uses it as its view.
                                                RelativeLayout root = binding10.root;
                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id in missingId into a
        // readable name for the message.
        String name = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onDestroy() {
        // receiver is non-null only if showNotificationList ran. Errors while unregistering are
        // printed so they do not escape onDestroy.
        super.onDestroy();
        // super.onDestroy runs first. The activity is still reachable through requireActivity
        // here, because a fragment's onDestroy comes before onDetach.
        try {
            AppReceiver registeredReceiver = this.receiver;
            if (registeredReceiver != null) {
                FragmentActivity activity = requireActivity();
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered. That happens when showNotificationList stored the receiver but its
                // registration then failed; the catch prints the error. The field is not cleared
                // afterwards.
                activity.unregisterReceiver(registeredReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Null until onCreateView has created the helper.
        StatusBarHelper helper = this.clockHelper;
        if (helper != null && helper != null) {
            helper.refresh();
        }
        // Both branches set the TextClock's 12-hour pattern, and the flag only picks which pattern
        // is passed: timeFormat12 or timeFormat24. TextClock uses its 12-hour pattern while the
        // device is not in 24-hour mode.
        if (AppConfig.is12HourFormat) {
            NotificationCenterBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextClock clockView = (TextClock) binding.notificationClock;
            clockView.setFormat12Hour(AppConfig.timeFormat12);
        } else {
            NotificationCenterBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextClock clockView = (TextClock) binding.notificationClock;
            clockView.setFormat12Hour(AppConfig.timeFormat24);
        }
    }

    /**
     * Assigned 0 in the static block rather than inline. It is therefore not a compile-time
     * constant, and other classes read it at run time instead of inlining the value.
     */
    public static final int initialState;

    static {
        initialState = 0;
    }
}
