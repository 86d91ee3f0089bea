/*
 * Invokes ownerProducer and casts its result to ViewModelStoreOwner, throwing ClassCastException
 * on mismatch.
 */
package cn.taltenex.mercury.gallery.x3

import androidx.lifecycle.ViewModelStoreOwner

import me.a_2

class GalleryFragmentOwnerProducer7(private val ownerProducer: a_2<*>) :
    a_2<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
