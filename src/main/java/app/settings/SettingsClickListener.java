/*
 * One click handler shared by the settings rows, whose behavior is picked by the action code fixed
 * at construction. Codes 0 to 9 each have a branch and every other code opens the privacy policy
 * page. Codes 0, 2, 8, 9 and the default bump the ad counter before leaving the screen, while code
 * 1 resets the tap count instead. The wallpaper and hidden-apps screens are started for a result
 * on the fragment, so its onActivityResult receives request codes 3004 and 3003.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AppWallpaperActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.ListHiddenAppActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.SubSettingsActivity;

import ads.AdConfig;
import ads.AdManager;
import app.lockscreen.AdConstants;
import app.lockscreen.EntryPoint;
import app.lockscreen.SettingsEntry;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final AppSettingsFragment fragment;
    /**
     * 0 feedback email, 1 reset dialog, 2 home settings, 3 wallpaper, 4 hidden apps, 5 to 7
     * sub-settings pages, 8 share, 9 rate, anything else policy page.
     */
    public final int action;

    public SettingsClickListener(AppSettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                AdManager.incrementCounter();

                Activity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

                // startActivity throws when no app can handle the intent; the catch only prints
                // it, so the tap then has no visible effect.
                try {
                    /* Filters intents to email clients */
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    Uri data = Uri.parse("mailto:");
                    emailIntent.setData(data);

                    // EXTRA_EMAIL takes an array of recipients, here a single address.
                    String[] to = new String[]{"feedback@mail.example"};
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, to);

                    String appName = activity.getResources().getString(R.string.app_name);

                    /* putting app name in subject */
                    String subject = "Send feedback for " + appName.toString();
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    String message = "Version : 1.5";

                    emailIntent.putExtra(Intent.EXTRA_TEXT, message);
                    activity.startActivity(emailIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
               
                Intrinsics.checkNotNullParameter(fragment, "this$0");


                // The tap count is reset as soon as the row is tapped, before the dialog appears,
                // so it holds even if the user picks Cancel.
                AdConfig.tapCount = AdConfig.initialTapCount;

                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity(), R.style.AlertDialogTheme);
                    // Not cancelable: back or an outside touch leaves the dialog open, so only Yes
                    // or Cancel close it.
                    builder.setCancelable(false);
                    builder.setTitle(fragment.requireActivity().getResources().getString(R.string.app_name));
                    builder.setMessage(fragment.requireActivity().getResources().getString(R.string.msg_reset_launcher));
                    builder.setPositiveButton("Yes", new ResetConfirmListener(fragment));
                    builder.setNegativeButton("Cancel", new DismissDialogListener());
                    builder.show();
                } catch (Exception e) {
                    // If building or showing the dialog throws, a restart toast is shown and the
                    // process is then ended with status 0.
                    e.printStackTrace();
                    Toast.makeText(fragment.requireActivity(), "Please restart your MyApp.", Toast.LENGTH_LONG).show();
                    System.exit(0);
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    AdManager.incrementCounter();
                    Activity launcherHost = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(launcherHost, "requireActivity()");

                    com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.openHomeSettings(launcherHost);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // EXTRA_ENTRY_POINT tells the wallpaper screen it was opened from settings.
                Intent wallpaperIntent =
                        new Intent(fragment.requireActivity(), AppWallpaperActivity.class)
                                .putExtra(AdConstants.EXTRA_ENTRY_POINT, EntryPoint.FROM_SETTINGS);

                // Request code 3004 lets the fragment tell this result apart from the hidden-apps
                // result, which uses 3003.
                fragment.startActivityForResult(wallpaperIntent, 3004);
                break;

            case 4:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                Intent hiddenAppsIntent = new Intent(fragment.requireActivity(), ListHiddenAppActivity.class);
                fragment.startActivityForResult(hiddenAppsIntent, 3003);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Codes 5, 6 and 7 open the same SubSettingsActivity and differ only in the
                // EXTRA_SETTINGS_ENTRY value that selects its page.
                Intent settingsIntent = new Intent(fragment.requireActivity(), SubSettingsActivity.class);

                settingsIntent.putExtra(AdConstants.EXTRA_SETTINGS_ENTRY, SettingsEntry.SETTINGS_NOTIFICATION_CONTROL);

                fragment.startActivity(settingsIntent);
                break;
            case 6:

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Reuses the settingsIntent variable declared under case 5; the whole switch
                // shares one scope and the variable is assigned here before use.
                settingsIntent = new Intent(fragment.requireActivity(), SubSettingsActivity.class);

                settingsIntent.putExtra(AdConstants.EXTRA_SETTINGS_ENTRY, SettingsEntry.SETTINGS_APP_WIDGET);

                fragment.startActivity(settingsIntent);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                settingsIntent = new Intent(fragment.requireActivity(), SubSettingsActivity.class);
                settingsIntent.putExtra(
                        AdConstants.EXTRA_SETTINGS_ENTRY, SettingsEntry.SETTINGS_TIME_FORMAT);
                fragment.startActivity(settingsIntent);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AdManager.incrementCounter();

                Activity shareHost = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(shareHost, "requireActivity()");

                try {
                    final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    // Plain-text share; createChooser makes the system show the app picker on
                    // every tap instead of reusing a default handler.
                    sharingIntent.setType("text/plain");

                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareHost.getResources().getString(R.string.app_name));

                    String shareBody =
                            "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.welrovan.iphonex.ios.lockscreen";

                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    shareHost.startActivity(Intent.createChooser(sharingIntent, "choose one"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 9:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AdManager.incrementCounter();

                Activity rateHost = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(rateHost, "requireActivity()");

                // The web store link is tried first; if starting it throws, the catch retries with
                // the market: scheme.
                try {
                    Uri storeUri =
                            Uri.parse(
                                    "http://play.google.com/store/apps/details?id=com.welrovan.iphonex.ios.lockscreen");

                    rateHost.startActivity(
                            new Intent(Intent.ACTION_VIEW, storeUri));

                } catch (Exception e) {
                    Uri storeUri =
                            Uri.parse(
                                    "market://details?id=com.welrovan.iphonex.ios.lockscreen");
                    rateHost.startActivity(
                            new Intent(Intent.ACTION_VIEW, storeUri));
                }
                break;
            // Any code outside 0 to 9 opens the privacy policy page in whatever app handles
            // ACTION_VIEW for it.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AdManager.incrementCounter();

                Context context = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");

                try {

                    Uri policyUri = Uri.parse("https://policy.example/launcher-ios-17.html");
                    /* Start browser intent and navigate to it. */
                    Intent policyIntent = new Intent(Intent.ACTION_VIEW, policyUri);
                    context.startActivity(policyIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
