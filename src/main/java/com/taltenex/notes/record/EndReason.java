package com.taltenex.notes.record;

/** Why the glasses ended a recording; value is the code in RemoteRecordState.endReason. */
public enum EndReason {
    RECORDING_IN_PROGRESS(0),
    NOT_STARTED_RECORDING(1),
    USER_NORMAL_END(2),
    HAS_REACHED_MAX_RECORD_TIME(3),
    INSUFFICIENT_STORAGE_SPACE(4),
    CALL_NORMAL_END(5),
    CALL_GLASS_LEG_MERGING(6),
    LOW_BATTERY(7),
    BLUETOOTH_PAIRING(8),
    FOTA_UPDATE(9),
    USER_GUID(10),
    SHUTDOWN(11),
    AMBIENT_RECORDING_END_BECAUSE_CALL(12),
    AMBIENT_RECORDING_END_BECAUSE_NETWORK_CALL(13),
    NETWORK_CALL_END_BECAUSE_CALL(14),
    CALL_END_BECAUSE_OTHER_CALL(15),
    FACTORY_RESET(16),
    TRANSMISSION_MODE(17),
    OVERCOOLING_PROTECTION(18),
    LIGHT_SLEEP(19),
    DEEP_SLEEP(20),
    OVERHEATING_PROTECTION(21);

    public final int value;

    EndReason(int value) {
        this.value = value;
    }
}
