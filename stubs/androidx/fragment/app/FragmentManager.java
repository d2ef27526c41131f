// Stand-in for androidx.fragment.app.FragmentManager (AndroidX Fragment): adds fragments' views into their container views, runs transactions and the back stack.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    final FragmentActivity host;
    final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<FragmentTransaction> pending = new ArrayList<>();
    final ArrayList<FragmentTransaction> backStack = new ArrayList<>();
    private final SparseArray<Fragment> waitingForResult = new SparseArray<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean resumed;
    private int nextSlot;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /**
     * Looks only at added fragments; AndroidX also finds fragments kept by the back stack.
     */
    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).containerId == id) {
                return added.get(i);
            }
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(added.get(i).tag)) {
                return added.get(i);
            }
        }
        return null;
    }

    public int getBackStackEntryCount() {
        return backStack.size();
    }

    public void popBackStack() {
        handler.post(this::popBackStackImmediate);
    }

    public boolean popBackStackImmediate() {
        executePendingTransactions();
        if (backStack.isEmpty()) {
            return false;
        }
        backStack.remove(backStack.size() - 1).undo();
        return true;
    }

    public boolean executePendingTransactions() {
        boolean any = !pending.isEmpty();
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
        return any;
    }

    void enqueue(FragmentTransaction transaction) {
        pending.add(transaction);
        handler.post(this::executePendingTransactions);
    }

    /** Attaches the fragment, creates it and its view in the container, and resumes it with the activity. */
    void add(Fragment fragment, int containerId, String tag) {
        ViewGroup container = containerId == 0 ? null : host.findViewById(containerId);
        if (containerId != 0 && container == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment " + fragment);
        }
        fragment.host = host;
        fragment.manager = this;
        fragment.containerId = containerId;
        fragment.tag = tag;
        added.add(fragment);
        if (!fragment.created) {
            fragment.created = true;
            fragment.onCreate(null);
        }
        fragment.view = fragment.onCreateView(host.getLayoutInflater(), container, null);
        if (fragment.view != null) {
            if (container != null) {
                container.addView(fragment.view);
            }
            fragment.onViewCreated(fragment.view, null);
        }
        if (resumed) {
            fragment.resumed = true;
            fragment.onResume();
        }
    }

    /** Pauses the fragment and takes its view out; it is destroyed unless a back-stack entry keeps it. */
    void remove(Fragment fragment, boolean keep) {
        if (!added.remove(fragment)) {
            return;
        }
        if (fragment.resumed) {
            fragment.resumed = false;
            fragment.onPause();
        }
        fragment.onDestroyView();
        View view = fragment.view;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.view = null;
        if (!keep) {
            fragment.created = false;
            fragment.onDestroy();
        }
        // Clears the host even for a fragment a back-stack entry keeps, so getActivity gives null;
        // AndroidX keeps such a fragment attached in its created state.
        fragment.host = null;
    }

    void setResumed(boolean resumed) {
        this.resumed = resumed;
        for (Fragment fragment : new ArrayList<>(added)) {
            if (fragment.resumed != resumed) {
                fragment.resumed = resumed;
                if (resumed) {
                    fragment.onResume();
                } else {
                    fragment.onPause();
                }
            }
        }
    }

    void destroyAll() {
        pending.clear();
        for (int i = added.size() - 1; i >= 0; i--) {
            remove(added.get(i), false);
        }
    }

    int resultSlot(Fragment fragment) {
        nextSlot = nextSlot % 0x7fff + 1;
        waitingForResult.put(nextSlot, fragment);
        return nextSlot;
    }

    Fragment resultTarget(int slot) {
        Fragment fragment = waitingForResult.get(slot);
        waitingForResult.remove(slot);
        return fragment;
    }
}
