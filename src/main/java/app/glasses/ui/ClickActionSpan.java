/*
 * A ClickableSpan whose click action and text styling are chosen by kind. The target's type
 * depends on kind: a fragment for kinds 0, 1, 2 and 4, a Context for kind 3, a Function1 for kind
 * 5 and a SpanTarget for kind 6. onClick and updateDrawState cast target to the type for that
 * kind, so the constructor's arguments must match.
 */
package app.glasses.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.dialog2.PolicyDialogFragment;
import app.mars.settings.GlassesSettingsFragment;
import app.misc2.ToastKt;
import app.text.SpanTarget;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.main.glasses.wifi.WifiActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// One span class serves several screens; kind selects the click and drawing behaviour.
public final class ClickActionSpan extends ClickableSpan {
    /**
     * Set once in a constructor. Values 0 to 5 come from the two-argument constructor and 6 from
     * the SpanTarget constructor. Any value not matched falls to the default branches.
     */
    public final int kind;
    /**
     * Its runtime type must match what kind expects, or the casts below throw ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 only check the widget for null. Their spans style text in
                // updateDrawState but start no action here.
                Intrinsics.checkNotNullParameter(view, "widget");
                break;

            case 1:
                Intrinsics.checkNotNullParameter(view, "widget");
                break;

            case 2:
                Intrinsics.checkNotNullParameter(view, "widget");
                Fragment policyDialogFragment = (PolicyDialogFragment) this.target;
                Context context = policyDialogFragment.getContext();
                // getContext is null once the dialog fragment is detached, so a late click is
                // ignored instead of throwing.
                if (context != null) {
                    policyDialogFragment.startActivity(new Intent(context, WifiActivity.class));
                    break;
                } else {
                    break;
                }

            case 3:
                Intrinsics.checkNotNullParameter(view, "widget");
                Object context2 = this.target;
                // The same number is formatted into the support_call string for the toast and used
                // in the tel: URI for the dialer intent. Both places must change together.
                String supportPhone = ((Context) context2).getString(R.string.support_call, new Object[]{"555-0100100"});
                Toast.makeText((Context) context2, supportPhone, Toast.LENGTH_SHORT).show();
                ((Context) context2).startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:555-0100100")));
                break;

            case 4:
                Intrinsics.checkNotNullParameter(view, "widget");
                Fragment glassesSettingsFragment = (GlassesSettingsFragment) this.target;
                // requireContext throws if the settings fragment is detached when the span is
                // clicked.
                Context requireContext = glassesSettingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                String string = glassesSettingsFragment.getString(R.string.glasses_more_settings_hint);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ToastKt.showToast(requireContext, string, null, 12);
                break;

            case 5:
                Intrinsics.checkNotNullParameter(view, "widget");
                Object function12 = this.target;
                ((Function1) function12).invoke(view);
                break;

            default:
                // Kind 6 performs no action beyond dereferencing the target, which throws if the
                // target is null.
                SpanTarget spanTarget = (SpanTarget) this.target;
                spanTarget.getClass();
                break;
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // For a ClickableSpan, super.updateDrawState applies the link colour and underline. Kinds
        // 0 and 1 skip it and set only the colour themselves. Kinds 2 to 5 call it first and then
        // override the underline, and kinds 3 and 4 also override the colour.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setUnderlineText(false);
                GlassesVoiceFragment glassesVoiceFragment = (GlassesVoiceFragment) this.target;
                // requireContext throws if this is called while the voice fragment is detached.
                textPaint.setColor(glassesVoiceFragment.requireContext().getColor(R.color.link_color));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setUnderlineText(false);
                VoiceGuideFragment voiceGuideFragment = (VoiceGuideFragment) this.target;
                textPaint.setColor(voiceGuideFragment.requireContext().getColor(R.color.link_color));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(-16776961);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                GlassesSettingsFragment glassesSettingsFragment = (GlassesSettingsFragment) this.target;
                textPaint.setColor(glassesSettingsFragment.requireContext().getColor(R.color.link_color));
                // A bgColor of 0 means TextPaint draws no background behind the span's text.
                textPaint.bgColor = 0;
                return;
            case 5:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
            default:
                super.updateDrawState(textPaint);
                return;
        }
    }

    /**
     * The caller must pair obj with a kind whose casts accept it. For example, (fragment, 4)
     * requires a GlassesSettingsFragment.
     */
    public ClickActionSpan(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fixes kind at 6, the only kind that uses a SpanTarget.
     */
    public ClickActionSpan(SpanTarget spanTarget) {
        this.kind = 6;
        this.target = spanTarget;
    }
}
