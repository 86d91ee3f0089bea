/*
 * A stateless singleton Boolean callback that accepts either value and does nothing.
 */
package cn.taltenex.mercury.gallery.x3.ui

internal object GalleryContentBoolCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
