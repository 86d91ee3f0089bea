/*
 * Values go in through push, and observe exposes a Flow for readers.
 */
package cn.taltenex.mercury.common.pipeline;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface Pipeline<T> {
   @NotNull
   Flow observe();

   void push(T value);
}
