package app.history;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Watches the app's files directory for the history list screen: the screen, its file observer
 * (set while watching, null once stopped) and the file names last listed after a change.
 */
public final class LoudnessHolder {
    public final Object activity;
    public Object fileObserver;
    public final MutableLiveData<List<String>> fileChanges = new MutableLiveData<>();

    public LoudnessHolder(Object activity) {
        this.activity = activity;
    }
}
