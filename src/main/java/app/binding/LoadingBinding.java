package app.binding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by AudioDeviceListener, GuideActivity.
 */
public final class LoadingBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final View imageView;
    public final View hintView;
    public final View descriptionView;
    public final View titleView;
    public final android.widget.Button nextButton;
    public final android.widget.Button tipButton;
    public final android.widget.Button skipButton;

    public LoadingBinding(androidx.constraintlayout.widget.ConstraintLayout p0, android.widget.Button p1, android.widget.Button p2, android.widget.Button p3, android.widget.ImageView p4, android.widget.TextView p5, android.widget.TextView p6, android.widget.TextView p7, int p8) {
        this.kind = p8;
        this.root = (View) p0;
        this.imageView = p4;
        this.hintView = p6;
        this.descriptionView = p7;
        this.titleView = p5;
        this.nextButton = p2;
        this.tipButton = p1;
        this.skipButton = p3;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The audio_session plugin's manager singleton was merged into this class by R8: the Flutter channels
     * of its registered instances, each told of audio device changes through send.
     */
    public final java.util.List<io.flutter.plugin.common.MethodChannel> channels = new java.util.ArrayList<>();

    /** Invokes the method on every registered channel, the arguments handed over as one list. */
    public void send(String method, Object[] args) {
        for (io.flutter.plugin.common.MethodChannel channel : new java.util.ArrayList<>(channels)) {
            channel.invokeMethod(method, new java.util.ArrayList<>(java.util.Arrays.asList(args)));
        }
    }
}
