/*
 * Drives one tab's AI summary area by switching four panels (the list, the empty-state panel, the
 * progress panel with its PAG animation, and the page holder used for errors) plus the tab
 * indicator. Each show method sets every panel's visibility first, so whichever ran last decides
 * what is on screen, and only showResultUI makes the indicator visible. The two update methods
 * change only page holder contents, so their text is seen only after showErrorUI has made that
 * panel visible. All strings come from the application context through Utils.getApp().
 */
package cn.taltenex.mercury.notes.ui.holder;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;

import app.glasses.layout.TabListBinding;

import me.a_2;

import com.blankj.utilcode.util.Utils;
import app.misc.ViewClicks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.libpag.PAGView;

import text.StringContainsUtils;

import kotlin.Unit;

public final class ActivityAiSummaryHolder {
    /**
     * Layout binding supplied at construction; every method writes views through it and none
     * replaces it.
     */
    @NotNull
    private final TabListBinding binding;

    public ActivityAiSummaryHolder(@NotNull TabListBinding tabListBinding) {
        this.binding = tabListBinding;
    }

    /**
     * Error state: only the page holder is shown, with image, title and description visible and
     * the retry button hidden until updateNetworkErrorText shows it again. The progress bar is
     * made INVISIBLE rather than GONE, so it keeps its layout space.
     */
    public final void showErrorUI() {
        this.binding.tabState.indicatorView.setVisibility(View.INVISIBLE);
        this.binding.listView.setVisibility(View.GONE);
        ConstraintLayout root = (ConstraintLayout) this.binding.emptyState.root;
        root.setVisibility(View.GONE);
        ConstraintLayout root2 = (ConstraintLayout) this.binding.progressView.getRoot();
        root2.setVisibility(View.GONE);
        ConstraintLayout root3 = (ConstraintLayout) this.binding.pageHolder.root;
        root3.setVisibility(View.VISIBLE);
        ((TextView) this.binding.pageHolder.retryView).setVisibility(View.GONE);
        ((ImageView) this.binding.pageHolder.imageView).setVisibility(View.VISIBLE);
        ((TextView) this.binding.pageHolder.titleView).setVisibility(View.VISIBLE);
        ((TextView) this.binding.pageHolder.descView).setVisibility(View.VISIBLE);
        ((ProgressBar) this.binding.pageHolder.progressBar).setVisibility(View.INVISIBLE);
    }

    /**
     * First-use state on the empty-state panel. The description takes the start-summary string
     * with its "{0}" placeholder replaced by "1", parsed as HTML in legacy mode (flag 0). The
     * language field then picks the layout: 0 or 1 offers the start button and hint, and any other
     * value overwrites title and description with a cannot-translate tip and offers the
     * retranscribe button instead.
     */
    public final void showFirstUI(@NotNull LocalNoteItem localNoteItem) {
        this.binding.tabState.indicatorView.setVisibility(View.INVISIBLE);
        this.binding.listView.setVisibility(View.GONE);
        ConstraintLayout root = (ConstraintLayout) this.binding.emptyState.root;
        root.setVisibility(View.VISIBLE);
        ConstraintLayout root2 = (ConstraintLayout) this.binding.progressView.getRoot();
        root2.setVisibility(View.GONE);
        ConstraintLayout root3 = (ConstraintLayout) this.binding.pageHolder.root;
        root3.setVisibility(View.GONE);
        String string = Utils.getApp().getString(R.string.btn_start_ai_summary);
        String replaced = StringContainsUtils.replacePlaceholder(string, "{0}", "1");
        ((TextView) this.binding.emptyState.descView).setText(Html.fromHtml(replaced, 0));
        ((TextView) this.binding.emptyState.titleView).setText(Utils.getApp().getString(R.string.first_use_ai_summary_title));
        // The listener is attached whatever the language, but the default branch below then hides
        // the action button, so it cannot be tapped in that case.
        TextView textView = (TextView) this.binding.emptyState.actionView;
        // Tapping the start button switches to the loading animation
        ViewClicks.setClickListener(textView, it -> {
            ((ConstraintLayout) ActivityAiSummaryHolder.this.binding.emptyState.root).setVisibility(View.GONE);
            ((ConstraintLayout) ActivityAiSummaryHolder.this.binding.progressView.getRoot()).setVisibility(View.VISIBLE);
            PAGView pagView = (PAGView) ActivityAiSummaryHolder.this.binding.progressView.animationView;
            pagView.setPath("assets://pag/ai_record_loading_bmp.pag");
            // In libpag a repeat count of 0 loops the animation without end.
            pagView.setRepeatCount(0);
            pagView.play();
            return Unit.INSTANCE;
        });
        // Language values 0 and 1 share the start path; every other value falls to default.
        switch (localNoteItem.metaData.language) {
            case 0:
            case 1:
                ((TextView) this.binding.emptyState.actionView).setVisibility(View.VISIBLE);
                ((TextView) this.binding.emptyState.hintView).setVisibility(View.VISIBLE);
                ((TextView) this.binding.emptyState.tipsView).setVisibility(View.GONE);
                ((TextView) this.binding.emptyState.retranscribeView).setVisibility(View.GONE);
                return;
            default:
                ((TextView) this.binding.emptyState.titleView).setText(Utils.getApp().getString(R.string.common_tips_title));
                ((TextView) this.binding.emptyState.descView).setText(Utils.getApp().getString(R.string.ui_tips_can_not_translate));
                ((TextView) this.binding.emptyState.retranscribeView).setText(Utils.getApp().getString(R.string.btn_retranscribe_sub));
                ((TextView) this.binding.emptyState.retranscribeView).setVisibility(View.VISIBLE);
                ((TextView) this.binding.emptyState.actionView).setVisibility(View.GONE);
                ((TextView) this.binding.emptyState.hintView).setVisibility(View.GONE);
                ((TextView) this.binding.emptyState.tipsView).setVisibility(View.GONE);
                return;
        }
    }

    /**
     * Loading state: empty state and page holder hidden, progress panel shown with its looping PAG
     * animation and an HTML-formatted loading title. The animation is started before the panel is
     * made visible, so it is already running when the panel appears.
     */
    @SuppressLint("StringFormatInvalid")
    public final void showLoadingUI(@NotNull LocalNoteItem localNoteItem) {
        this.binding.tabState.indicatorView.setVisibility(View.INVISIBLE);
        this.binding.listView.setVisibility(View.GONE);
        ConstraintLayout root = (ConstraintLayout) this.binding.emptyState.root;
        root.setVisibility(View.GONE);
        PAGView pagView = (PAGView) this.binding.progressView.animationView;
        pagView.setPath("assets://pag/ai_record_loading_bmp.pag");
        pagView.setRepeatCount(0);
        pagView.play();
        ConstraintLayout root2 = (ConstraintLayout) this.binding.progressView.getRoot();
        root2.setVisibility(View.VISIBLE);
        ConstraintLayout root3 = (ConstraintLayout) this.binding.pageHolder.root;
        root3.setVisibility(View.GONE);
        Spanned fromHtml = Html.fromHtml(Utils.getApp().getString(R.string.ai_summary_loading_title), 0);
        ((TextView) this.binding.progressView.titleView).setText(fromHtml);
    }

    /**
     * Not-done state on the empty-state panel: action button and tips shown, hint hidden, with the
     * empty-summary title, description, retry tip and button label. This method attaches no click
     * listener of its own to the action button.
     */
    public final void showNotDoneUI() {
        this.binding.tabState.indicatorView.setVisibility(View.INVISIBLE);
        this.binding.listView.setVisibility(View.GONE);
        ConstraintLayout root = (ConstraintLayout) this.binding.emptyState.root;
        root.setVisibility(View.VISIBLE);
        ConstraintLayout root2 = (ConstraintLayout) this.binding.progressView.getRoot();
        root2.setVisibility(View.GONE);
        ConstraintLayout root3 = (ConstraintLayout) this.binding.pageHolder.root;
        root3.setVisibility(View.GONE);
        ((TextView) this.binding.emptyState.actionView).setVisibility(View.VISIBLE);
        ((TextView) this.binding.emptyState.hintView).setVisibility(View.GONE);
        ((TextView) this.binding.emptyState.titleView).setText(Utils.getApp().getString(R.string.ui_empty_ai_summary_title));
        ((TextView) this.binding.emptyState.descView).setText(Utils.getApp().getString(R.string.ui_empty_ai_summary_desc));
        ((TextView) this.binding.emptyState.tipsView).setVisibility(View.VISIBLE);
        ((TextView) this.binding.emptyState.tipsView).setText(Utils.getApp().getString(R.string.ui_empty_ai_summary_retry_tips));
        ((TextView) this.binding.emptyState.actionView).setText(Utils.getApp().getString(R.string.btn_from_empty_to_ai_summary));
    }

    /**
     * Result state: the only one that shows the list and the tab indicator; every other panel is
     * hidden and no text is changed.
     */
    public final void showResultUI() {
        this.binding.tabState.indicatorView.setVisibility(View.VISIBLE);
        this.binding.listView.setVisibility(View.VISIBLE);
        ConstraintLayout root = (ConstraintLayout) this.binding.emptyState.root;
        root.setVisibility(View.GONE);
        ConstraintLayout root2 = (ConstraintLayout) this.binding.progressView.getRoot();
        root2.setVisibility(View.GONE);
        ConstraintLayout root3 = (ConstraintLayout) this.binding.pageHolder.root;
        root3.setVisibility(View.GONE);
    }

    /**
     * Waiting-for-transcription state: the empty-state panel with tips, action and hint hidden,
     * leaving only title and description. The retranscribe view is not touched, so it keeps the
     * visibility a previous state gave it.
     */
    public final void showTranscriptionInProgressUI() {
        this.binding.tabState.indicatorView.setVisibility(View.INVISIBLE);
        this.binding.listView.setVisibility(View.GONE);
        ConstraintLayout root = (ConstraintLayout) this.binding.emptyState.root;
        root.setVisibility(View.VISIBLE);
        ConstraintLayout root2 = (ConstraintLayout) this.binding.progressView.getRoot();
        root2.setVisibility(View.GONE);
        ConstraintLayout root3 = (ConstraintLayout) this.binding.pageHolder.root;
        root3.setVisibility(View.GONE);
        ((TextView) this.binding.emptyState.tipsView).setVisibility(View.GONE);
        ((TextView) this.binding.emptyState.actionView).setVisibility(View.GONE);
        ((TextView) this.binding.emptyState.hintView).setVisibility(View.GONE);
        ((TextView) this.binding.emptyState.titleView).setText(Utils.getApp().getString(R.string.ui_tips_wait_transcript));
        ((TextView) this.binding.emptyState.descView).setText(Utils.getApp().getString(R.string.ui_tips_translate_tips));
    }

    /**
     * Fills the error page with the failure image and title and the given message; a null message
     * leaves the description empty. Panel visibility and the retry button are not touched, so
     * showErrorUI is what makes this page and its parts visible.
     */
    public final void updateErrorText(@Nullable String str) {
        this.binding.tabState.indicatorView.setVisibility(View.INVISIBLE);
        ((ImageView) this.binding.pageHolder.imageView).setImageResource(R.drawable.bg_error_object);
        ((TextView) this.binding.pageHolder.titleView).setText(Utils.getApp().getString(R.string.ui_summary_failed_title));
        ((TextView) this.binding.pageHolder.descView).setText(str);
    }

    /**
     * Network variant of the error page: shows the retry button and binds it to call
     * listener.invoke() on each tap, then sets the network image, retry label, title and
     * description. Like updateErrorText, it leaves the page holder's visibility to showErrorUI.
     */
    public final void updateNetworkErrorText(@NotNull a_2 listener) {
        this.binding.tabState.indicatorView.setVisibility(View.INVISIBLE);
        ((TextView) this.binding.pageHolder.retryView).setVisibility(View.VISIBLE);
        TextView textView = (TextView) this.binding.pageHolder.retryView;
        ViewClicks.setClickListener(textView, it -> {
            listener.invoke();
            return Unit.INSTANCE;
        });
        ((ImageView) this.binding.pageHolder.imageView).setImageResource(R.drawable.bg_error_net);
        ((TextView) this.binding.pageHolder.retryView).setText(Utils.getApp().getString(R.string.btn_retry_sub));
        ((TextView) this.binding.pageHolder.titleView).setText(Utils.getApp().getString(R.string.ai_summary_error_title));
        ((TextView) this.binding.pageHolder.descView).setText(Utils.getApp().getString(R.string.ai_summary_error_desc));
    }
}
