/*
 * Sends a gallery negotiation query over a socket and waits for the reply, which reaches this
 * class separately through Companion.notifyResponse. communicate writes the query with
 * MessageSenderTask, then blocks on the static idSignal future that notifyResponse completes with
 * the reply text. Because idSignal is static, all instances share one pending reply.
 */
package cn.taltenex.mercury.gallery.x3.transfertask.transfer;

import cn.taltenex.mercury.gallery.transfer.MessageSenderTask;

import kotlin.coroutines.Continuation;

import java.io.DataOutputStream;
import java.net.Socket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ta.l_2;

import app.camera.StringHelper;

public final class FileProtoNegotiate implements SocketNegotiate<GlassTransferSupport> {
    public static final int $stable = 0;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Shared hand-off between communicate, which waits on it, and notifyResponse, which completes
     * it. communicate replaces it once it has been completed.
     */
    @NotNull
    private static CompletableFuture<String> idSignal = new CompletableFuture<>();

    /**
     * The continuation is never used, so the calling thread blocks here instead of suspending.
     */
    @Override
    @Nullable
    public Object communicate(@NotNull Socket socket, @NotNull Continuation<? super GlassTransferSupport> continuation) {
        String strConcatTwo;
        try {
            Timber.i("FileProtoNegotiate communicate");
            DataOutputStream dataOutputStream = new DataOutputStream(socket.getOutputStream());
            MessageSenderTask messageSenderTask = new MessageSenderTask(dataOutputStream);
            messageSenderTask.setTaskMsg(1, "Q_negotiate:gallery", null);
            messageSenderTask.call();
            // A completed signal belongs to an earlier request, so start a fresh one
            if (idSignal.isDone()) {
                idSignal = new CompletableFuture<>();
            }
            // With no reply within two seconds, get throws TimeoutException, and the catch below
            // turns that into a null result.
            String backStr = idSignal.get(2L, TimeUnit.SECONDS);
            Timber.i("FileProtoNegotiate communicate backStr:" + backStr);
            // A null or empty reply yields null rather than an object.
            if (backStr != null && backStr.length() != 0) {
                return (GlassTransferSupport) new l_2().c(backStr, GlassTransferSupport.class);
            }
            return null;
        } catch (Exception e) {
            strConcatTwo = StringHelper.concatTwo("communicate error:", e.getMessage());
            Timber.e(strConcatTwo);
            return null;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void notifyResponse(@NotNull String response) {
            Intrinsics.checkNotNullParameter(response, "response");
            Timber.i("FileProtoNegotiate readResponse:".concat(response));
            FileProtoNegotiate.idSignal.complete(response);
        }
    }
}
