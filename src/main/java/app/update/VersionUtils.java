/*
 * Holds two static helpers for the update screens. needForceUpdate compares the first four
 * characters of a version code with each entry of a comma-separated limit list, and reports true
 * when the prefix sorts before any entry. formatSize turns a byte count into text in the largest
 * fitting unit out of B, K, M, G and T, using powers of 1024 and one decimal place.
 */
package app.update;

import app.camera.StringHelper;

import app.ui.compose.StringFormat;

import timber.log.Timber;

import ae.n;
import ae.w_2;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

public abstract class VersionUtils {
    public static boolean needForceUpdate(String versionCode, String limitVersions) {
        Timber.d(StringHelper.concatFour("cv:", versionCode, " force_version:", limitVersions));
        // A null or empty limit list never forces an update.
        if (limitVersions == null || limitVersions.length() == 0) {
            return false;
        }
        // versionCode must have at least four characters, or substring throws; any characters
        // after the fourth are ignored.
        String substring = versionCode.substring(0, 4);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        List list = we.g_2.K(limitVersions, new String[]{","});
        List versions;
        // Drop trailing empty entries.
        trim: {
            if (!list.isEmpty()) {
                ListIterator iterator = list.listIterator(list.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        versions = n.P((Iterable) list, iterator.nextIndex() + 1);
                        break trim;
                    }
                }
            }
            // When every entry is empty, this list is used, the loop has nothing to check, and the
            // result is false.
            versions = w_2.a;
        }
        for (String str : (List<String>) versions) {
            zf.b_2 logger = zf.d_2.a;
            logger.f(StringHelper.concatFour("needForceUpdate _cv = ", substring, " version = ", str));
            // String order, not numeric order. For example, prefix "1203" against "1305" is
            // negative and returns true, while "9" against "10" is positive because '9' sorts
            // after '1'.
            int compareTo = substring.compareTo(str);
            logger.f(StringFormat.formatWithInt("result = ", compareTo));
            // The first entry greater than the prefix decides the result; the remaining entries
            // are not checked.
            if (compareTo < 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * For example, 1023 gives "1023 B" and 1536 gives "1.5 K". Negative sizes fall into the B
     * branch. String.format uses the default locale, so the decimal separator can vary.
     */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        } else if (size < 1024*1024) {
            double sizeKB = size / 1024.0d;
            return String.format("%.1f K", sizeKB);
        } else if (size < 1024*1024*1024) {
            double sizeMB = size / (double)(1024*1024);
            return String.format("%.1f M", sizeMB);
        } else if (size < 1024L*1024*1024*1024) {
            double sizeGB = size / (double)(1024*1024*1024);
            return String.format("%.1f G", sizeGB);
        } else {
            double sizeTB = size / (double)(1024L*1024*1024*1024);
            return String.format("%.1f T", sizeTB);
        }
    }
}
