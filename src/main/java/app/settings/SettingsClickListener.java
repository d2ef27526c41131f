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

import java.util.ArrayList;

import ads.AdConfig;
import ads.AdHelper2;
import app.lockscreen.AdConstants;
import app.lockscreen.AppConfig;
import app.lockscreen.EntryPoint;
import app.lockscreen.SettingsEntry;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener serves the settings rows. The action selects the behaviour: 0–9 each have a case,
 * and any other value opens the policy page.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final AppSettingsFragment fragment;
    public final int action;

    public SettingsClickListener(AppSettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Cases 0, 2, 8, 9 and the default bump the AdHelper counter before acting. Cases 1 and
        // 3–7 do not.
        switch (action) {
            case 0:
                final int defaultCode = AppSettingsFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                boolean ads = AdConfig.isEnabled;
                AdHelper2.incrementCounter();

                ArrayList pendingBlurBitmaps = AppConfig.pendingBlurBitmaps;
                Activity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                Activity fragmentActivity = activity;

                // startActivity throws when no app handles the intent. That failure is printed,
                // and the click does nothing else.
                try {
                    /* Filters intents to email clients */
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    Uri data = Uri.parse("mailto:");
                    emailIntent.setData(data);

                    String[] to = new String[]{"feedback@mail.example"};
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, to);

                    String appName = fragmentActivity.getResources().getString(R.string.app_name);

                    /* putting app name in subject */
                    String subject = "Send feedback for " + appName.toString();
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    // The version in the message body is fixed text, not read from the installed
                    // package.
                    String message = "Version : 1.5";

                    emailIntent.putExtra(Intent.EXTRA_TEXT, message);
                    fragmentActivity.startActivity(emailIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
               
                int DEFAULT_INDEX = AppSettingsFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");


                // The value is reset as soon as the dialog is requested, so it stays reset even if
                // the user then picks Cancel.
                AdConfig.state = AdConfig.initialState;

                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity(), R.style.AlertDialogTheme);
                    // Not cancelable, so the dialog only closes through Yes or Cancel.
                    builder.setCancelable(false);
                    builder.setTitle(fragment.requireActivity().getResources().getString(R.string.app_name));
                    builder.setMessage(fragment.requireActivity().getResources().getString(R.string.msg_reset_launcher));
                    builder.setPositiveButton("Yes", new ResetConfirmListener(fragment));
                    builder.setNegativeButton("Cancel", new DismissDialogListener());
                    builder.show();
                } catch (Exception e) {
                    // If the dialog cannot be shown, a toast is posted and the process is ended
                    // with System.exit(0).
                    e.printStackTrace();
                    Toast.makeText(fragment.requireActivity(), "Please restart your MyApp.", Toast.LENGTH_LONG).show();
                    System.exit(0);
                }
                break;
            case 2:
                int DEFAULT_INDEX1 = AppSettingsFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    boolean ads1 = AdConfig.isEnabled;
                    AdHelper2.incrementCounter();
                    ArrayList pendingBlurBitmaps1 = AppConfig.pendingBlurBitmaps;
                    Activity activity1 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity1, "requireActivity()");
                    Activity fragmentActivity1 = activity1;

                    // Wrapped in try so a failure here is printed instead of escaping onClick.
                    com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.openHomeSettings(fragmentActivity1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                final int DEFAULT_INDEX2 = AppSettingsFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                Intent intent =
                        new Intent(fragment.requireActivity(), AppWallpaperActivity.class)
                                .putExtra(AdConstants.EXTRA_ENTRY_POINT, EntryPoint.FROM_SETTINGS);

                ArrayList pendingBlurBitmaps2 = AppConfig.pendingBlurBitmaps;
                AppSettingsFragment appSettingsFragment = fragment;
                // The result returns to this fragment's onActivityResult with request code 3004.
                appSettingsFragment.startActivityForResult(intent, 3004);
                break;

            case 4:
                final int DEFAULT_INDEX3 = AppSettingsFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                Intent intent1 = new Intent(fragment.requireActivity(), ListHiddenAppActivity.class);
                ArrayList pendingBlurBitmaps3 = AppConfig.pendingBlurBitmaps;
                AppSettingsFragment appSettingsFragment1 = fragment;
                // The result returns to this fragment's onActivityResult with request code 3003.
                appSettingsFragment1.startActivityForResult(intent1, 3003);
                break;
            case 5:
                final int DEFAULT_INDEX4 = AppSettingsFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Cases 5–7 open the same activity and differ only in the settings-entry extra.
                Intent settingsIntent = new Intent(fragment.requireActivity(), SubSettingsActivity.class);

                settingsIntent.putExtra(AdConstants.EXTRA_SETTINGS_ENTRY, SettingsEntry.SETTINGS_NOTIFICATION_CONTROL);

                fragment.startActivity(settingsIntent);
                break;
            case 6:

                int DEFAULT_INDEX5 = AppSettingsFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // settingsIntent is declared in case 5 and shares the switch scope. It must be
                // assigned here before use because case 5 may not have run.
                settingsIntent = new Intent(fragment.requireActivity(), SubSettingsActivity.class);

                settingsIntent.putExtra(AdConstants.EXTRA_SETTINGS_ENTRY, SettingsEntry.SETTINGS_APP_WIDGET);

                fragment.startActivity(settingsIntent);
                break;
            case 7:
                int DEFAULT_INDEX6 = AppSettingsFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                settingsIntent = new Intent(fragment.requireActivity(), SubSettingsActivity.class);
                settingsIntent.putExtra(
                        AdConstants.EXTRA_SETTINGS_ENTRY, SettingsEntry.SETTINGS_TIME_FORMAT);
                fragment.startActivity(settingsIntent);
                break;
            case 8:
                int DEFAULT_INDEX7 = AppSettingsFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean ads2 = AdConfig.isEnabled;
                AdHelper2.incrementCounter();

                ArrayList pendingBlurBitmaps4 = AppConfig.pendingBlurBitmaps;
                Activity activity2 = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                Activity fragmentActivity2 = activity2;

                try {
                    final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");

                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, fragmentActivity2.getResources().getString(R.string.app_name));

                    String shareBody =
                            "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.welrovan.iphonex.ios.lockscreen";

                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    // createChooser always shows the picker, even when a default share target
                    // exists.
                    fragmentActivity2.startActivity(Intent.createChooser(sharingIntent, "choose one"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 9:
                int DEFAULT_INDEX8 = AppSettingsFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean ads3 = AdConfig.isEnabled;
                AdHelper2.incrementCounter();

                ArrayList pendingBlurBitmaps5 = AppConfig.pendingBlurBitmaps;
                Activity activity3 = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity3, "requireActivity()");
                Activity fragmentActivity3 = activity3;

                try {
                    // The http store link is tried first. If no activity accepts it, the market:
                    // scheme is tried instead.
                    Uri uri5 =
                            Uri.parse(
                                    "http://play.google.com/store/apps/details?id=com.welrovan.iphonex.ios.lockscreen");

                    Activity appSettingsFragment2 = fragmentActivity3;
                    appSettingsFragment2.startActivity(
                            new Intent(Intent.ACTION_VIEW, uri5));

                } catch (Exception e) {
                    // This fallback sits outside any try, so an exception here leaves onClick.
                    Uri uri5 =
                            Uri.parse(
                                    "market://details?id=com.welrovan.iphonex.ios.lockscreen");
                    fragmentActivity3.startActivity(
                            new Intent(Intent.ACTION_VIEW, uri5));
                }
                break;
            // Any action value outside 0–9 opens the policy page in a browser.
            default:
                int DEFAULT_INDEX9 = AppSettingsFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean ads4 = AdConfig.isEnabled;
                AdHelper2.incrementCounter();

                ArrayList pendingBlurBitmaps6 = AppConfig.pendingBlurBitmaps;
                Context context = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
                Context fragmentActivity4 = context;

                try {

                    Uri uri11 = Uri.parse("https://policy.example/launcher-ios-17.html");
                    /* Start browser intent and navigate to it. */
                    Intent intent7 = new Intent(Intent.ACTION_VIEW, uri11);
                    Context appSettingsFragment3 = fragmentActivity4;
                    appSettingsFragment3.startActivity(intent7);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
