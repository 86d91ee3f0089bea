/*
 * Asks the peer over a socket for the file list belonging to one id, then waits for the reply that
 * Companion.notifyResponse delivers. communicate sends a query carrying fileId and blocks on the
 * static idSignal future for at most two seconds. notifyResponse completes that future with the
 * reply text, which becomes a FileAttrList. Since idSignal is static, all instances share it, so
 * only one request's reply can be pending at a time.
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

public final class RequestFileListNego implements SocketNegotiate<FileAttrList> {
    public static final int $stable = 0;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final String fileId;

    /**
     * communicate replaces this whenever it is already completed, so each wait starts from an
     * uncompleted future.
     */
    @NotNull
    private static CompletableFuture<String> idSignal = new CompletableFuture<>();

    public RequestFileListNego(@NotNull String fileId) {
        Intrinsics.checkNotNullParameter(fileId, "fileId");
        this.fileId = fileId;
    }

    @Override
    @Nullable
    public Object communicate(@NotNull Socket socket, @NotNull Continuation<? super FileAttrList> continuation) {
        String strConcatTwo;
        try {
            Timber.i("RequestFileListNego communicate");
            DataOutputStream dataOutputStream = new DataOutputStream(socket.getOutputStream());
            MessageSenderTask messageSenderTask = new MessageSenderTask(dataOutputStream);
            // The id is appended verbatim after "id=" in the query text.
            messageSenderTask.setTaskMsg(1, "Q_getFileListForId:id=" + this.fileId, null);
            messageSenderTask.call();
            Timber.i("communicate idSignal isDone:" + idSignal.isDone());
            // A completed signal belongs to an earlier request, so start a fresh one
            if (idSignal.isDone()) {
                idSignal = new CompletableFuture<>();
            }
            // Blocks the calling thread. After two seconds without notifyResponse, the
            // TimeoutException lands in the catch and the result is null.
            String backStr = idSignal.get(2L, TimeUnit.SECONDS);
            Timber.i("communicate backStr:" + backStr);
            if (backStr != null && backStr.length() != 0) {
                return new l_2().c(backStr, FileAttrList.class);
            }
            return null;
        } catch (Exception e) {
            strConcatTwo = StringHelper.concatTwo("communicate error:", e.getMessage());
            Timber.e(strConcatTwo);
            return null;
        }
    }

    @NotNull
    public final String getFileId() {
        return this.fileId;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void notifyResponse(@NotNull String response) {
            Intrinsics.checkNotNullParameter(response, "response");
            Timber.i("RequestFileListNego readResponse:".concat(response));
            RequestFileListNego.idSignal.complete(response);
        }
    }
}
