/*
 * Rotates a video by re-encoding it. The first video track is decoded into raw semi-planar frames,
 * and each frame is copied out of the decoder's padded buffer and turned by YuvRotator. The turned
 * frame then goes to an encoder of the same mime type, whose packets go into an MPEG-4 muxer.
 * rotate runs the steps in a fixed order: extractor, decoder, encoder (with width and height
 * swapped for 90 and 270), muxer, then the frame loop; cleanup always runs at the end. The stages
 * share fields for the sizes, the decoder stride, the muxer track index and the done flags that
 * end the loop. Only the video track is written, and the encoder bitrate is taken from a reference
 * file, which defaults to the input.
 */
package cn.taltenex.mercury.gallery.process.video.rotate;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.util.Log;

import app.ui.compose.StringFormat;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import media.ThrowableUtils;
import media.YuvRotator;

import text.StringContainsUtils;

import timber.log.Timber;

public final class YUVFrameRotator implements VideoRotateInterface {

    /**
     * Used as the tag for both Log and Timber output.
     */
    @NotNull
    private static final String TAG = "YUVFrameRotator";
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Holds -1 until setupExtractor finds a video track. If it is still -1 after the scan, setup
     * throws.
     */
    private int videoTrackIndex = -1;
    /**
     * Read from the input track format. The frame copy and the rotation both size their buffers
     * from these values.
     */
    private int inputWidth;
    private int inputHeight;
    // The decoder's row stride and slice height, from its output format (0 until it reports them).
    private int decoderStride;
    private int decoderSliceHeight;
    /**
     * Equal to the input size, except that width and height are swapped when the normalized angle
     * is 90 or 270.
     */
    private int outputWidth;
    private int outputHeight;

    @Nullable
    private MediaExtractor extractor;

    @Nullable
    private MediaCodec decoder;

    @Nullable
    private MediaCodec encoder;

    @Nullable
    private MediaMuxer muxer;

    /**
     * Opened on the reference file. It is the fallback bitrate source and is released in cleanup.
     */
    @Nullable
    private MediaMetadataRetriever assistanceMetaRetriver;

    /**
     * Holds the reference file's first video track format, which is the preferred bitrate source.
     * cleanup does not clear it, so a later rotate call reuses it and skips
     * initAssistanceVideoFormat.
     */
    @Nullable
    private MediaFormat assistanceFormat;

    @Nullable
    private MediaFormat inputFormat;

    @Nullable
    private MediaFormat outputFormat;
    /**
     * Set by addTrack the first time the encoder reports its output format; every written packet
     * goes to this track.
     */
    private int muxerVideoTrackIndex = -1;

    private boolean isDecoderOutputFormatChanged;

    /**
     * Ensures the track is added and the muxer started only once. Packets that arrive before this
     * is set are released without being written.
     */
    private boolean isEncoderOutputFormatChanged;
    /**
     * These flags move the loop forward. extractorDone is set once end-of-stream is queued to the
     * decoder, decoderDone once the decoder emits end-of-stream, and encoderDone, set on the
     * encoder's end-of-stream packet, stops processFrames.
     */
    private boolean decoderDone;
    private boolean encoderDone;
    private boolean extractorDone;

    /**
     * With no reference file, rotate opens the input file itself as the bitrate source.
     */
    public YUVFrameRotator() {
        this(null);
    }

    /**
     * The optional file is only a source for the encoder's bitrate; without it, rotate reads the
     * bitrate from the input file.
     */
    public YUVFrameRotator(@Nullable File file) {
        if (file != null) {
            initAssistanceVideoFormat(file);
        }
    }

    /**
     * If the file has no video track, assistanceFormat stays null but the retriever is still kept.
     * Any failure is thrown on unchanged through rethrow. From the constructor it reaches the
     * caller; inside rotate, exceptions land in its catch and give false.
     */
    private void initAssistanceVideoFormat(File file) {
        try {
            MediaExtractor mediaExtractor = new MediaExtractor();
            mediaExtractor.setDataSource(file.getPath());
            int trackCount = mediaExtractor.getTrackCount();
            // Keeps the format of the first video track.
            for (int i = 0; i < trackCount; i++) {
                MediaFormat trackFormat = mediaExtractor.getTrackFormat(i);
                String mime = trackFormat.getString("mime");
                if (mime != null && mime.startsWith("video/")) {
                    this.assistanceFormat = trackFormat;
                    break;
                }
            }
            // The extractor is released right after the scan. The retriever stays open until
            // cleanup, because setEncoderFormat may read its bitrate.
            mediaExtractor.release();
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(file.getPath());
            this.assistanceMetaRetriver = mediaMetadataRetriever;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns true only if every setup step and the whole frame loop finish without an exception.
     * Any exception is logged with its stack trace and gives false. In both cases cleanup releases
     * the codecs, the extractor and the muxer.
     */
    @Override
    public boolean rotate(@NotNull String inputPath, @NotNull String outputPath, int rotateAngle) {
        Intrinsics.checkNotNullParameter(inputPath, "inputPath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Timber.i("YUVFrameRotator " + inputPath + " rotate:" + rotateAngle);
        try {
            // The angle is normalized first, because setupEncoder matches it exactly against 90
            // and 270.
            int iPreprocessRotation = preprocessRotation(rotateAngle);
            if (this.assistanceFormat == null && this.assistanceMetaRetriver == null) {
                initAssistanceVideoFormat(new File(inputPath));
            }
            setupExtractor(inputPath);
            setupDecoder();
            setupEncoder(iPreprocessRotation);
            setupMuxer(outputPath);
            processFrames(iPreprocessRotation);
        } catch (Exception e) {
            String strStackTraceToString = ThrowableUtils.stackTraceToString(e);
            Timber.e("Error during video rotation:".concat(strStackTraceToString));
            return false;
        } finally {
            cleanup();
        }
        return true;
    }

    // Normalizes the angle into the range [0, 360)
    private final int preprocessRotation(int angle) {
        int normalizedRotation;
        // For example, 450 becomes 90 and -90 becomes 270, while 180 stays 180.
        if (angle < 360) {
            if (angle >= 0) {
                normalizedRotation = angle;
            } else {
                normalizedRotation = angle + 360;
            }
        } else {
            normalizedRotation = angle % 360;
        }
        return normalizedRotation;
    }

    /**
     * Chooses the first track whose mime starts with "video/". A track without a mime string stops
     * setup with an exception. selecting the track makes readSampleData return only this track's
     * samples.
     */
    private final void setupExtractor(String inputPath) throws IOException {
        this.extractor = new MediaExtractor();
        MediaExtractor mediaExtractor = this.extractor;
        mediaExtractor.setDataSource(inputPath);

        MediaExtractor mediaExtractor2 = this.extractor;
        Intrinsics.checkNotNull(mediaExtractor2);
        int trackCount = mediaExtractor2.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            MediaExtractor mediaExtractor3 = this.extractor;
            Intrinsics.checkNotNull(mediaExtractor3);
            MediaFormat trackFormat = mediaExtractor3.getTrackFormat(i);
            Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");

            String str = trackFormat.getString("mime");
            Intrinsics.checkNotNull(str);
            if (StringContainsUtils.startsWith(str, "video/", false)) {
                this.videoTrackIndex = i;
                this.inputFormat = trackFormat;
                break;
            }
        }

        if (this.videoTrackIndex == -1) {
            throw new RuntimeException("No video track found");
        }

        MediaExtractor mediaExtractor4 = this.extractor;
        Intrinsics.checkNotNull(mediaExtractor4);
        mediaExtractor4.selectTrack(this.videoTrackIndex);

        MediaFormat mediaFormat = this.inputFormat;
        Intrinsics.checkNotNull(mediaFormat);
        this.inputWidth = mediaFormat.getInteger("width");
        MediaFormat mediaFormat2 = this.inputFormat;
        Intrinsics.checkNotNull(mediaFormat2);
        this.inputHeight = mediaFormat2.getInteger("height");
        Timber.i(StringFormat.formatValues(this.inputWidth, this.inputHeight, "Input video: ", " x "));
    }

    /**
     * The decoder is created for the input mime. Setting color-format on inputFormat itself means
     * configure sees it. With no surface and flags 0, the codec decodes into ByteBuffers that
     * processYUVFrame reads.
     */
    private final void setupDecoder() throws IOException {
        MediaFormat mediaFormat = this.inputFormat;
        Intrinsics.checkNotNull(mediaFormat);
        String str = mediaFormat.getString("mime");
        Intrinsics.checkNotNull(str);
        this.decoder = MediaCodec.createDecoderByType(str);
        // Asks for the semi-planar layout (21) that the rotation and the encoder take.
        mediaFormat.setInteger("color-format", 21);

        MediaCodec mediaCodec = this.decoder;
        Intrinsics.checkNotNull(mediaCodec);
        mediaCodec.configure(this.inputFormat, null, null, 0);

        MediaCodec mediaCodec2 = this.decoder;
        Intrinsics.checkNotNull(mediaCodec2);
        mediaCodec2.start();
    }

    /**
     * This must run after setupExtractor, since it needs the input size and mime. For example,
     * 1920x1080 at 90 or 270 becomes 1080x1920, while at 0 or 180 it stays 1920x1080.
     */
    private final void setupEncoder(int rotateAngle) throws IOException {
        if (rotateAngle == 90 || rotateAngle == 270) {
            this.outputWidth = this.inputHeight;
            this.outputHeight = this.inputWidth;
        } else {
            this.outputWidth = this.inputWidth;
            this.outputHeight = this.inputHeight;
        }

        MediaFormat mediaFormat = this.inputFormat;
        Intrinsics.checkNotNull(mediaFormat);
        String str = mediaFormat.getString("mime");
        Intrinsics.checkNotNull(str);
        this.encoder = MediaCodec.createEncoderByType(str);
        MediaFormat mediaFormatCreateVideoFormat = MediaFormat.createVideoFormat(str, this.outputWidth, this.outputHeight);
        this.outputFormat = mediaFormatCreateVideoFormat;
        Timber.i("outputFormat:" + mediaFormatCreateVideoFormat);
        MediaFormat mediaFormat2 = this.outputFormat;
        Intrinsics.checkNotNull(mediaFormat2);
        setEncoderFormat(mediaFormat2);
        MediaCodec mediaCodec = this.encoder;
        Intrinsics.checkNotNull(mediaCodec);
        // Flag 1 is CONFIGURE_FLAG_ENCODE, which makes this codec an encoder.
        mediaCodec.configure(this.outputFormat, null, null, 1);

        MediaCodec mediaCodec2 = this.encoder;
        Intrinsics.checkNotNull(mediaCodec2);
        mediaCodec2.start();

        Timber.i(StringFormat.formatValues(this.outputWidth, this.outputHeight, "Output video: ", " x "));
    }

    /**
     * inputFormat is already set by setupExtractor on the rotate path, so the early return does
     * not apply there. Frame rate 30 and a one-second key-frame interval are fixed, whatever the
     * input uses. A retriever bitrate that is not a number makes parseInt throw, and rotate then
     * returns false.
     */
    private final void setEncoderFormat(MediaFormat mediaFormat) {
        if (this.inputFormat == null && this.assistanceFormat == null) {
            return;
        }
        MediaFormat mediaFormat2 = this.assistanceFormat;
        // The bitrate comes from the reference file's first video track. Failing that, it comes from the
        // retriever's METADATA_KEY_BITRATE (20). If neither exists, no bitrate is set.
        if (mediaFormat2 != null && mediaFormat2.containsKey("bitrate")) {
            MediaFormat mediaFormat3 = this.assistanceFormat;
            Intrinsics.checkNotNull(mediaFormat3);
            mediaFormat.setInteger("bitrate", mediaFormat3.getInteger("bitrate"));
        } else {
            MediaMetadataRetriever mediaMetadataRetriever = this.assistanceMetaRetriver;
            String strExtractMetadata = mediaMetadataRetriever != null ? mediaMetadataRetriever.extractMetadata(20) : null;
            if (!(strExtractMetadata == null || strExtractMetadata.length() == 0)) {
                mediaFormat.setInteger("bitrate", Integer.parseInt(strExtractMetadata));
            }
        }
        mediaFormat.setInteger("frame-rate", 30);
        mediaFormat.setInteger("i-frame-interval", 1);
        mediaFormat.setInteger("color-format", 21);
    }

    private final void setupMuxer(String outputPath) throws IOException {
        // Format 0 is MPEG-4 output. The track is added later, once the encoder reports its output
        // format.
        this.muxer = new MediaMuxer(outputPath, 0);
    }

    /**
     * Each pass feeds at most one sample, takes at most one decoded frame and takes at most one
     * encoded packet. All three use zero timeouts, so the loop polls without waiting. It ends only
     * when the encoder emits its end-of-stream packet.
     */
    private final void processFrames(int rotateAngle) {
        MediaCodec.BufferInfo decoderBufferInfo = new MediaCodec.BufferInfo();
        MediaCodec.BufferInfo encoderBufferInfo = new MediaCodec.BufferInfo();
        while (!this.encoderDone) {
            if (!this.extractorDone) {
                feedDecoderFromExtractor();
            }
            if (!this.decoderDone) {
                processDecoderOutput(decoderBufferInfo, rotateAngle);
            }
            processEncoderOutput(encoderBufferInfo);
        }
    }

    private final void feedDecoderFromExtractor() {
        MediaCodec mediaCodec = this.decoder;
        Intrinsics.checkNotNull(mediaCodec);
        int inputBufferIndex = mediaCodec.dequeueInputBuffer(0L);

        if (inputBufferIndex >= 0) {
            MediaCodec mediaCodec2 = this.decoder;
            Intrinsics.checkNotNull(mediaCodec2);
            ByteBuffer inputBuffer = mediaCodec2.getInputBuffer(inputBufferIndex);
            MediaExtractor mediaExtractor = this.extractor;
            Intrinsics.checkNotNull(mediaExtractor);
            Intrinsics.checkNotNull(inputBuffer);
            int sampleSize = mediaExtractor.readSampleData(inputBuffer, 0);

            // A negative size means the track has no more samples, so an empty buffer with flag 4
            // (end of stream) is queued instead.
            if (sampleSize < 0) {
                MediaCodec mediaCodec3 = this.decoder;
                Intrinsics.checkNotNull(mediaCodec3);
                mediaCodec3.queueInputBuffer(inputBufferIndex, 0, 0, 0L, 4);
                this.extractorDone = true;
                Timber.d("Extractor done");
            } else {
                MediaExtractor mediaExtractor2 = this.extractor;
                Intrinsics.checkNotNull(mediaExtractor2);
                long sampleTime = mediaExtractor2.getSampleTime();
                MediaCodec mediaCodec4 = this.decoder;
                Intrinsics.checkNotNull(mediaCodec4);
                // The sample time passes through unchanged and later becomes the encoder input
                // timestamp.
                mediaCodec4.queueInputBuffer(inputBufferIndex, 0, sampleSize, sampleTime, 0);
                MediaExtractor mediaExtractor3 = this.extractor;
                Intrinsics.checkNotNull(mediaExtractor3);
                mediaExtractor3.advance();
            }
        }
    }

    private final void processDecoderOutput(MediaCodec.BufferInfo bufferInfo, int rotateAngle) {
        MediaCodec mediaCodec = this.decoder;
        Intrinsics.checkNotNull(mediaCodec);
        int outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 0L);
        // -2 is INFO_OUTPUT_FORMAT_CHANGED. The new format's stride and slice height give the
        // layout of the frames that follow. Other negative codes are ignored.
        if (outputBufferIndex == -2) {
            MediaCodec mediaCodec2 = this.decoder;
            Intrinsics.checkNotNull(mediaCodec2);
            MediaFormat mediaFormatOutputFormat = mediaCodec2.getOutputFormat();
            Intrinsics.checkNotNullExpressionValue(mediaFormatOutputFormat, "getOutputFormat(...)");
            Timber.d("Decoder output format changed:" + mediaFormatOutputFormat + " ");
            this.decoderStride = mediaFormatOutputFormat.getInteger("stride", 0);
            this.decoderSliceHeight = mediaFormatOutputFormat.getInteger("slice-height", 0);
            this.isDecoderOutputFormatChanged = true;
            return;
        }
        // Every dequeued buffer is released without rendering, including empty ones and the
        // end-of-stream one.
        if (outputBufferIndex >= 0) {
            MediaCodec mediaCodec3 = this.decoder;
            Intrinsics.checkNotNull(mediaCodec3);
            ByteBuffer outputBuffer = mediaCodec3.getOutputBuffer(outputBufferIndex);

            if ((bufferInfo.flags & 4) != 0) {
                Timber.i("Decoder done");
                this.decoderDone = true;
                // The decoder's end of stream is passed on to the encoder, which must emit its own
                // end-of-stream packet before processFrames stops.
                signalEncoderEndOfStream();
            } else if (bufferInfo.size > 0) {
                Intrinsics.checkNotNull(outputBuffer);
                processYUVFrame(outputBuffer, bufferInfo, rotateAngle);
            }

            MediaCodec mediaCodec4 = this.decoder;
            Intrinsics.checkNotNull(mediaCodec4);
            mediaCodec4.releaseOutputBuffer(outputBufferIndex, false);
        }
    }

    /**
     * Worked example for 1920x1080 with stride 2048 and slice height 1088: rows is 1080 + 540 =
     * 1620, and yuvData holds 1920 * 1620 bytes. Luma row r is read at r * 2048, and the first
     * chroma row at 1088 * 2048. A stride or slice height of 0 falls back to the width or height,
     * so the buffer is then read as tightly packed.
     */
    private final void processYUVFrame(ByteBuffer yuvBuffer, MediaCodec.BufferInfo bufferInfo, int rotateAngle) {
        // Copies the container-size picture out of the decoder's padded rows and planes, as the
        // rotation takes a frame without padding.
        int stride = Math.max(this.decoderStride, this.inputWidth);
        int sliceHeight = Math.max(this.decoderSliceHeight, this.inputHeight);
        // This counts the luma rows plus half as many interleaved chroma rows, each row being
        // inputWidth bytes long.
        int rows = this.inputHeight + this.inputHeight / 2;
        byte[] yuvData = new byte[this.inputWidth * rows];
        for (int row = 0; row < rows; row++) {
            yuvBuffer.position(bufferInfo.offset + (row < this.inputHeight ? row : sliceHeight + row - this.inputHeight) * stride);
            yuvBuffer.get(yuvData, row * this.inputWidth, this.inputWidth);
        }
        yuvBuffer.rewind();
        feedEncoderWithRotatedFrame(YuvRotator.rotateYuv(this.inputWidth, this.inputHeight, rotateAngle, yuvData), bufferInfo.presentationTimeUs);
    }

    /**
     * The decoder's presentation time is kept, so output timing follows the source and not the
     * fixed frame-rate setting.
     */
    private final void feedEncoderWithRotatedFrame(byte[] rotatedData, long presentationTimeUs) {
        MediaCodec mediaCodec = this.encoder;
        Intrinsics.checkNotNull(mediaCodec);
        // If no encoder input buffer is free, encoder output is drained until one is.
        int inputBufferIndex = mediaCodec.dequeueInputBuffer(0L);
        while (inputBufferIndex < 0) {
            // Each drain call may write one packet to the muxer, or start the muxer, while the
            // loop waits for a free input buffer.
            processEncoderOutput(new MediaCodec.BufferInfo());
            inputBufferIndex = mediaCodec.dequeueInputBuffer(0L);
        }

        if (inputBufferIndex >= 0) {
            MediaCodec mediaCodec2 = this.encoder;
            Intrinsics.checkNotNull(mediaCodec2);
            ByteBuffer inputBuffer = mediaCodec2.getInputBuffer(inputBufferIndex);
            Intrinsics.checkNotNull(inputBuffer);
            inputBuffer.clear();
            inputBuffer.put(rotatedData);
            MediaCodec mediaCodec3 = this.encoder;
            Intrinsics.checkNotNull(mediaCodec3);
            mediaCodec3.queueInputBuffer(inputBufferIndex, 0, rotatedData.length, presentationTimeUs, 0);
        }
    }

    private final void signalEncoderEndOfStream() {
        MediaCodec mediaCodec = this.encoder;
        Intrinsics.checkNotNull(mediaCodec);
        // If no encoder input buffer is free, encoder output is drained until one is, so the
        // end-of-stream flag always reaches the encoder.
        int inputBufferIndex = mediaCodec.dequeueInputBuffer(0L);
        while (inputBufferIndex < 0) {
            processEncoderOutput(new MediaCodec.BufferInfo());
            inputBufferIndex = mediaCodec.dequeueInputBuffer(0L);
        }

        if (inputBufferIndex >= 0) {
            MediaCodec mediaCodec2 = this.encoder;
            Intrinsics.checkNotNull(mediaCodec2);
            // An empty buffer with flag 4 and timestamp 0 marks end of stream. The encoder's
            // answering end-of-stream packet is what sets encoderDone.
            mediaCodec2.queueInputBuffer(inputBufferIndex, 0, 0, 0L, 4);
        }
    }

    /**
     * Handles one encoder output event per call and is called from processFrames and from both
     * drain loops. Format changes after the first are only logged.
     */
    private final void processEncoderOutput(MediaCodec.BufferInfo bufferInfo) {
        MediaCodec mediaCodec = this.encoder;
        Intrinsics.checkNotNull(mediaCodec);
        int outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 0L);
        if (outputBufferIndex == -2) {
            MediaCodec mediaCodec2 = this.encoder;
            Intrinsics.checkNotNull(mediaCodec2);
            MediaFormat mediaFormatOutputFormat = mediaCodec2.getOutputFormat();
            Intrinsics.checkNotNullExpressionValue(mediaFormatOutputFormat, "getOutputFormat(...)");
            Timber.tag(TAG);
            Timber.d("Encoder output format changed: %s", mediaFormatOutputFormat);
            if (!this.isEncoderOutputFormatChanged) {
                MediaMuxer mediaMuxer = this.muxer;
                Intrinsics.checkNotNull(mediaMuxer);
                this.muxerVideoTrackIndex = mediaMuxer.addTrack(mediaFormatOutputFormat);
                MediaMuxer mediaMuxer2 = this.muxer;
                Intrinsics.checkNotNull(mediaMuxer2);
                mediaMuxer2.start();
                this.isEncoderOutputFormatChanged = true;
                Timber.tag(TAG);
                Timber.d("Muxer started");
            }
        } else if (outputBufferIndex >= 0) {
            MediaCodec mediaCodec3 = this.encoder;
            Intrinsics.checkNotNull(mediaCodec3);
            ByteBuffer outputBuffer = mediaCodec3.getOutputBuffer(outputBufferIndex);

            // An end-of-stream packet that carries data is still written below, before the loop
            // stops.
            if ((bufferInfo.flags & 4) != 0) {
                Timber.i("Encoder done");
                this.encoderDone = true;
            }
            if (bufferInfo.size > 0 && this.isEncoderOutputFormatChanged) {
                MediaMuxer mediaMuxer3 = this.muxer;
                Intrinsics.checkNotNull(mediaMuxer3);
                int i = this.muxerVideoTrackIndex;
                Intrinsics.checkNotNull(outputBuffer);
                mediaMuxer3.writeSampleData(i, outputBuffer, bufferInfo);
            }

            MediaCodec mediaCodec4 = this.encoder;
            Intrinsics.checkNotNull(mediaCodec4);
            mediaCodec4.releaseOutputBuffer(outputBufferIndex, false);
        }
    }

    /**
     * Each field is set to null after release, so a repeated cleanup does nothing more.
     */
    private final void cleanup() {
        if (this.extractor != null) {
            MediaExtractor mediaExtractor = this.extractor;
            Intrinsics.checkNotNull(mediaExtractor);
            mediaExtractor.release();
            this.extractor = null;
        }

        if (this.decoder != null) {
            MediaCodec mediaCodec = this.decoder;
            Intrinsics.checkNotNull(mediaCodec);
            mediaCodec.stop();
            MediaCodec mediaCodec2 = this.decoder;
            Intrinsics.checkNotNull(mediaCodec2);
            mediaCodec2.release();
            this.decoder = null;
        }

        if (this.encoder != null) {
            MediaCodec mediaCodec3 = this.encoder;
            Intrinsics.checkNotNull(mediaCodec3);
            mediaCodec3.stop();
            MediaCodec mediaCodec4 = this.encoder;
            Intrinsics.checkNotNull(mediaCodec4);
            mediaCodec4.release();
            this.encoder = null;
        }

        if (this.muxer != null) {
            // stop can throw, for example when the muxer was never started because no format
            // change arrived. The error is logged so that release still runs.
            try {
                MediaMuxer mediaMuxer = this.muxer;
                Intrinsics.checkNotNull(mediaMuxer);
                mediaMuxer.stop();
            } catch (Exception e) {
                Log.e(TAG, "Error stopping muxer", e);
            }
            MediaMuxer mediaMuxer2 = this.muxer;
            Intrinsics.checkNotNull(mediaMuxer2);
            mediaMuxer2.release();
            this.muxer = null;
        }

        if (this.assistanceMetaRetriver != null) {
            try {
                this.assistanceMetaRetriver.release();
            } catch (Exception e) {
                Log.e(TAG, "Error releasing retriever", e);
            }
            this.assistanceMetaRetriver = null;
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
