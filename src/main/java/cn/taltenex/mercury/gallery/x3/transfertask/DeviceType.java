/*
 * Names the three device kinds that gallery transfer tasks are keyed by, and exposes them as an
 * entries list built once from values().
 */
package cn.taltenex.mercury.gallery.x3.transfertask;

import enums.EnumEntryUtils;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum DeviceType {
    MERCURY,
    MERCURY_LITE,
    MARS;

    @NotNull
    private static final EnumEntries ENTRIES = EnumEntryUtils.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
