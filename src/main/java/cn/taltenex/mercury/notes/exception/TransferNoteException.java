/*
 * Checked exception for a failed note transfer; it carries an integer error code alongside its
 * message.
 */
package cn.taltenex.mercury.notes.exception;

import anet.channel.DeviceLookup;
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TransferNoteException extends Exception {
    public static final int $stable = 0;
    public static final int ERROR_CODE_UNKNOWN = -1;
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Set once by the main constructor. It is ERROR_CODE_UNKNOWN, -1, when the caller gave no
     * code.
     */
    private final int errorCode;

    public TransferNoteException() {
        // Mask 3 sets both bits, so the message comes from the note_transfer_failed string
        // resource and the code becomes -1.
        this(null, 0, 3, null);
    }

    public TransferNoteException(@NotNull String message, int errorCode) {
        super(message);
        // A null message throws here, after the superclass has already received it.
        Intrinsics.checkNotNullParameter(message, "message");
        this.errorCode = errorCode;
    }

    public TransferNoteException(String message) {
        // Mask 2 defaults only the code, so the given message is kept with code -1.
        this(message, 0, 2, null);
    }

    // Bits of defaultsMask mark which arguments fall back to their defaults
    public TransferNoteException(String message, int errorCode, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? DeviceLookup.getString(R.string.note_transfer_failed, "getString(...)") : message, (defaultsMask & 2) != 0 ? -1 : errorCode);
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
