package cn.taltenex.mercury.notes.util;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import cn.taltenex.mercury.notes.ui.widget.ScrollerAudioWaveView;

/**
 * Builds a note's waveform: maxCount bars, one per 100 ms, each the peak of the decoded 16-bit PCM
 * in its slot (0..1). Bars past the end of the audio, or all bars when the file can't be decoded,
 * are flat and not valid. Every tenth bar carries a scale mark.
 */
public final class AudioWaveformGenerator {
    private static final long SLOT_US = 100_000L;
    private final String path;
    private final int maxCount;
    private final float[] peaks;
    private long decodedSlots;
    private volatile boolean cancelled;
    private AudioWaveListener waveListener;
    private final ArrayList<ScrollerAudioWaveView.WaveData> sampleData = new ArrayList<>();

    public AudioWaveformGenerator(String path, long maxCount) {
        this.path = path;
        this.maxCount = (int) Math.max(0, maxCount);
        this.peaks = new float[this.maxCount];
    }

    public void setWaveListener(AudioWaveListener listener) {
        this.waveListener = listener;
    }

    public ArrayList<ScrollerAudioWaveView.WaveData> getSampleData() {
        return sampleData;
    }

    /** Decodes on the calling thread, then hands the bars to the listener. */
    public void startDecode() {
        new GeneratorTask(this, 0).run();
        new GeneratorTask(this, 1).run();
    }

    public void cancel() {
        cancelled = true;
    }

    static void runPrimaryTask(AudioWaveformGenerator generator) {
        generator.decode();
        generator.sampleData.clear();
        for (int i = 0; i < generator.maxCount; i++) {
            boolean valid = i < generator.decodedSlots;
            generator.sampleData.add(new ScrollerAudioWaveView.WaveData(valid ? generator.peaks[i] : 0f, valid, i * 100L, i % 10 == 0));
        }
    }

    static void runSecondaryTask(AudioWaveformGenerator generator) {
        if (generator.waveListener != null && !generator.cancelled) {
            generator.waveListener.onUpdate(new ArrayList<>(generator.sampleData));
        }
    }

    private void decode() {
        if (path == null || maxCount == 0) {
            return;
        }
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(path);
            int track = -1;
            MediaFormat format = null;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat f = extractor.getTrackFormat(i);
                String mime = f.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    track = i;
                    format = f;
                    break;
                }
            }
            if (track < 0) {
                return;
            }
            extractor.selectTrack(track);
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            while (!cancelled) {
                if (!inputDone) {
                    int in = codec.dequeueInputBuffer(10_000);
                    if (in >= 0) {
                        int size = extractor.readSampleData(codec.getInputBuffer(in), 0);
                        if (size < 0) {
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int out = codec.dequeueOutputBuffer(info, 10_000);
                if (out >= 0) {
                    if (!AudioWaveformGeneratorKt.isConfig(info) && info.size > 0) {
                        ByteBuffer buffer = codec.getOutputBuffer(out);
                        buffer.position(info.offset);
                        buffer.limit(info.offset + info.size);
                        addPeak(info.presentationTimeUs, buffer.slice().order(ByteOrder.LITTLE_ENDIAN));
                    }
                    codec.releaseOutputBuffer(out, false);
                    if (AudioWaveformGeneratorKt.isEof(info)) {
                        break;
                    }
                }
            }
        } catch (Exception | LinkageError e) {
            // Not decodable here: the bars stay flat.
        } finally {
            if (codec != null) {
                try {
                    codec.stop();
                    codec.release();
                } catch (RuntimeException ignored) {
                }
            }
            extractor.release();
        }
    }

    private void addPeak(long timeUs, ByteBuffer pcm) {
        int slot = (int) (timeUs / SLOT_US);
        if (slot < 0 || slot >= maxCount) {
            return;
        }
        float peak = peaks[slot];
        while (pcm.remaining() >= 2) {
            peak = Math.max(peak, Math.abs(pcm.getShort()) / 32768f);
        }
        peaks[slot] = peak;
        decodedSlots = Math.max(decodedSlots, slot + 1);
    }
}
