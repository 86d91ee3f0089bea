/*
 * Applies a PairTransform chosen by kind. Kind 0, used by the shared INSTANCE, returns the input
 * unchanged. Any other kind reads a ByteBuffer from inside the input, gets its bytes and returns
 * them wrapped in a new B_2.
 */
package app.transform;

import G3.e_2;

import L7.k_2;

import N7.A_2;

import U7.B_2;

import Y7.g_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class TransformerIdentity implements PairTransform {
    public static final TransformerIdentity INSTANCE = new TransformerIdentity(0);
    public final int kind;

    public TransformerIdentity(int kind) {
        this.kind = kind;
    }

    @Override
    public final A_2 transform(A_2 input, k_2 options) {
        if (this.kind != 0) {
            // asReadOnlyBuffer gives an independent view, so reading it leaves the source buffer's
            // position and limit untouched.
            ByteBuffer buffer = ((g_2) ((Y7.b_2) input.get()).a.b).a.d.asReadOnlyBuffer();
            AtomicReference bufferRef = h8.b_2.a;
            e_2 array;
            // Only a writable, array-backed buffer may expose its array; in any other case array
            // stays null and the copy path is taken.
            if (!buffer.isReadOnly() && buffer.hasArray()) {
                byte[] backing = buffer.array();
                int arrayOffset = buffer.arrayOffset();
                int limit = buffer.limit();
                array = new e_2(arrayOffset, backing, limit, 8);
            } else {
                array = null;
            }
            byte[] bytes;
            // Reuse the backing array when it exactly covers the buffer, otherwise copy
            if (array != null && array.b == 0 && array.c == ((byte[]) array.d).length) {
                bytes = buffer.array();
            } else {
                ByteBuffer asReadOnlyBuffer = buffer.asReadOnlyBuffer();
                // The copy is sized to the limit, so a buffer with limit 5 yields a 5-byte array.
                bytes = new byte[asReadOnlyBuffer.limit()];
                ((Buffer) asReadOnlyBuffer).position(0);
                asReadOnlyBuffer.get(bytes);
            }
            input = new B_2(bytes);
            return input;
        }
        return input;
    }
}
