/*
 * Supplies view-model creation extras, preferring extrasProducer's result and falling back to the
 * owner held by ownerDelegate only when that result is null.
 */
package cn.taltenex.mercury.gallery.x3

import androidx.lifecycle.viewmodel.CreationExtras as b_2

import Zd.e_2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

import me.a_2

class GalleryFragmentExtrasProducer4(
    private val extrasProducer: a_2<b_2?>?,
    private val ownerDelegate: e_2<*>
) : a_2<b_2> {
    override fun invoke(): b_2 {
        var creationExtras: b_2? = extrasProducer?.invoke()
        if (creationExtras == null) {
            // The delegate's value is read only on this fallback path; a value that is not a
            // ViewModelStoreOwner throws ClassCastException.
            val owner = ownerDelegate.value as ViewModelStoreOwner
            if (owner is HasDefaultViewModelProviderFactory) {
                creationExtras = owner.defaultViewModelCreationExtras
            } else {
                creationExtras = H2.a_2.b
            }
        }
        return creationExtras
    }
}
