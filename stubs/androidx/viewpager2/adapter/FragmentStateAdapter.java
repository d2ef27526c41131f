// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter (AndroidX ViewPager2): a pager adapter whose pages are fragments, each added into its page's container under the tag "f" + item id.
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final FragmentManager fragmentManager;

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        fragmentManager = fragmentActivity.getSupportFragmentManager();
    }

    public abstract Fragment createFragment(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        return new RecyclerView.ViewHolder(container) {
        };
    }

    /** Puts the page's fragment (made by createFragment the first time) into the page's container. */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String tag = "f" + getItemId(position);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        ViewGroup container = (ViewGroup) holder.itemView;
        if (fragment != null && fragment.getView() != null && fragment.getView().getParent() != container) {
            fragmentManager.beginTransaction().remove(fragment).commitNow();
            fragment = null;
        }
        if (fragment == null) {
            fragmentManager.beginTransaction().add(container.getId(), createFragment(position), tag).commitNow();
        }
    }

    /**
     * Removes the page's fragment without keeping its saved state, unlike FragmentStateAdapter,
     * which saves that state and gives it back to the fragment that createFragment makes next for
     * the same item.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Fragment fragment = fragmentManager.findFragmentById(holder.itemView.getId());
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitNow();
        }
    }
}
