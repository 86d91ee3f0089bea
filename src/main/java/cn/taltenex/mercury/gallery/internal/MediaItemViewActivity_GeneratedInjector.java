/*
 * Declares the method that performs injection into a MediaItemViewActivity.
 */
package cn.taltenex.mercury.gallery.internal;

public interface MediaItemViewActivity_GeneratedInjector {
  void injectMediaItemViewActivity(MediaItemViewActivity mediaItemViewActivity);
}
