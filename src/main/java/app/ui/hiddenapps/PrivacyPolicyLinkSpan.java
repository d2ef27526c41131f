/*
 * A clickable span for the privacy policy text. A tap opens the policy web page through a VIEW
 * intent. While drawing, the link colour follows the pressed state of the binding's text view:
 * white when pressed and the primary colour otherwise. The activity's binding must be set before
 * the text is first drawn.
 */
package app.ui.hiddenapps;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import databinding.SevenViewBinding;

import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AppPrivacyPolicyActivity;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyLinkSpan extends ClickableSpan {
    public final AppPrivacyPolicyActivity activity;

    public PrivacyPolicyLinkSpan(AppPrivacyPolicyActivity appPrivacyPolicyActivity) {
        this.activity = appPrivacyPolicyActivity;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "textView");
        // With no app to handle the intent, startActivity throws ActivityNotFoundException. It is
        // printed, and the tap does nothing.
        try {
            AppPrivacyPolicyActivity appPrivacyPolicyActivity = this.activity;
            Uri parse = Uri.parse("https://policy.example/2023/09/launcher-ios-17.html");
            appPrivacyPolicyActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        // super first sets the link colour and underline. Only the colour is replaced afterwards,
        // so the underline stays.
        super.updateDrawState(textPaint);
        AppPrivacyPolicyActivity appPrivacyPolicyActivity = this.activity;
        SevenViewBinding binding = appPrivacyPolicyActivity.binding;
        if (binding != null) {
            textPaint.setColor(ContextCompat.getColor(appPrivacyPolicyActivity, ((TextView) binding.g).isPressed() ? R.color.white : R.color.colorPrimary));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
