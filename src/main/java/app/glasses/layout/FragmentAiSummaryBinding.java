package app.glasses.layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by AISummaryFragment, FragmentAiSummaryHolder.
 */
public final class FragmentAiSummaryBinding implements ViewBinding {
    public final View root;
    public final View retryButton;
    public final View transcribeButton;
    public final View startButton;
    public final app.query.SwitchRowBinding bottomBar;
    public final android.widget.EditText summaryEdit;
    public final View loadingIndicator;
    public final View firstLayout;
    public final View loadingLayout;
    public final View inProgressLayout;
    public final View notDoneLayout;
    public final View errorLayout;
    public final View resultLayout;
    public final android.widget.TextView loadingTimeText;
    public final android.widget.TextView resultText;
    public final android.widget.TextView errorText;

    private FragmentAiSummaryBinding(View root, View retryButton, View transcribeButton, View startButton, app.query.SwitchRowBinding bottomBar, android.widget.EditText summaryEdit, View loadingIndicator, View firstLayout, View loadingLayout, View inProgressLayout, View notDoneLayout, View errorLayout, View resultLayout, android.widget.TextView loadingTimeText, android.widget.TextView resultText, android.widget.TextView errorText) {
        this.root = root;
        this.retryButton = retryButton;
        this.transcribeButton = transcribeButton;
        this.startButton = startButton;
        this.bottomBar = bottomBar;
        this.summaryEdit = summaryEdit;
        this.loadingIndicator = loadingIndicator;
        this.firstLayout = firstLayout;
        this.loadingLayout = loadingLayout;
        this.inProgressLayout = inProgressLayout;
        this.notDoneLayout = notDoneLayout;
        this.errorLayout = errorLayout;
        this.resultLayout = resultLayout;
        this.loadingTimeText = loadingTimeText;
        this.resultText = resultText;
        this.errorText = errorText;
    }

    /**
     * As AISummaryFragment binds ai_summary_fragment: the content panel is the first-use panel, its
     * text shows the error message, the loading image pulses while the summary is made, and the
     * summary edit field shows the result.
     */
    public FragmentAiSummaryBinding(androidx.constraintlayout.widget.ConstraintLayout root, app.query.SwitchRowBinding bottomBar,
            android.widget.FrameLayout contentLayout, android.widget.TextView contentText, android.widget.FrameLayout errorLayout,
            android.widget.TextView retryButton, android.widget.TextView transcribeButton, android.widget.FrameLayout inProgressLayout,
            android.widget.FrameLayout loadingLayout, android.widget.ImageView loadingImage, android.widget.TextView loadingText,
            android.widget.FrameLayout notDoneLayout, androidx.constraintlayout.widget.ConstraintLayout resultLayout,
            android.widget.EditText summaryEdit, android.widget.TextView startButton) {
        this(root, retryButton, transcribeButton, startButton, bottomBar, summaryEdit, loadingImage, contentLayout, loadingLayout,
                inProgressLayout, notDoneLayout, errorLayout, resultLayout, loadingText, summaryEdit, contentText);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
