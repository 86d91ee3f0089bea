/*
 * Tests MediaCodec output buffer flags by bitwise AND: the value 2 is BUFFER_FLAG_CODEC_CONFIG and
 * 4 is BUFFER_FLAG_END_OF_STREAM.
 */
package cn.taltenex.mercury.notes.util;

import android.media.MediaCodec;

import org.jetbrains.annotations.NotNull;

public final class AudioWaveformGeneratorKt {
    public static final boolean isConfig(@NotNull MediaCodec.BufferInfo bufferInfo) {
        return (bufferInfo.flags & 2) != 0;
    }

    public static final boolean isEof(@NotNull MediaCodec.BufferInfo bufferInfo) {
        return (bufferInfo.flags & 4) != 0;
    }
}
