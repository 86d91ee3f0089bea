/*
 * A stateless singleton action with no arguments that does nothing when invoked.
 */
package cn.taltenex.mercury.gallery.x3.ui

internal object GalleryNoOpAction : () -> Unit {
    override fun invoke() {
    }

}
