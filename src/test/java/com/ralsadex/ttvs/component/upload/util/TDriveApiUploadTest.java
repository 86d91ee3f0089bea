package com.ralsadex.ttvs.component.upload.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import backend.UploadApiServer;

import com.ralsadex.ttvs.component.upload.task.UploadFileMission;
import com.ralsadex.ttvs.upload.api.IUploadCallBack;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * S2: a file committed through TDriveApi, with no helper upload service on the phone, goes up through the SDK
 * path to the upload backend stand-in, and the callback gets the URL it is stored under; a file that does not exist
 * is reported failed ("file not exists").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TDriveApiUploadTest {
    @Test
    public void uploadsAFileThroughTheSdkPath() throws Exception {
        Application app = start();
        File file = new File(app.getCacheDir(), "log.txt");
        byte[] content = "glasses log".getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), content);

        String[] result = commit(file);
        assertTrue("upload failed: " + result[1], result[1] == null && result[0] != null);
        byte[] stored = UploadApiServer.file(result[0]);
        assertNotNull(stored);
        assertArrayEquals(content, stored);
    }

    @Test
    public void aMissingFileIsReportedFailed() throws Exception {
        Application app = start();
        String[] result = commit(new File(app.getCacheDir(), "gone.txt"));
        assertEquals("file not exists", result[1]);
        assertNull(result[0]);
    }

    private static Application start() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String base = "http://127.0.0.1:" + port + "/";
        UploadApiServer.start(base);
        System.setProperty("mercury.upload", base);

        Application app = RuntimeEnvironment.getApplication();
        new TDriveApi.initBuilder().appId("glasses-app").appSecret("secret").tenant("feedback")
                .context(app).isOverSeas(false).build();
        return app;
    }

    /** Commits one file and waits (up to 20 s) for its end: the stored URL, or the failure. */
    private static String[] commit(File file) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        String[] result = new String[2];
        IUploadCallBack callBack = new IUploadCallBack.Stub() {
            @Override
            public void onUploadProgress(long progress, long total, String fileName) {
            }

            @Override
            public void onUploadState(int state, String fileName, String desc) {
            }

            @Override
            public void onUploadSuccess(String downloadUrl, String fileName) {
                result[0] = downloadUrl;
                done.countDown();
            }

            @Override
            public void onUploadFailed(String errorInfo, String fileName) {
                result[1] = errorInfo;
                done.countDown();
            }
        };
        TDriveApi.instance().commitMission(new UploadFileMission.Builder()
                .setFiles(Collections.singletonList(file)).setCallBack(callBack).build());

        long deadline = System.currentTimeMillis() + 20000;
        while (done.getCount() > 0 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            done.await(100, TimeUnit.MILLISECONDS);
        }
        return result;
    }
}
