/*
 * Shows the policy text with only the link part made clickable through PrivacyPolicyLinkSpan.
 * LinkMovementMethod is set so taps on that span reach it. Continue uses MainClickListener code 2
 * with this activity, whose binding holds the consent CheckBox and whose prefManager holds the
 * preferences.
 */
package com.welrovan.iphonex.ios.lockscreen.ui.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import databinding.SevenViewBinding;

import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;
import com.welrovan.iphonex.ios.lockscreen.R;

import app.lockscreen.AppPreferences;
import app.ui.hiddenapps.MainClickListener;
import app.ui.hiddenapps.PrivacyPolicyLinkSpan;

/**
 * First-run consent: the policy text with its link, the consent box and Continue (which stores
 * the consent and routes on).
 */
public final class AppPrivacyPolicyActivity extends AppCompatActivity {
    public static int DEFAULT_INDEX;
    /** d = the consent CheckBox, g = the policy text. */
    public SevenViewBinding binding;
    public AppPreferences prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        prefManager = AppUtils.prefs(this);
        View root = getWindow().getDecorView();
        TextView policy = root.findViewById(R.id.txtPrivacyPolicy);
        binding = new SevenViewBinding(root, null, root.findViewById(R.id.chkAccept), null, null, policy, null);
        String text = getString(R.string.privacy_text);
        String link = getString(R.string.privacy_link);
        SpannableString spannable = new SpannableString(text);
        // The last occurrence of the link is used. If the link is absent (-1), start clamps to 0.
        // Example: text "Read our Privacy Policy" with link "Privacy Policy" gives start 9 and end
        // 23.
        int start = Math.max(text.lastIndexOf(link), 0);
        // The end is capped at the text length, so the span stays inside the text even when start
        // falls back to 0 and the link is longer than the text.
        spannable.setSpan(new PrivacyPolicyLinkSpan(this), start, Math.min(start + link.length(), text.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        policy.setText(spannable);
        // Without this movement method, the TextView does not pass taps to the clickable span.
        policy.setMovementMethod(LinkMovementMethod.getInstance());
        root.findViewById(R.id.btnContinue).setOnClickListener(new MainClickListener(this, 2));
    }
}
