// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX Fragment): an Activity that hosts Fragments and passes its lifecycle and activity results on to them.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

/**
 * Unlike in AndroidX, fragments are neither saved with the activity's state nor recreated with it,
 * and they get no onStart or onStop.
 */
public class FragmentActivity extends Activity {
    final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragmentManager.executePendingTransactions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentManager.executePendingTransactions();
        fragmentManager.setResumed(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragmentManager.setResumed(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragmentManager.destroyAll();
    }

    @Override
    public void onBackPressed() {
        if (!fragmentManager.popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    /** Request codes of fragments carry the fragment's slot in their upper 16 bits. */
    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        startActivityForResult(intent, (fragmentManager.resultSlot(fragment) << 16) | requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = fragmentManager.resultTarget(requestCode >>> 16);
        if (fragment != null) {
            fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
