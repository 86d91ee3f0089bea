/*
 * Hands out the host activity's view model store, so view models kept there follow the activity's
 * lifetime rather than this fragment's.
 */
package cn.taltenex.mercury.notes.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
