/*
 * Suspending operation from INPUT to OUTPUT in continuation form: invoke returns either the result
 * or Kotlin's suspension marker.
 */
package cn.taltenex.mercury.connectivity.ble.client.usecase;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UseCase<INPUT, OUTPUT> {
    @Nullable
    Object invoke(INPUT input, @NotNull Continuation<? super OUTPUT> continuation);
}
