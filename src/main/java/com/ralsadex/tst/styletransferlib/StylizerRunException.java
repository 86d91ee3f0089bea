/*
 * Checked exception for failed native context creation and failed stylization runs.
 */
package com.ralsadex.tst.styletransferlib;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StylizerRunException extends Exception {
    public StylizerRunException(@NotNull String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
