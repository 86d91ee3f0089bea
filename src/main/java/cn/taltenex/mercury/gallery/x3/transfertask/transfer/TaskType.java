/*
 * Names the kind of transfer task. GALLERY carries the string "gallery", which SingleFileTransfer
 * passes to FileTransferManager.requestFile.
 */
package cn.taltenex.mercury.gallery.x3.transfertask.transfer;

import ge.c_2;

import ge.a_2;

import org.jetbrains.annotations.NotNull;

public enum TaskType {
    GALLERY("gallery");

    @NotNull
    private static final a_2 $ENTRIES = c_2.b(values());

    @NotNull
    private final String type;

    TaskType(String type) {
        this.type = type;
    }

    @NotNull
    public static a_2 getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
