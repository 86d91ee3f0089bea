package viewer;

import android.widget.Toast;

import cn.taltenex.mercury.remember.R;
import cn.taltenex.mercury.remember.activity.ImageViewerActivity;

/**
 * Reports on the UI thread whether the picture was saved to the gallery.
 */
public final class ControlsVisibilityRunnable implements Runnable {
    public final boolean saved;
    public final ImageViewerActivity activity;

    public ControlsVisibilityRunnable(boolean saved, ImageViewerActivity activity) {
        this.saved = saved;
        this.activity = activity;
    }

    @Override
    public void run() {
        String text = saved ? "已保存到相册" : activity.getString(R.string.save_failed);
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
