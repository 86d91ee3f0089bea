/*
 * A stateless singleton key function that ignores its argument and always returns null.
 */
package cn.taltenex.mercury.gallery.x3.ui

object ChunkedGridItemsKeyDefault : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
