/*
 * A shared two-argument function that compares two GeneralSettings by their storage fields alone,
 * returning true only when both total and used match.
 */
package app.mars.settings;

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StorageSettingsComparator extends Lambda implements me.e_2 {
    public static final StorageSettingsComparator INSTANCE = new StorageSettingsComparator(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GeneralSettingsRequest.GeneralSettings old = (GeneralSettingsRequest.GeneralSettings) obj;
        GeneralSettingsRequest.GeneralSettings new_ = (GeneralSettingsRequest.GeneralSettings) obj2;
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(new_, "new");
        // For example, totals of 64 and 64 with used values of 10 and 12 give false, while a
        // change only in the device name gives true.
        return Boolean.valueOf(new_.getStorageTotal() == old.getStorageTotal() &&
                new_.getStorageUsed() == old.getStorageUsed());
    }

    public StorageSettingsComparator(int arity) {
        super(arity);
    }
}
