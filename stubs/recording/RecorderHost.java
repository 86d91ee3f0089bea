// Stand-in for the record Flutter plugin's RecorderRecordStreamHandler/listener pair (outside code): state
// changes and errors of a recording.
package recording;

import audiorecord.RecorderState;

public class RecorderHost {
    public interface StateListener {
        void onStateChanged(RecorderState state);
    }

    public StateListener stateListener;
    public Exception lastError;

    public void onError(Exception e) {
        lastError = e;
    }
}
