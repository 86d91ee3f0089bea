/*
 * A stateless singleton tab callback that ignores its argument and does nothing.
 */
package cn.taltenex.mercury.gallery.x3.ui

internal object GalleryTabNoOp : (GalleryTab) -> Unit {
    override fun invoke(tab: GalleryTab) {
    }
}
