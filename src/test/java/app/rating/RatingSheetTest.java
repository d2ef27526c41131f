/*
 * Drives the rating sheet under Robolectric. A high rating sends the user to the store and marks
 * the sheet as shown. A low rating switches to a feedback form that mails the typed text. Leaving
 * the settings screen brings the sheet up until the user puts it off. The RATER preferences, read
 * back through IS_SHOWN and RATE_LATER, record each outcome.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AppMainSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RatingSheetTest {
    /**
     * JUnit builds a new test object for every test, so each test gets a fresh activity and its
     * RATER preferences.
     */
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    SharedPreferences rater = activity.getSharedPreferences("RATER", 0);

    /**
     * Builds and shows a sheet, then sets the stars on its rating bar; the star count decides what
     * the primary button does.
     */
    RatingSheet shownSheet(float stars) {
        RatingSheet sheet = new RatingSheet(activity);
        sheet.dialog.show();
        ((RatingBar) sheet.ratingBar).setRating(stars);
        return sheet;
    }

    @Test
    public void fiveStarsOpenTheStoreAndTheSheetIsNotShownAgain() {
        RatingSheet sheet = shownSheet(5);
        sheet.primaryButton.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The started intent's data has to contain this app's package, so the store page is
        // checked without fixing the URI's exact form.
        assertTrue(store.getData().toString().contains(activity.getPackageName()));
        assertTrue(rater.getBoolean("IS_SHOWN", false));
        // Once IS_SHOWN is set, showOnLeave is false, so leaving a screen no longer brings the
        // sheet up.
        assertFalse(RatingSheet.showOnLeave(activity));
    }

    @Test
    public void fewStarsAskForFeedbackAndSendIt() {
        RatingSheet sheet = shownSheet(2);
        // Two stars already switch the title to the oh-no text before any button is pressed.
        assertEquals(activity.getString(R.string.lib_rate_oh_no), ((TextView) sheet.titleText).getText().toString());
        sheet.primaryButton.performClick();
        assertEquals(View.GONE, sheet.ratingLayout.getVisibility());
        assertEquals(View.VISIBLE, sheet.feedbackLayout.getVisibility());
        ((EditText) sheet.feedbackInput).setText("Too slow");
        sheet.dialog.findViewById(R.id.rateSendFeedback).performClick();
        // The started intent carries the mail intent in EXTRA_INTENT, so the test unwraps it
        // before checking the body.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Feedback: Too slow", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(rater.getBoolean("IS_SHOWN", false) && !sheet.dialog.isShowing());
    }

    @Test
    public void leavingTheSettingsAsksForARatingUntilPutOff() {
        AppMainSettingsActivity settings = Robolectric.buildActivity(AppMainSettingsActivity.class).setup().get();
        settings.findViewById(R.id.imgBack).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Back brings the sheet up instead of finishing the settings activity.
        assertTrue(sheet.isShowing() && !settings.isFinishing());
        assertEquals(settings.getString(R.string.lib_rate_dialog_tip), ((TextView) sheet.findViewById(R.id.rateTitle)).getText().toString());
        assertEquals(settings.getString(R.string.lib_rate_five_stars_confirm_tip), ((TextView) sheet.findViewById(R.id.rateSubtitle)).getText().toString());
        sheet.findViewById(R.id.rateLater).performClick();
        // Rate later stores RATE_LATER and closes the sheet, after which showOnLeave is false.
        assertTrue(settings.getSharedPreferences("RATER", 0).getBoolean("RATE_LATER", false));
        assertFalse(sheet.isShowing());
        assertFalse(RatingSheet.showOnLeave(settings));
        // Exit on a zero-star sheet finishes the host activity.
        shownSheet(0).dialog.findViewById(R.id.rateExit).performClick();
        assertTrue(activity.isFinishing());
    }
}
