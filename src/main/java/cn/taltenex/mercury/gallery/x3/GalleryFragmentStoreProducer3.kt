/*
 * Yields the ViewModelStore of the owner held by ownerDelegate, reading the delegate's value each
 * time invoke runs.
 */
package cn.taltenex.mercury.gallery.x3

import Zd.e_2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import me.a_2

class GalleryFragmentStoreProducer3(private val ownerDelegate: e_2<*>) :
    a_2<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
