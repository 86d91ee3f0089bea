/*
 * Finds the watermark clip for a video. It maps the video's MIME type to a codec tag and builds an
 * asset name from the device type, tag and size. If the asset is absent, it is copied into the
 * save directory, and its resolved path is returned.
 */
package cn.taltenex.mercury.gallery.watermarkusecase;

import cn.taltenex.mercury.gallery.watermarkusecase.data.FileOperateInterface;
import cn.taltenex.mercury.gallery.watermarkusecase.data.VideoOperate;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WaterMarkFileGetUseCase implements UseCase<WaterMarkFileInput, WmAddResult> {
    public static final int $stable = 0;

    // Maps the video's MIME type to the codec tag used in watermark asset names; empty if unsupported
    private final String getConcatEncodeType(String encodeType) {
        // Only exact HEVC or AVC strings match; any other value yields the empty tag that invoke
        // rejects.
        return Intrinsics.areEqual(encodeType, "video/hevc") ? "h265" : Intrinsics.areEqual(encodeType, "video/avc") ? "h264" : "";
    }

    @Override
    @NotNull
    public WmAddResult invoke(@NotNull WaterMarkFileInput waterMarkFileInput) {
        Intrinsics.checkNotNullParameter(waterMarkFileInput, "input");
        FileOperateInterface fileGetInterface = waterMarkFileInput.getFileGetInterface();
        File file = fileGetInterface.getFile(waterMarkFileInput.getSaveDir());
        VideoOperate.VideoAttr videoAttr = waterMarkFileInput.getVideoAttr();
        String concatEncodeType = getConcatEncodeType(videoAttr.getEncodeType());
        if (concatEncodeType.length() == 0) {
            return new WmAddResult(WmErrorCode.NOT_SUPPORT_ENCODE_TYPE, null);
        }
        String obtainWmFileName = obtainWmFileName(waterMarkFileInput.getDeviceType(), concatEncodeType, videoAttr.getWidth(), videoAttr.getHeight());
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        // A copied asset stays in the save directory, so later calls for the same name skip
        // copying; a failed copy is reported as NO_MATCH_WATER_MARK.
        if (!fileGetInterface.existFile(obtainWmFileName, path)) {
            String path2 = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
            if (!fileGetInterface.copyAssetFileToDir(obtainWmFileName, path2)) {
                return new WmAddResult(WmErrorCode.NO_MATCH_WATER_MARK, null);
            }
        }
        String path3 = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path3, "getPath(...)");
        return new WmAddResult(WmErrorCode.SUCCESS, fileGetInterface.resolve(obtainWmFileName, path3));
    }

    @NotNull
    public final String obtainWmFileName(@NotNull String deviceType, @NotNull String encodeType, int width, int height) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(encodeType, "encodeType");
        return deviceType + "_" + encodeType + "_" + width + "_" + height + ".mp4";
    }
}
