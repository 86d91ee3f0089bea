package com.taltenex.notes.record;

/** Recording status the glasses report in RemoteRecordState. */
public enum RecordStatus {
    RECORDING,
    END
}
