/*
 * Adds a watermark to a user video by reading its attributes, fetching a matching watermark clip
 * through WaterMarkFileGetUseCase, converting both clips to TS, merging them and writing the
 * result to the requested output path. For a rotated video, the watermark is rotated by the
 * negative angle before merging, and the merged file is rotated back by the positive angle. Each
 * failing step returns its own WmErrorCode at once, after deleting the temporary files recorded so
 * far.
 */
package cn.taltenex.mercury.gallery.watermarkusecase;

import app.camera.StringHelper;

import cn.taltenex.mercury.gallery.process.video.rotate.VideoMetaDataRotate;
import cn.taltenex.mercury.gallery.process.video.rotate.YUVFrameRotator;
import cn.taltenex.mercury.gallery.watermarkusecase.data.AndroidVideoAttr;
import cn.taltenex.mercury.gallery.watermarkusecase.data.FfmpegVideoChangeFormat;
import cn.taltenex.mercury.gallery.watermarkusecase.data.FileNameTransferInterface;
import cn.taltenex.mercury.gallery.watermarkusecase.data.FileOperate;
import cn.taltenex.mercury.gallery.watermarkusecase.data.FormatMime;
import cn.taltenex.mercury.gallery.watermarkusecase.data.LogInterface;
import cn.taltenex.mercury.gallery.watermarkusecase.data.VideoOperate;
import cn.taltenex.mercury.gallery.watermarkusecase.data.VideoOperateInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class ConcatWmUseCase implements WmAddInterface<WmAddFileInput, WmAddResult> {
    public static final int $stable = 0;
    @NotNull
    private final FileNameTransferInterface fileNameChangeInterface;
    @NotNull
    private final LogInterface logInterface;
    @NotNull
    private final VideoOperateInterface videoOperateInterface;
    @NotNull
    private final WaterMarkFileGetUseCase waterMarkFileGetUseCase;

    @Override
    @NotNull
    public WmAddResult addWaterMark(@NotNull WmAddFileInput wmAddFileInput) {
        String str;
        WmErrorCode wmErrorCode;
        Intrinsics.checkNotNullParameter(wmAddFileInput, "input");
        // Temporary paths cleaned up on success or failure are the two TS files and the merge
        // output; the rotate_ copy is never added, so it stays and is reused on later calls.
        ArrayList<String> arrayList = new ArrayList<>();
        String userVideoFilePath = wmAddFileInput.getUserVideoFilePath();
        VideoOperate.VideoAttr videoAttr = this.videoOperateInterface.getVideoAttr(new AndroidVideoAttr(), userVideoFilePath);
        this.logInterface.logI("obtain attr:" + videoAttr);
        if (videoAttr == null) {
            return new WmAddResult(WmErrorCode.USER_VIDEO_ATTR_ERROR, null);
        }
        // The asset is chosen from the save directory, device type and this video's codec, width
        // and height; if there is no match, that use case's error code is returned as is.
        WmAddResult invoke = this.waterMarkFileGetUseCase.invoke(new WaterMarkFileInput(new FileOperate(), wmAddFileInput.getSaveDir(), wmAddFileInput.getDeviceType(), videoAttr));
        this.logInterface.logI("obtain wm file:" + invoke);
        if (invoke.getErrorCode() != WmErrorCode.SUCCESS) {
            return invoke;
        }
        String outputFilePath = invoke.getOutputFilePath();
        Intrinsics.checkNotNull(outputFilePath);
        // Computed even for unrotated videos, because rotateVideo below writes here whenever the
        // chosen file is missing.
        String concatPrefixToFileName = this.fileNameChangeInterface.concatPrefixToFileName(outputFilePath, "rotate_");
        // An unrotated video can use the watermark file directly; otherwise a rotated copy is used
        if (videoAttr.getAngle() == 0) {
            str = outputFilePath;
        } else {
            str = concatPrefixToFileName;
        }
        File file = new File(str);
        this.logInterface.logI("start rotate, wm file:" + file.getPath() + " exists:" + file.exists());
        // The rotated watermark is made once and cached: an existing rotate_ file skips rotation.
        // For angle 90, the watermark is turned by -90 here and the merged file by +90 at the end.
        if (!file.exists()) {
            this.logInterface.logI("rotate file not exists, rotateVideo");
            if (!this.videoOperateInterface.rotateVideo(new YUVFrameRotator(new File(outputFilePath)), outputFilePath, concatPrefixToFileName, -videoAttr.getAngle())) {
                return new WmAddResult(WmErrorCode.ROTATE_FAIL, null);
            }
        }
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        // Each TS path is its source path with the extension swapped, recorded before conversion
        // so a partial output is removed on failure.
        String changeFileFormat = this.fileNameChangeInterface.changeFileFormat(path, "ts");
        String changeFileFormat2 = this.fileNameChangeInterface.changeFileFormat(userVideoFilePath, "ts");
        arrayList.add(changeFileFormat);
        arrayList.add(changeFileFormat2);
        this.logInterface.logI("wm");
        FfmpegVideoChangeFormat ffmpegVideoChangeFormat = new FfmpegVideoChangeFormat();
        String wmPath = file.getPath();
        Intrinsics.checkNotNullExpressionValue(wmPath, "getPath(...)");
        // Both conversions take their source format from the user video's MIME type, and
        // WaterMarkFileGetUseCase picks the asset by that same codec tag.
        boolean transformVideo = this.videoOperateInterface.transformVideo(ffmpegVideoChangeFormat, wmPath, changeFileFormat, ffmpegVideoChangeFormat.transMimeToFormatMime(videoAttr.getEncodeType()), FormatMime.TS);
        boolean transformVideo2 = this.videoOperateInterface.transformVideo(ffmpegVideoChangeFormat, userVideoFilePath, changeFileFormat2, ffmpegVideoChangeFormat.transMimeToFormatMime(videoAttr.getEncodeType()), FormatMime.TS);
        this.logInterface.logI("transform file to ts, wmSuccess:" + transformVideo + ", useTsSuccess:" + transformVideo2);
        // Both conversions always run before this check, so a failure in the first does not skip
        // the second.
        if (!transformVideo || !transformVideo2) {
            onConcatError(arrayList);
            return new WmAddResult(WmErrorCode.CHANGE_TS_ERROR, null);
        }
        // The merge result goes to a merge_ sibling of the final output and is recorded first, so
        // a failed merge or final step removes it.
        String concatPrefixToFileName2 = this.fileNameChangeInterface.concatPrefixToFileName(wmAddFileInput.getOutputFilePath(), "merge_");
        arrayList.add(concatPrefixToFileName2);
        // The user video's TS is passed first and the watermark's TS second; the merge reads TS
        // and writes H264.
        boolean mergeVideo = this.videoOperateInterface.mergeVideo(ffmpegVideoChangeFormat, changeFileFormat2, changeFileFormat, concatPrefixToFileName2, FormatMime.TS, FormatMime.H264);
        this.logInterface.logI("merge to mp4:" + mergeVideo);
        if (!mergeVideo) {
            onConcatError(arrayList);
            return new WmAddResult(WmErrorCode.MERGE_MP4_ERROR, null);
        }
        // Unrotated output is finished by renaming merge_ to the output path, and rotated output
        // is rewritten by VideoMetaDataRotate with the original angle; a false result from either,
        // the rename included, is reported as ROTATE_FAIL.
        if (videoAttr.getAngle() == 0) {
            wmErrorCode = WmErrorCode.SUCCESS;
            mergeVideo = new File(concatPrefixToFileName2).renameTo(new File(wmAddFileInput.getOutputFilePath()));
        } else {
            wmErrorCode = WmErrorCode.SUCCESS;
            mergeVideo = this.videoOperateInterface.rotateVideo(new VideoMetaDataRotate(), concatPrefixToFileName2, wmAddFileInput.getOutputFilePath(), videoAttr.getAngle());
        }
        this.logInterface.logI("mergeVideo rotate:" + mergeVideo);
        if (!mergeVideo) {
            onConcatError(arrayList);
            return new WmAddResult(WmErrorCode.ROTATE_FAIL, null);
        }
        // After a rename the merge_ path no longer exists; after a metadata rotation it still does
        // and is deleted here with the TS files.
        deleteTempFile(arrayList);
        return new WmAddResult(wmErrorCode, wmAddFileInput.getOutputFilePath());
    }

    private final void deleteTempFile(List<String> list) {
        Timber.d("to delete files:" + list);
        try {
            // Each existing path is deleted with its result ignored; an exception ends the loop
            // after logging, so later paths are left in place.
            for (String path : list) {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            Timber.e(StringHelper.concatTwo("deleteTempFile error:", e.getMessage()));
        }
    }

    private final void onConcatError(List<String> list) {
        deleteTempFile(list);
    }

    @NotNull
    public final FileNameTransferInterface getFileNameChangeInterface() {
        return this.fileNameChangeInterface;
    }

    @NotNull
    public final LogInterface getLogInterface() {
        return this.logInterface;
    }

    @NotNull
    public final VideoOperateInterface getVideoOperateInterface() {
        return this.videoOperateInterface;
    }

    @NotNull
    public final WaterMarkFileGetUseCase getWaterMarkFileGetUseCase() {
        return this.waterMarkFileGetUseCase;
    }

    public ConcatWmUseCase(@NotNull WaterMarkFileGetUseCase waterMarkFileGetUseCase, @NotNull VideoOperateInterface videoOperateInterface, @NotNull FileNameTransferInterface fileNameChangeInterface, @NotNull LogInterface logInterface) {
        Intrinsics.checkNotNullParameter(waterMarkFileGetUseCase, "waterMarkFileGetUseCase");
        Intrinsics.checkNotNullParameter(videoOperateInterface, "videoOperateInterface");
        Intrinsics.checkNotNullParameter(fileNameChangeInterface, "fileNameChangeInterface");
        Intrinsics.checkNotNullParameter(logInterface, "logInterface");
        this.waterMarkFileGetUseCase = waterMarkFileGetUseCase;
        this.videoOperateInterface = videoOperateInterface;
        this.fileNameChangeInterface = fileNameChangeInterface;
        this.logInterface = logInterface;
    }
}
