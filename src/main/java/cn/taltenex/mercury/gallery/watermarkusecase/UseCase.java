/*
 * Generic single-operation contract: invoke maps one Input to one Output.
 */
package cn.taltenex.mercury.gallery.watermarkusecase;

public interface UseCase<Input, Output> {
    Output invoke(Input input);
}
