package app.logupload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import com.tencent.bugly.crashreport.CrashReport;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A12 (crash and log capture): when the feedback screen's glasses log upload ends (here a Wi-Fi failure, as
 * FeedbackFragment.updateProgressState reports it), LogUploadReporter tracks a log-upload event through the app's
 * analytics (built by MyApplication's DI), which reports it to Bugly as a custom exception (category 4) with its code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, LogUploadReportTest.ShadowCrashReport.class})
public class LogUploadReportTest {
    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void tearDown() {
        ShadowCrashReport.posted.clear();
    }

    @Test
    public void aFailedGlassesLogUploadIsReportedToBugly() {
        LogUploadReporter.reportEvent(LogUploadCode.CODE_LOG_UPLOAD_ERROR_30405);

        assertTrue("posted to Bugly", !ShadowCrashReport.posted.isEmpty());
        Object[] report = ShadowCrashReport.posted.get(ShadowCrashReport.posted.size() - 1);
        assertEquals(4, report[0]);
        // 1, the log-upload connection code (004), then the result code.
        assertEquals("100430405", ((Map<?, ?>) report[4]).get("ErrorCode"));
        String parameters = (String) report[3];
        assertTrue(parameters, parameters.contains("wifi异常，眼镜端日志上传失败"));
        // No glasses connected: the device type is reported as unknown.
        assertTrue(parameters, parameters.contains("(device_type, UnKnown)"));
    }

    /** Bugly's crash reporter, which needs its native SDK set up: records the custom exceptions the app posts. */
    @Implements(CrashReport.class)
    public static class ShadowCrashReport {
        static final List<Object[]> posted = new ArrayList<>();

        @Implementation
        protected static void postException(int category, String name, String type, String parameters, Map<String, String> extra) {
            posted.add(new Object[] {category, name, type, parameters, extra});
        }
    }
}
