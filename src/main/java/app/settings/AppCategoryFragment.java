/*
 * Shows one category's apps as a four-column grid under the category name, over the wallpaper
 * background. onCreateView inflates the layout and binds its two required child views by hand. It
 * then reads the category name and app list from the fragment arguments and hands the list to an
 * AppGridAdapter in VIEW_APP_CATEGORY mode with the category menu action. A missing child view or
 * a missing app list makes view creation fail with an exception.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.settings.AppFunctions;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;
import com.welrovan.iphonex.ios.lockscreen.R;

import java.util.ArrayList;

import adapters.AppGridAdapter;
import app.lockscreen.ScreenType;
import app.ui.hiddenapps.MainClickListener;
import databinding.FragmentAppCategoryViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class AppCategoryFragment extends Fragment {

    public static final int DEFAULT_COUNT = 0;
    public String categoryName;
    public ArrayList appList;
    public FragmentAppCategoryViewBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_app_category_view, container, false);
        int listId = R.id.rvCategoryAppList;
        // The list view is looked up first, so when both views are missing the error names the
        // list id.
        RecyclerView rvCategoryAppList = (RecyclerView) ViewBindings.findChildViewById(view, listId);
        if (rvCategoryAppList != null) {
            int nameId = R.id.txtCategoryName;
            TextView txtCategoryName = (TextView) ViewBindings.findChildViewById(view, nameId);
            if (txtCategoryName != null) {
                RelativeLayout rootLayout = (RelativeLayout) view;
                // The inflated root must be a RelativeLayout, and it is used both as the binding
                // root and as loutRoot.
                binding = new FragmentAppCategoryViewBinding(rootLayout, rootLayout, rvCategoryAppList, txtCategoryName, 9);
                // Arguments are optional and each key is read only if present, so a missing name
                // leaves categoryName null for the title below.
                if (getArguments() != null) {
                    if (requireArguments().containsKey("CATEGORY_LIST_NAME")) {
                        this.categoryName = requireArguments().getString("CATEGORY_LIST_NAME");
                    }
                    if (requireArguments().containsKey("CATEGORY_WISE_APP_LIST")) {
                        this.appList = requireArguments().getParcelableArrayList("CATEGORY_WISE_APP_LIST");
                    }
                }
                AppUtils.setWallpaperBackground(getActivity(), (RelativeLayout) binding.loutRoot, true, false);
                ((TextView) binding.txtCategoryName).setText(categoryName);
                ((RecyclerView) binding.rvCategoryAppList).setLayoutManager(new GridLayoutManager(getActivity(), 4));
                FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ArrayList apps = this.appList;
                // If CATEGORY_WISE_APP_LIST was not in the arguments, appList is still null and
                // this check throws, so callers must always supply the list.
                Intrinsics.checkNotNull(apps);
                ScreenType screenType = ScreenType.VIEW_APP_CATEGORY;
                AppGridAdapter appsAdapter = new AppGridAdapter(activity, apps, screenType, AppFunctions.categoryMenuAction);
                ((RecyclerView) binding.rvCategoryAppList).setAdapter(appsAdapter);
                ((RelativeLayout) binding.loutRoot).setOnClickListener(new MainClickListener(AppCategoryFragment.this, 8));
                RelativeLayout root = binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
            // Thrown with the missing text view's resource name; the final throw covers a missing
            // grid view.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(nameId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(listId)));
    }
}
