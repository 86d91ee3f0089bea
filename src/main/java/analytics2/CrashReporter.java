/*
 * Sets up crash reporting in the static initializer, which runs the first time this class is used,
 * and lets callers attach a conversion result to later crash reports. Setup reads the process name
 * from /proc and turns on report upload only for the main process, or when that name cannot be
 * read. It also sets the channel and installs CrashStatsCallback, so each crash carries process
 * statistics.
 */
package analytics2;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public abstract class CrashReporter {
    /**
     * This field is assigned in the static block rather than inline, so it is not a compile-time
     * constant, and reading it from another class triggers the crash setup below.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Context context = Utils.getApp();
        Intrinsics.checkNotNullExpressionValue(context, "getApp(...)");
        String packageName = context.getPackageName();
        int pid = android.os.Process.myPid();

        BufferedReader bufferedReader = null;
        String str = null;
        try {
            // A read failure is logged and leaves str null.
            bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String readLine = bufferedReader.readLine();
            if (!TextUtils.isEmpty(readLine)) {
                Intrinsics.checkNotNull(readLine);
                // Trim leading and trailing characters up to ' '
                int length = readLine.length() - 1;
                int i = 0;
                boolean z = false;
                // Example: " app\0" moves i from 0 to 1, then, since NUL is below 32, length drops
                // from 4 to 3, giving "app".
                while (i <= length) {
                    boolean z2 = Intrinsics.compare((int) readLine.charAt(!z ? i : length), 32) <= 0;
                    if (!z) {
                        if (!z2) {
                            z = true;
                        } else {
                            i++;
                        }
                    } else if (!z2) {
                        break;
                    } else {
                        length--;
                    }
                }
                readLine = readLine.subSequence(i, length + 1).toString();
            }
            str = readLine;
        } catch (Throwable th) {
            Timber.e(th);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    Timber.e(e);
                }
            }
        }

        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(context);
        String string = "mainland_production";
        if (!TextUtils.isEmpty(string)) {
            userStrategy.setAppChannel("mainland_production");
        }
        // A null name counts as the main process, but an empty first line gives "", which matches
        // no package, so upload is off.
        boolean z = str == null || str.equals(packageName);
        userStrategy.setUploadProcess(z);
        userStrategy.setCrashHandleCallback(new CrashStatsCallback());
        CrashReport.setIsDevelopmentDevice(context, false);

        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, userStrategy);
    }

    public CrashReporter() {
    }

    /**
     * Stores i as a string under a user-data key, so crashes reported afterwards include the last
     * conversion result; the first call also triggers the static setup.
     */
    public static void putConvertResult(int i) {
        Context context = Utils.getApp().getApplicationContext();
        CrashReport.putUserData(context, "convert_text_result", String.valueOf(i));
    }
}
