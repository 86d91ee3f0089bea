/*
 * A stateless singleton image-and-flag callback that ignores both arguments and does nothing.
 */
package cn.taltenex.mercury.gallery.x3.ui

import cn.taltenex.mercury.gallery.x3.data.ImageModel

internal object GalleryImageBoolNoOp : (ImageModel, Boolean) -> Unit {
    override fun invoke(model: ImageModel, checked: Boolean) {
    }
}
