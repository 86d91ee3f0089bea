/*
 * Single method through which InternalPreviewActivity receives its injected dependencies.
 */
package cn.taltenex.mercury.gallery.internal;

public interface InternalPreviewActivity_GeneratedInjector {
    void injectInternalPreviewActivity(InternalPreviewActivity internalPreviewActivity);
}
