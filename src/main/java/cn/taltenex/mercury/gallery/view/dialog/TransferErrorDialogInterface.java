/*
 * Contract used by TransferErrorDialog: record errors, clear them, decide whether to show, and
 * show with a boolean result callback.
 */
package cn.taltenex.mercury.gallery.view.dialog;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface TransferErrorDialogInterface {
    void cleanErrorTimes();

    void saveErrorTimes();

    boolean shouldShow();

    void showDialog(@NotNull Context context, @NotNull Function1<? super Boolean, kotlin.Unit> function1);
}
