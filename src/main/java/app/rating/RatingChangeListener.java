/*
 * Keeps the rating sheet's button label, emoji image, title and subtitle in step with the star
 * bar, rewriting all four on every change. Each whole star count has its own emoji, while the
 * labels fall into two groups split at four stars.
 */
package app.rating;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.welrovan.iphonex.ios.lockscreen.R;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener{
    public final RatingSheet holder;

    public RatingChangeListener(RatingSheet binding) {
        holder = binding;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

        // The float rating is turned into a string, so only whole values match a case. For
        // example, 3.0 gives "3.0", while 2.5 or 0.0 give strings with no case and take the
        // default branch.
        switch (String.valueOf(ratingBar.getRating())) {
            // One to three stars keep the rate label and show the oh-no title with a request for
            // feedback. This matches RateClickListener's action 0, which opens the feedback layout
            // for ratings below 4.
            case "1.0": {
                ((TextView) holder.primaryButton).setText((((Activity) holder.activity).getResources().getString(R.string.lib_rate_btn_rate)));
                ((ImageView) holder.emojiImage).setImageResource(R.drawable.lib_rate_emoji_star_1);
                ((TextView) holder.titleText).setText((((Activity) holder.activity).getResources().getString(R.string.lib_rate_oh_no)));
                ((TextView) holder.subtitleText).setText((((Activity) holder.activity).getResources().getString(R.string.lib_rate_leave_feedback)));
                break;
            }
            case "2.0": {
                ((TextView) holder.primaryButton).setText((((Activity) holder.activity).getResources().getString(R.string.lib_rate_btn_rate)));
                ((ImageView) holder.emojiImage).setImageResource(R.drawable.lib_rate_emoji_star_2);
                ((TextView) holder.titleText).setText((((Activity) holder.activity).getResources().getString(R.string.lib_rate_oh_no)));
                ((TextView) holder.subtitleText).setText((((Activity) holder.activity).getResources().getString(R.string.lib_rate_leave_feedback)));
                break;
            }
            case "3.0": {
                ((TextView) holder.primaryButton).setText((((Activity) holder.activity).getResources().getString(R.string.lib_rate_btn_rate)));
                ((ImageView) holder.emojiImage).setImageResource(R.drawable.lib_rate_emoji_star_3);
                ((TextView) holder.titleText).setText((((Activity) holder.activity).getResources().getString(R.string.lib_rate_oh_no)));
                ((TextView) holder.subtitleText).setText((((Activity) holder.activity).getResources().getString(R.string.lib_rate_leave_feedback)));
                break;
            }
            // From 4.0 up, the button points to the market and the text thanks the user. This is
            // the same threshold at which RateClickListener sends a click to the store listing.
            case "4.0": {
                ((TextView) holder.primaryButton).setText((((Activity) holder.activity).getResources().getString(R.string.lib_rate_btn_go_market)));
                ((ImageView) holder.emojiImage).setImageResource(R.drawable.lib_rate_emoji_star_4);
                ((TextView) holder.titleText).setText((((Activity) holder.activity).getResources().getString(R.string.lib_rate_like_you)));
                ((TextView) holder.subtitleText).setText((((Activity) holder.activity).getResources().getString(R.string.lib_rate_thanks_feedback)));
                break;
            }
            // Five stars differ from four only in the emoji image.
            case "5.0": {
                ((TextView) holder.primaryButton).setText((((Activity) holder.activity).getResources().getString(R.string.lib_rate_btn_go_market)));
                ((ImageView) holder.emojiImage).setImageResource(R.drawable.lib_rate_emoji_star_5);
                ((TextView) holder.titleText).setText((((Activity) holder.activity).getResources().getString(R.string.lib_rate_like_you)));
                ((TextView) holder.subtitleText).setText((((Activity) holder.activity).getResources().getString(R.string.lib_rate_thanks_feedback)));
                break;
            }
            // Zero and any fractional rating show the neutral emoji, the rate label and the tip
            // texts. For example, 1.5 shows the tip texts here, yet a click at 1.5 still opens the
            // feedback layout.
            default: {
                ((TextView) holder.primaryButton).setText((((Activity) holder.activity).getResources().getString(R.string.lib_rate_btn_rate)));
                ((ImageView) holder.emojiImage).setImageResource(R.drawable.lib_rate_emoji_star_0);
                ((TextView) holder.titleText).setText((((Activity) holder.activity).getResources().getString(R.string.lib_rate_dialog_tip)));
                ((TextView) holder.subtitleText).setText((((Activity) holder.activity).getResources().getString(R.string.lib_rate_five_stars_confirm_tip)));
                break;
            }
        }
    }
}
