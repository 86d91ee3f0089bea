package app.binding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by VoiceAssistantClickLambda.
 */
public final class SpeechModeItemBinding implements ViewBinding {
    public final View root;
    public final android.widget.TextView valueText;

    private SpeechModeItemBinding(View root, android.widget.TextView valueText) {
        this.root = root;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
