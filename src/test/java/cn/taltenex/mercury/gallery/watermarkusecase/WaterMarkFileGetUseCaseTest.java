package cn.taltenex.mercury.gallery.watermarkusecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.taltenex.mercury.gallery.watermarkusecase.data.FileOperate;
import cn.taltenex.mercury.gallery.watermarkusecase.data.VideoOperate;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** H6: a saved video gets the watermark clip made for its glasses, codec and size; other codecs and sizes get none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WaterMarkFileGetUseCaseTest {

    private static WmAddResult clipFor(File dir, String mime, int width, int height) {
        return new WaterMarkFileGetUseCase().invoke(new WaterMarkFileInput(new FileOperate(), dir.getPath(), "TalteNexX3",
                new VideoOperate.VideoAttr(mime, width, height, 0, 0, 0)));
    }

    @Test
    public void clipIsChosenByDeviceCodecAndSize() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wm");
        dir.mkdirs();
        // A clip already copied to the save directory is used as it is.
        File clip = new File(dir, "TalteNexX3_h265_1920_1080.mp4");
        clip.createNewFile();
        WmAddResult found = clipFor(dir, "video/hevc", 1920, 1080);
        assertEquals(WmErrorCode.SUCCESS, found.getErrorCode());
        assertEquals(clip.getPath(), found.getOutputFilePath());
        // No clip ships for this size, so nothing can be copied from the assets.
        assertEquals(WmErrorCode.NO_MATCH_WATER_MARK, clipFor(dir, "video/avc", 1280, 720).getErrorCode());
        WmAddResult unsupported = clipFor(dir, "video/x-vnd.on2.vp9", 1920, 1080);
        assertEquals(WmErrorCode.NOT_SUPPORT_ENCODE_TYPE, unsupported.getErrorCode());
        assertNull(unsupported.getOutputFilePath());
    }
}
