package databinding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_app_lists (one home page of apps). */
public final class AppListBinding {
    public final RelativeLayout root;
    public final RecyclerView rvAppList;

    public AppListBinding(int kind, RelativeLayout root, RecyclerView rvAppList) {
        this.root = root;
        this.rvAppList = rvAppList;
    }
}
