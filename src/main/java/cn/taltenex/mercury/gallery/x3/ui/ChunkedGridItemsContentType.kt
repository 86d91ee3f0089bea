/*
 * Adapts an item-based content-type function to an index-based one by looking up the item first.
 */
package cn.taltenex.mercury.gallery.x3.ui

class ChunkedGridItemsContentType constructor(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The index must be valid for `items`, or the lookup throws.
        return contentType(items[index])
    }
}
