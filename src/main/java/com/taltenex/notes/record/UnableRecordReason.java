package com.taltenex.notes.record;

/** Why the glasses could not start a recording; value is the code in RemoteRecordState.unableRecordReason. */
public enum UnableRecordReason {
    USER_NORMAL_START_RECORD(0),
    INSUFFICIENT_STORAGE_SPACE(1),
    LOW_BATTERY(2),
    OVERCOOLING_PROTECTION(3),
    OVERHEATING_PROTECTION(4),
    LIGHT_SLEEP(5),
    DEEP_SLEEP(6),
    RECORD_VIDEO(7),
    SHUTDOWN(8),
    BLUETOOTH_PAIRING(9),
    FOTA_UPDATE(10),
    USER_GUID(11),
    FACTORY_RESET(12),
    LIVE_AI(13),
    BURST(14);

    public final int value;

    UnableRecordReason(int value) {
        this.value = value;
    }
}
