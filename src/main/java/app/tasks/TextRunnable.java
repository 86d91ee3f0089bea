package app.tasks;

import com.amap.api.col._3nl.p6_2;
import com.amap.api.location.AMapLocation;

import android.widget.TextView;

import app.relay.BrightnessBinding;
import cn.taltenex.mercury.R;

/**
 * One Runnable for several small jobs, told apart by id. id 29 hands an AMap fix that came without
 * a country to the location holder, which forwards it as the HERE fixes are forwarded.
 */
public final class TextRunnable implements Runnable {
    public final Object target;
    public final Object value;
    public final int id;

    public TextRunnable(Object target, Object value, int id) {
        this.target = target;
        this.value = value;
        this.id = id;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 29: {
                AMapLocation location = (AMapLocation) this.value;
                ((p6_2) this.target).z(location.getLatitude(), location.getLongitude());
                return;
            }
            case 21: {
                // FeedbackFragment's description box: once the field is laid out, its count shows the
                // length against the 1200 limit, as FeedbackFragment.updateCharCount writes it.
                BrightnessBinding section = (BrightnessBinding) this.value;
                TextView editText = (TextView) section.editText;
                ((TextView) section.countText).setText(editText.getContext().getString(R.string.feedback_char_count, Integer.valueOf(editText.length()), Integer.valueOf(1200)));
                return;
            }
            case 16: {
                // The history list's file watcher: the names listed after a change in the files
                // directory are published on the main thread, where the list screen observes them.
                ((app.history.LoudnessHolder) this.target).fileChanges.setValue((java.util.List<String>) this.value);
                return;
            }
            default:
                return;
        }
    }
}
