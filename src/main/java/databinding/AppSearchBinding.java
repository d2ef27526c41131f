/*
 * Holds the search page's root, text field, inner layout, fast-scroll list and label. Each is
 * given once to the constructor and held in a final field. The trailing kind argument is not kept
 * anywhere.
 */
package databinding;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

/** The App Library search's views (fragment_app_search). */
public final class AppSearchBinding {
    public final RelativeLayout root;
    public final EditText editText;
    public final RelativeLayout layout;
    public final IndexFastScrollRecyclerView recycler;
    public final TextView textView;

    public AppSearchBinding(RelativeLayout root, EditText editText, RelativeLayout layout,
            IndexFastScrollRecyclerView recycler, TextView textView, int kind) {
        this.root = root;
        this.editText = editText;
        this.layout = layout;
        this.recycler = recycler;
        this.textView = textView;
    }
}
