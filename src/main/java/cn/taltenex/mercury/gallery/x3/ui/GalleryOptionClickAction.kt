/*
 * Binds one GalleryOption to a click handler so it can be passed as an action with no arguments.
 */
package cn.taltenex.mercury.gallery.x3.ui

internal class GalleryOptionClickAction constructor(private val onOptionClick: (GalleryOption) -> Unit, private val option: GalleryOption) : () -> Unit {
    override fun invoke() {
        onOptionClick.invoke(option)
    }
}
