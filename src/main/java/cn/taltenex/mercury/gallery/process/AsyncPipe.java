package cn.taltenex.mercury.gallery.process;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend-style signature: the O result is typed only through completion, so the return is a plain
 * Object.
 */
public interface AsyncPipe<I, O> {
    @Nullable
    Object process(I input, @NotNull Continuation<? super O> completion);
}
