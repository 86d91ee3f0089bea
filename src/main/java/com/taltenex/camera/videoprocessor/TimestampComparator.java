/*
 * Orders sensor or frame records by ascending timestamp by delegating to VideoStabilizerStructs,
 * and the constructor's kind picks which record type compare casts to.
 */
package com.taltenex.camera.videoprocessor;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {
    public final int comparatorKind;

    public TimestampComparator(int i) {
        comparatorKind = i;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Kind 0 expects SensorData and any other kind expects FrameData, so a mismatched argument
        // throws ClassCastException.
        switch (comparatorKind) {
            case 0:
                return VideoStabilizerStructs.compareSensorDataByTimestamp((VideoStabilizerStructs.SensorData) o1, (VideoStabilizerStructs.SensorData) o2);
            default:
                return VideoStabilizerStructs.compareFrameDataByTimestamp((VideoStabilizerStructs.FrameData) o1, (VideoStabilizerStructs.FrameData) o2);
        }
    }
}
