/*
 * The granted callback does nothing. In the denied callback, an empty denied list runs the
 * optional action and any other list shows the fragment's dialog.
 */
package cn.taltenex.mercury.gallery.x3

import G7.q_2

class PermissionResultCallback(private val onAllGranted: (() -> Unit)?, val fragment: GalleryFragment) : q_2 {

    override fun onGranted(granted: List<String>) {

    }

    override fun onDenied(deniedForever: List<String>, denied: List<String>) {
        if (denied.isEmpty()) {
            onAllGranted?.invoke()
        } else {
            fragment.showDialog(fragment.requireActivity())
        }
    }
}
