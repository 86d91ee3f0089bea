package cn.taltenex.mercury.gallery.x3.ui

import kotlin.jvm.internal.Lambda

// Maps an item index of the tab row to the key of the tab at that index.
class TabLayoutKeyLambda(
    private val key: (GalleryTab) -> Any,
    private val items: List<GalleryTab>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Index must be a Number within items' bounds, else this throws.
     */
    override fun invoke(index: Any?): Any? = key(items[(index as Number).toInt()])
}
