/*
 * Another stateless singleton image callback that ignores its argument and does nothing.
 */
package cn.taltenex.mercury.gallery.x3.ui

import cn.taltenex.mercury.gallery.x3.data.ImageModel

internal object GalleryImageNoOp2 : (ImageModel) -> Unit {
    override fun invoke(model: ImageModel) {
    }
}
