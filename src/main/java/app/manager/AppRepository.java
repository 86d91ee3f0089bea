package app.manager;

import cn.taltenex.mercury.record.util.RecordUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.Regex;

/**
 * Version checks of the app market: the form a glasses or app version must have to be compared,
 * and the comparison itself. SsidMatchFilter uses them to keep an app enabled only for the glasses
 * versions between its start and end version.
 */
public final class AppRepository {
    public static final AppRepository INSTANCE = new AppRepository();

    /**
     * A comparable version: numbers separated by dots, such as "1.2.10". Built on first use; a
     * version of any other form (blank, "v1.2", "1.2-beta") is not checked at all.
     */
    public static final Lazy<Regex> statusLazy = LazyKt.lazy(() -> new Regex("\\d+(\\.\\d+)*"));

    private AppRepository() {
    }

    /**
     * Compares two versions part by part as numbers, from the first part on ("1.10" is after
     * "1.9"); a missing part counts as 0, so "1.2" equals "1.2.0". Negative when version comes
     * before other, 0 when equal, positive when after.
     */
    public static int comparePrefix(String version, String other) {
        return RecordUtil.INSTANCE.compareVersions(version, other);
    }
}
