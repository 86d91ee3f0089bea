/*
 * An exchange over an open socket that yields a T, in Kotlin suspend-function form with a trailing
 * Continuation. The implementations here return null when no result is obtained.
 */
package cn.taltenex.mercury.gallery.x3.transfertask.transfer;

import kotlin.coroutines.Continuation;

import java.net.Socket;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SocketNegotiate<T> {
    @Nullable
    Object communicate(@NotNull Socket socket, @NotNull Continuation<? super T> continuation);
}
