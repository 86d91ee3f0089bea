package cn.taltenex.mercury.common.pipeline;

import Be.j_2;

import org.jetbrains.annotations.NotNull;

/**
 * Producers call push with values of type T; consumers call observe.
 */
public interface Pipeline<T> {
   @NotNull
   j_2 observe();

   void push(T value);
}
