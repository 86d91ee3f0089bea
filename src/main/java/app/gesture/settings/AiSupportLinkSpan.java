/*
 * Makes part of a text link clickable so that it opens the AI support dialog fragment owned by a
 * MarsVoiceAssistantActivity, and draws that part in the link colour without underline. Clicks are
 * debounced using the span's own timestamp. The dialog instance is created once, cached on the
 * activity in pendingHolder, and reused. A second copy is not shown while one is already added or
 * tagged in the fragment manager.
 */
package app.gesture.settings;

import android.os.SystemClock;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.ui2.FeatureListFragment;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsVoiceAssistantActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AiSupportLinkSpan extends ClickableSpan {
    public final MarsVoiceAssistantActivity activity;
    /**
     * Time of the last accepted click, in elapsed-realtime milliseconds; starts at 0, so the first
     * click after boot normally passes the check.
     */
    public long lastClickTime;

    public AiSupportLinkSpan(MarsVoiceAssistantActivity marsVoiceAssistantActivity) {
        super();
        this.activity = marsVoiceAssistantActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // Elapsed realtime keeps counting when the wall clock is changed, so the debounce cannot
        // be defeated or stuck by a clock change.
        long now = SystemClock.elapsedRealtime();
        // Ignore repeated clicks within 500 ms.
        if (now - this.lastClickTime < 500L) {
            return;
        }
        // Only accepted clicks move the timestamp: clicks 300 ms apart are accepted at 0 and 600
        // ms, and the one at 300 ms is dropped.
        this.lastClickTime = now;
        MarsVoiceAssistantActivity marsVoiceAssistantActivity = this.activity;
        // The fragment is created lazily and kept on the activity, so later clicks reuse the same
        // instance instead of building a new dialog.
        if (marsVoiceAssistantActivity.pendingHolder == null) {
            marsVoiceAssistantActivity.pendingHolder = new FeatureListFragment();
        }
        FeatureListFragment featureListFragment = marsVoiceAssistantActivity.pendingHolder;
        Intrinsics.checkNotNull(featureListFragment);
        // Both checks are needed: isAdded covers the cached instance, and the tag lookup covers
        // any dialog under that tag already in the fragment manager.
        if (!featureListFragment.isAdded() && marsVoiceAssistantActivity.getSupportFragmentManager().findFragmentByTag("MarsTalteNexAISupportedDialogFragment") == null) {
            FeatureListFragment featureListFragment2 = marsVoiceAssistantActivity.pendingHolder;
            Intrinsics.checkNotNull(featureListFragment2);
            // showNow commits synchronously, so isAdded is already true if another click slips
            // past the debounce.
            featureListFragment2.showNow(marsVoiceAssistantActivity.getSupportFragmentManager(), "MarsTalteNexAISupportedDialogFragment");
        }
        // A colour resource loaded through getDrawable gives a plain colour drawable, so the
        // tapped widget's background becomes that colour.
        view.setBackground(marsVoiceAssistantActivity.getDrawable(R.color.modifier_b2));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        super.updateDrawState(textPaint);
        // Clearing bgColor stops the span from painting its own highlight behind the text.
        textPaint.bgColor = 0;
        textPaint.setColor(this.activity.getColor(R.color.link_color));
        textPaint.setUnderlineText(false);
    }
}
