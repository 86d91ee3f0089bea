/*
 * Tells a manually started connection from an automatic one; ConnectEventKt stores it under the
 * connect_type key.
 */
package cn.taltenex.mercury.connectivity;

import ge.c_2;

import ge.a_2;

import org.jetbrains.annotations.NotNull;

public enum BleConnectType {
    MANUAL,
    AUTO;

    private static final a_2 entries = c_2.b(values());

    @NotNull
    public static a_2 getEntries() {
        return entries;
    }
}
