/*
 * A stateless singleton option callback that ignores its argument and does nothing.
 */
package cn.taltenex.mercury.gallery.x3.ui

internal object GalleryOptionNoOp : (GalleryOption) -> Unit {
    override fun invoke(option: GalleryOption) {
    }
}
