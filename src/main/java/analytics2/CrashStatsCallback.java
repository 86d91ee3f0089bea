/*
 * Supplies process statistics to the crash library when a crash is handled. On each crash it
 * returns a fresh map holding the thread count and the file-descriptor count. The extra-data hook
 * only null-checks its strings and defers to the default. Both methods are synchronized, so
 * concurrent calls run one at a time.
 */
package analytics2;

import com.tencent.bugly.crashreport.CrashReport;

import common.ProcessStats;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CrashStatsCallback extends CrashReport.CrashHandleCallback {
    @Override
    public final synchronized Map onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
        Intrinsics.checkNotNullParameter(errorType, "s");
        Intrinsics.checkNotNullParameter(errorMessage, "s1");
        Intrinsics.checkNotNullParameter(errorStack, "s2");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The thread count becomes a string by concatenation; the fd count is stored as returned.
        linkedHashMap.put("threadCount", "" + ProcessStats.threadCount());
        linkedHashMap.put("fdCount", ProcessStats.fdCount());
        return linkedHashMap;
    }

    @Override
    public final synchronized byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
        Intrinsics.checkNotNullParameter(errorType, "s");
        Intrinsics.checkNotNullParameter(errorMessage, "s1");
        Intrinsics.checkNotNullParameter(errorStack, "s2");
        return super.onCrashHandleStart2GetExtraDatas(crashType, errorType, errorMessage, errorStack);
    }
}
