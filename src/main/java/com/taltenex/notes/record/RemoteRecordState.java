package com.taltenex.notes.record;

/**
 * Recording state the glasses send as JSON (p_note_state). recordType 1 to 3 names the kind of
 * recording, owner 1 means the phone started it, and the two reasons hold EndReason and
 * UnableRecordReason values.
 */
public class RemoteRecordState {
    public RecordStatus recordStatus;
    public int recordType;
    public int owner;
    public int endReason = -1;
    public int unableRecordReason = -1;

    /** The state before the glasses have reported anything. */
    public static RemoteRecordState Default() {
        return new RemoteRecordState();
    }

    @Override
    public String toString() {
        return "RemoteRecordState(recordStatus=" + recordStatus + ", recordType=" + recordType + ", owner=" + owner
                + ", endReason=" + endReason + ", unableRecordReason=" + unableRecordReason + ")";
    }
}
