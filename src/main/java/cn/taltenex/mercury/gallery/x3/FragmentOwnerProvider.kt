/*
 * Exposes one fixed fragment as a no-argument function returning it.
 */
package cn.taltenex.mercury.gallery.x3

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val owner : Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return owner
    }
}
