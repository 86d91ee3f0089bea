/*
 * Rotates a video without re-encoding it. It builds a command that copies every stream unchanged
 * and writes a rotate value onto the first video stream, then runs the command through
 * AppRepository. A null result code or a non-zero value means failure.
 */
package cn.taltenex.mercury.gallery.process.video.rotate;

import process.ProcessResult;
import process.ResultCode;

import app.camera.StringHelper;

import command.AppRepository;

import app.ui.compose.StringFormat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import util.StringUtils;

import timber.log.Timber;

public final class VideoMetaDataRotate implements VideoRotateInterface {

    /**
     * The tag value is 360 minus the angle mod 360. For example, 90 gives 270, 270 gives 90 and 0
     * gives 360.
     */
    private final int getRotateAngle(int oriAngle) {
        return (360 - (oriAngle % 360));
    }

    @Override
    public boolean rotate(@NotNull String inputPath, @NotNull String outputPath, int rotation) {
        Intrinsics.checkNotNullParameter(inputPath, "inputPath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        int finalRotateAngle = getRotateAngle(rotation);
        Timber.i(StringFormat.formatValues(rotation, finalRotateAngle, "rotateVideo oriAngle:", ", finalRotateAngle:"));

        // The paths are joined into the command as they are, with no quoting, and the first video
        // stream receives the computed value.
        String command = "-i " + inputPath + " -c copy -metadata:s:v:0 rotate=" +
                finalRotateAngle + " " + outputPath;
        Timber.i(StringHelper.concatTwo("start rotateVideo, ", command));
        long startTime = System.currentTimeMillis();
        ProcessResult processResult = AppRepository.execute(command);
        Timber.i("rotateVideo result:" +  processResult.output);
        Timber.i(StringUtils.concatLongString((System.currentTimeMillis() - startTime), "rotateVideo has complete, costTime:"));
        ResultCode resultCode = processResult.output;
        return resultCode != null &&
                resultCode.value == 0;
    }
}
