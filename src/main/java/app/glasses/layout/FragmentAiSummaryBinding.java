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
    public final View bottomBar;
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

    private FragmentAiSummaryBinding(View root, View retryButton, View transcribeButton, View startButton, View bottomBar, android.widget.EditText summaryEdit, View loadingIndicator, View firstLayout, View loadingLayout, View inProgressLayout, View notDoneLayout, View errorLayout, View resultLayout, android.widget.TextView loadingTimeText, android.widget.TextView resultText, android.widget.TextView errorText) {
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

    @Override
    public View getRoot() {
        return root;
    }
}
