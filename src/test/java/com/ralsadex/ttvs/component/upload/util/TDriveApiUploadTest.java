package com.ralsadex.ttvs.component.upload.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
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
 * path to the upload backend stand-in, and the callback gets the URL it is stored under.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TDriveApiUploadTest {
    @Test
    public void uploadsAFileThroughTheSdkPath() throws Exception {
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
        File file = new File(app.getCacheDir(), "log.txt");
        byte[] content = "glasses log".getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), content);

        CountDownLatch done = new CountDownLatch(1);
        String[] url = new String[1];
        String[] failure = new String[1];
        IUploadCallBack callBack = new IUploadCallBack.Stub() {
            @Override
            public void onUploadProgress(long progress, long total, String fileName) {
            }

            @Override
            public void onUploadState(int state, String fileName, String desc) {
            }

            @Override
            public void onUploadSuccess(String downloadUrl, String fileName) {
                url[0] = downloadUrl;
                done.countDown();
            }

            @Override
            public void onUploadFailed(String errorInfo, String fileName) {
                failure[0] = errorInfo;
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
        assertTrue("upload failed: " + failure[0], failure[0] == null && url[0] != null);
        byte[] stored = UploadApiServer.file(url[0]);
        assertNotNull(stored);
        assertArrayEquals(content, stored);
    }
}
