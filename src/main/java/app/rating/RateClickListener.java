/*
 * Handles the rating sheet's buttons. The action code chosen per listener decides what a click
 * does: submit a star rating, email written feedback, postpone the prompt, or close. Every ending
 * cancels holder.dialog. Rating and feedback first record IS_SHOWN, while postponing records
 * RATE_LATER and a timestamp, all through the one editor in holder.prefs.
 */
package app.rating;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import com.welrovan.iphonex.ios.lockscreen.R;


public final class RateClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch: 0 rate, 1 send feedback, 2 remind later, and any other value
     * closes the sheet and finishes the activity.
     */
    public final int action;
    public final RatingSheet holder;

    public RateClickListener(RatingSheet binding, int action) {
        this.action = action;
        this.holder = binding;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                // A rating of 4 or more counts as positive. For example, 4.5 marks the prompt
                // shown and opens the store listing, while 3.5 falls through and swaps in the
                // feedback layout.
                if (((RatingBar) holder.ratingBar).getRating() >= 4) {
                    try {
                        RatePrefs ratePrefs = holder.prefs;

                        SharedPreferences.Editor editor = ratePrefs.editor;
                        // A failure while storing the flag or cancelling is only logged, so the
                        // store page still opens.
                        editor.putBoolean("IS_SHOWN", true);
                        editor.apply();

                        holder.dialog.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String appPackageName = ((Activity) holder.activity).getPackageName();
                    // The https listing is tried first, and the market scheme is used only when no
                    // activity handles it; a failure there is not caught.
                    try {
                        ((Activity) holder.activity).startActivity(new Intent(
                                Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        ((Activity) holder.activity).startActivity(new Intent(
                                Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    }
                } else if (((RatingBar) holder.ratingBar).getRating() > 0) {
                    holder.ratingLayout.setVisibility(View.GONE);
                    holder.feedbackLayout.setVisibility(View.VISIBLE);
                } else {
                    // A rating of 0 means no star was chosen, so nothing is stored and the sheet
                    // stays open.
                    Toast.makeText((Activity) holder.activity, "Please enter your feedback!", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 1: {
                String feedback;
                int length;
                try {
                    feedback = ((EditText) holder.feedbackInput).getText().toString();
                    length = feedback.length();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                try {
                    // Only non-empty text is sent, and a single space counts because nothing is
                    // trimmed.
                    if (length > 0) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setType("text/plain");
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                        intent.putExtra(Intent.EXTRA_SUBJECT,
                                ((Activity) holder.activity).getResources().getString(R.string.app_name) + " MyApp Rating...!");
                        intent.putExtra(Intent.EXTRA_TEXT, "Feedback: ".concat(feedback));
                        ((Activity) holder.activity).startActivity(Intent.createChooser(intent, "Send email"));

                        RatePrefs ratePrefs = holder.prefs;
                        SharedPreferences.Editor editor = ratePrefs.editor;
                        editor.putBoolean("IS_SHOWN", true);
                        editor.apply();

                        holder.dialog.cancel();
                        return;
                    }
                    Toast.makeText((Activity) holder.activity, "Please enter your feedback!", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            case 2: {
                try {
                    RatePrefs ratePrefs = holder.prefs;

                    SharedPreferences.Editor editor = ratePrefs.editor;
                    // Both writes go through the same editor. Afterwards the file holds RATE_LATER
                    // true and DISPLAYED_TIME as milliseconds since the epoch.
                    editor.putBoolean("RATE_LATER", true);
                    editor.apply();
                    
                    RatePrefs remindPrefs = holder.prefs;
                    SharedPreferences.Editor remindEditor = remindPrefs.editor;
                    remindEditor.putLong("DISPLAYED_TIME", System.currentTimeMillis());
                    remindEditor.apply();
                    holder.dialog.cancel();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            default: {
                try {
                    // If cancel throws, finish is skipped.
                    holder.dialog.cancel();
                    ((Activity) holder.activity).finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
