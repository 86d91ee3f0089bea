/*
 * Picks a ViewModelProvider.Factory: the default factory of the owner from ownerDelegate when that
 * owner offers one, otherwise the default factory of the thisViewModels fragment.
 */
package cn.taltenex.mercury.gallery.x3

import Zd.e_2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import me.a_2

class GalleryFragmentFactoryProducer10(
    private val thisViewModels: Fragment,
    private val ownerDelegate: e_2<*>
) :
    a_2<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value as ViewModelStoreOwner
        var factory: ViewModelProvider.Factory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            factory = owner.defaultViewModelProviderFactory
        }
        // Because factory starts as null, it is still null when the owner failed the interface
        // check, so the fragment's own default factory is used instead.
        if (factory == null) {
            factory = thisViewModels.defaultViewModelProviderFactory
        }
        return factory
    }
}
