// Stand-in for the record Flutter plugin's RecordState (outside code): toValue is the number sent to Dart.
package audiorecord;

public enum RecorderState {
    PAUSE(0), RECORD(1), STOP(2);

    private final int value;

    RecorderState(int value) {
        this.value = value;
    }

    public int toValue() {
        return value;
    }
}
