package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdHelper2Test {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void everyFrequencyTapsAskForAnInterstitial() {
        AdHelper2.showNativeAd(activity, 0, new LinearLayout(activity), new ShimmerFrameLayout(activity), new FrameLayout(activity));
        AdConfig.state = AdConfig.initialState;
        for (int i = 1; i < AdConfig.interstitialAdsFrequency; i++) {
            AdHelper2.incrementCounter();
        }
        assertEquals(AdConfig.interstitialAdsFrequency - 1, AdConfig.state);
        AdHelper2.incrementCounter();
        assertEquals(AdConfig.initialState, AdConfig.state);
        assertEquals(true, AdHelper.Companion.getInstance().isInterstitialLoading());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdHelper.Companion.getInstance().isInterstitialLoading());
    }
}
