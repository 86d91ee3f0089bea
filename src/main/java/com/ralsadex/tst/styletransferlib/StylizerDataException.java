/*
 * Checked exception for missing or unreadable model properties, asset copies and storage directory
 * failures.
 */
package com.ralsadex.tst.styletransferlib;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StylizerDataException extends Exception {
    public StylizerDataException(@NotNull String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
