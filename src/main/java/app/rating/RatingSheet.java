/*
 * Builds a bottom-sheet rating dialog from one inflated layout and decides, from two stored flags,
 * whether to show it when a screen is left. The constructor looks up the views once and keeps them
 * in final fields, so the click and rating listeners it installs can reach them through the sheet
 * they are handed. showOnLeave creates a fresh sheet each time it decides to show one.
 */
package app.rating;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RatingBar;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welrovan.iphonex.ios.lockscreen.R;

/**
 * The rating sheet (lib_rate_sheet in a BottomSheetDialog): the stars, then the store or the
 * feedback form; later, or leave the screen.
 */
public final class RatingSheet {
    public final Activity activity;
    public final RatePrefs prefs;
    public final BottomSheetDialog dialog;
    /**
     * Kept as a plain View; the constructor casts it to RatingBar to attach the change listener,
     * so rateRatingBar in the layout must be a RatingBar or construction throws
     * ClassCastException.
     */
    public final View ratingBar;
    public final View ratingLayout;
    public final View feedbackLayout;
    public final View feedbackInput;
    public final View primaryButton;
    public final View emojiImage;
    public final View titleText;
    public final View subtitleText;

    public RatingSheet(Activity activity) {
        this.activity = activity;
        this.prefs = new RatePrefs(activity);
        this.dialog = new BottomSheetDialog(activity);
        // Inflated with a null parent; the root only becomes the dialog's content at the end of
        // the constructor.
        View root = activity.getLayoutInflater().inflate(R.layout.lib_rate_sheet, null);
        this.ratingBar = root.findViewById(R.id.rateRatingBar);
        this.ratingLayout = root.findViewById(R.id.rateRatingLayout);
        this.feedbackLayout = root.findViewById(R.id.rateFeedbackLayout);
        this.feedbackInput = root.findViewById(R.id.rateFeedbackInput);
        this.primaryButton = root.findViewById(R.id.rateButton);
        this.emojiImage = root.findViewById(R.id.rateEmoji);
        this.titleText = root.findViewById(R.id.rateTitle);
        this.subtitleText = root.findViewById(R.id.rateSubtitle);
        // Each button gets a listener that holds this sheet and a code: 0 for the main button, 1
        // for send feedback, 2 for later and 3 for exit.
        primaryButton.setOnClickListener(new RateClickListener(this, 0));
        root.findViewById(R.id.rateSendFeedback).setOnClickListener(new RateClickListener(this, 1));
        root.findViewById(R.id.rateLater).setOnClickListener(new RateClickListener(this, 2));
        root.findViewById(R.id.rateExit).setOnClickListener(new RateClickListener(this, 3));
        ((RatingBar) ratingBar).setOnRatingBarChangeListener(new RatingChangeListener(this));
        // The content is set after every listener is attached, so the sheet is complete before
        // showOnLeave calls show().
        dialog.setContentView(root);
    }

    /** Shows the sheet on leaving a screen, unless it was answered or put off; true if shown. */
    public static boolean showOnLeave(Activity activity) {
        // Mode 0 is Context.MODE_PRIVATE. Either flag being true suppresses the sheet. Both
        // default to false, so with nothing stored the sheet is shown and true is returned.
        SharedPreferences rater = activity.getSharedPreferences("RATER", 0);
        if (rater.getBoolean("IS_SHOWN", false) || rater.getBoolean("RATE_LATER", false)) {
            return false;
        }
        new RatingSheet(activity).dialog.show();
        return true;
    }
}
