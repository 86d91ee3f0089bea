package media;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * The prepared-listener of a guide video (kind 4): the video starts playing once prepared.
 */
public final class ActivityUpdateBinding implements ViewBinding, android.media.MediaPlayer.OnPreparedListener {
    public final int kind;
    public final View root;

    public ActivityUpdateBinding(android.widget.VideoView p0, int p1) {
        this.kind = p1;
        this.root = (View) p0;
    }

    @Override
    public View getRoot() {
        return root;
    }

    @Override
    public void onPrepared(android.media.MediaPlayer player) {
        ((VideoView) root).start();
    }
}
