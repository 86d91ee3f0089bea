/*
 * Builds the click action for one tab, which records the tab's id in shared state and then reports
 * the tab.
 */
package cn.taltenex.mercury.gallery.x3.ui

import androidx.compose.runtime.MutableState

internal class GalleryTabClickAction constructor(private val tab: GalleryTab, private val onTabChange: (GalleryTab) -> Unit, private val rememberSelectedTab: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        // This stores `tab.id` rather than a list index, and it runs before the callback, so the
        // callback already sees the new value.
        rememberSelectedTab.value = tab.id
        onTabChange.invoke(tab)
    }

}
