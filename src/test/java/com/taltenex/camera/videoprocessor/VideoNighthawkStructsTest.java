package com.taltenex.camera.videoprocessor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * S7 (its rule): night mode is chosen from the video's frame meta file when enough frames have a high ISO. The job runs
 * from the Gallery tab's import in VideoEnhanceTest, which stops at the native library, before this rule is read.
 */
public class VideoNighthawkStructsTest {

    private static File meta(String content) throws Exception {
        File file = File.createTempFile("nh_meta", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), content.getBytes("UTF-8"));
        return file;
    }

    @Test
    public void nightModeNeedsMoreHighIsoFramesThanTheThreshold() throws Exception {
        File meta = meta("1 100 2000\n2 100 1700\n3 100 800\n4 100 3200\n");
        assertTrue(VideoNighthawkStructs.isNeedNH(meta.getPath(), 2));
        assertFalse(VideoNighthawkStructs.isNeedNH(meta.getPath(), 3));
    }

    @Test
    public void isoAtTheCutAndMissingFileDoNotTurnNightModeOn() throws Exception {
        File meta = meta("1 100 1600\n2 100 1600\nshort line\n");
        assertFalse(VideoNighthawkStructs.isNeedNH(meta.getPath(), 0));
        assertFalse(VideoNighthawkStructs.isNeedNH(new File(meta.getParent(), "missing_meta.txt").getPath(), 0));
    }
}
