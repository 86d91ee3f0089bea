// Stand-in for kotlin.ranges.RangesKt (coerceIn, coerceAtMost, coerceAtLeast) under an invented name (R8-merged):
// hands on to the real functions.
package app.misc;

import kotlin.ranges.RangesKt;

public final class FloatClamper {
    private FloatClamper() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float limit(float value, float max) {
        return RangesKt.coerceAtMost(value, max);
    }

    public static float offsetX(float value, float min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    public static float max(float value, float min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    public static float atMost(float value, float max) {
        return RangesKt.coerceAtMost(value, max);
    }

    public static float atLeast(float value, float min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    /**
     * The audio_session plugin's encodeAudioDevice (Flutter, not served), which R8 placed under this name: the
     * device as the map its Dart side reads (id, product name, address from API 28, source/sink, sample rates,
     * channel masks and counts, encodings and type).
     */
    public static java.util.Map<String, Object> describeDevice(android.media.AudioDeviceInfo device) {
        java.util.Map<String, Object> map = new java.util.HashMap<>();
        map.put("id", device.getId());
        map.put("productName", device.getProductName() != null ? device.getProductName().toString() : null);
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            map.put("address", device.getAddress());
        }
        map.put("isSource", device.isSource());
        map.put("isSink", device.isSink());
        map.put("sampleRates", toList(device.getSampleRates()));
        map.put("channelMasks", toList(device.getChannelMasks()));
        map.put("channelIndexMasks", toList(device.getChannelIndexMasks()));
        map.put("channelCounts", toList(device.getChannelCounts()));
        map.put("encodings", toList(device.getEncodings()));
        map.put("type", device.getType());
        return map;
    }

    private static java.util.List<Integer> toList(int[] values) {
        java.util.List<Integer> list = new java.util.ArrayList<>(values.length);
        for (int value : values) {
            list.add(value);
        }
        return list;
    }
}
