/*
 * Returns the fragment it was built with, unchanged, on every invocation.
 */
package cn.taltenex.mercury.gallery.x3

import androidx.fragment.app.Fragment

import me.a_2

class
GalleryFragmentFragmentProducer6(private val thisViewModels: Fragment) :
    a_2<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
