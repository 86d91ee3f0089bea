/*
 * Maps an item index, which must be a Number within the bounds of items, to contentType of the tab
 * there.
 */
package cn.taltenex.mercury.gallery.x3.ui

import kotlin.jvm.internal.Lambda

class TabLayoutContentTypeLambda(
    private val contentType: (GalleryTab) -> Any?,
    private val items: List<GalleryTab>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = contentType(items[(index as Number).toInt()])
}
