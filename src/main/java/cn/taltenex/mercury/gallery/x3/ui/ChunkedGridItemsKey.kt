/*
 * Adapts an item-based key function to an index-based one by looking up the item first.
 */
package cn.taltenex.mercury.gallery.x3.ui

class ChunkedGridItemsKey constructor(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // The lookup throws when the index falls outside `items`.
        return key(items[index])
    }

}
