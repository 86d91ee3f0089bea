/*
 * Cast target for generatedComponent(), used to inject a GalleryFragment.
 */
package cn.taltenex.mercury.gallery.x3;

public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
