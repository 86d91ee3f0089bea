package cn.taltenex.mercury.gallery.x3.transfertask.compress;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Passes every call to another Compressor; the no-argument constructor uses a new LibCompressor.
 */
public final class CompressorProxy implements Compressor {
    @NotNull
    private final Compressor compressor;
    public static final int $stable = 8;

    public CompressorProxy() {
        this(null, 1, null);
    }

    public CompressorProxy(@NotNull Compressor compressor) {
        Intrinsics.checkNotNullParameter(compressor, "compressor");
        this.compressor = compressor;
    }

    // Falls back to LibCompressor when the compressor argument is flagged as omitted
    public CompressorProxy(Compressor compressor, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new LibCompressor() : compressor);
    }

    @Override
    @Nullable
    public Object compress(@NotNull String path, @Nullable final kotlin.jvm.functions.Function1<? super Float, kotlin.Unit> callback, @NotNull final Continuation<? super kotlin.Unit> continuation) {
        // Only the delegate's suspension marker is passed on; any other result is replaced by
        // Unit.INSTANCE, so callers never see what the delegate returned.
        Object compress = this.compressor.compress(path, callback, continuation);
        return compress == CoroutineSingletons.COROUTINE_SUSPENDED ? compress : Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object decompress(@NotNull String path, @Nullable kotlin.jvm.functions.Function1<? super Float, kotlin.Unit> callback, @NotNull Continuation<? super String> continuation) {
        return this.compressor.decompress(path, callback, continuation);
    }
}
