/*
 * Holds the category folder's root, an inner layout, the app list and the name label in final
 * fields. loutRoot is a separate field from root, and the trailing kind argument is not kept
 * anywhere.
 */
package databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The category folder's views (fragment_app_category_view); the root is also the tappable background. */
public final class FragmentAppCategoryViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout loutRoot;
    public final RecyclerView rvCategoryAppList;
    public final TextView txtCategoryName;

    public FragmentAppCategoryViewBinding(RelativeLayout root, RelativeLayout loutRoot,
            RecyclerView rvCategoryAppList, TextView txtCategoryName, int kind) {
        this.root = root;
        this.loutRoot = loutRoot;
        this.rvCategoryAppList = rvCategoryAppList;
        this.txtCategoryName = txtCategoryName;
    }
}
