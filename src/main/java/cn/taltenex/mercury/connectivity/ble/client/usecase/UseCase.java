package cn.taltenex.mercury.connectivity.ble.client.usecase;

import coroutine.context.d_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspending call: OUTPUT may be delivered later through continuation instead of the return value.
 */
public interface UseCase<INPUT, OUTPUT> {
    @Nullable
    Object invoke(INPUT input, @NotNull d_2<? super OUTPUT> continuation);
}
