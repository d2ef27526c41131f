// Stand-in for androidx.fragment.app.FragmentTransaction (AndroidX Fragment): a batch of add/replace/remove operations, run by commit and undone when popped off the back stack.
package androidx.fragment.app;

import java.util.ArrayList;

/**
 * Keeps add, replace and remove steps until run applies them, logging each effect in done so undo
 * can reverse them when the entry is popped.
 */
public class FragmentTransaction {
    private static final int ADD = 1;
    private static final int REPLACE = 2;
    private static final int REMOVE = 3;

    private final FragmentManager manager;
    private final ArrayList<Object[]> ops = new ArrayList<>(); // {command, fragment, containerId, tag}
    private final ArrayList<Object[]> done = new ArrayList<>();
    private boolean addToBackStack;
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        ops.add(new Object[] {ADD, fragment, containerViewId, tag});
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        ops.add(new Object[] {REPLACE, fragment, containerViewId, tag});
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Object[] {REMOVE, fragment, 0, null});
        return this;
    }

    /**
     * The name is ignored here; AndroidX keeps it as the back stack entry's name.
     */
    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        return this;
    }

    public int commit() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        manager.enqueue(this);
        return addToBackStack ? manager.backStack.size() : -1;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    /**
     * AndroidX throws IllegalStateException here if addToBackStack was called; this stub runs
     * anyway and also puts the entry on the back stack.
     */
    public void commitNow() {
        committed = true;
        run();
    }

    void run() {
        for (Object[] op : ops) {
            Fragment fragment = (Fragment) op[1];
            int containerId = (Integer) op[2];
            if ((Integer) op[0] == REPLACE) {
                for (Fragment old : new ArrayList<>(manager.added)) {
                    if (old.containerId == containerId && old != fragment) {
                        done.add(new Object[] {REMOVE, old, containerId, old.tag});
                        manager.remove(old, addToBackStack);
                    }
                }
            }
            if ((Integer) op[0] == REMOVE) {
                done.add(new Object[] {REMOVE, fragment, fragment.containerId, fragment.tag});
                manager.remove(fragment, addToBackStack);
            } else {
                done.add(new Object[] {ADD, fragment, containerId, op[3]});
                manager.add(fragment, containerId, (String) op[3]);
            }
        }
        if (addToBackStack) {
            manager.backStack.add(this);
        }
    }

    /** Reverses what run did: added fragments go, removed ones come back. */
    void undo() {
        for (int i = done.size() - 1; i >= 0; i--) {
            Object[] op = done.get(i);
            Fragment fragment = (Fragment) op[1];
            if ((Integer) op[0] == ADD) {
                manager.remove(fragment, false);
            } else {
                manager.add(fragment, (Integer) op[2], (String) op[3]);
            }
        }
    }
}
