package cn.taltenex.mercury.gallery.x3.ui

import x0.W_2

/**
 * Click on one tab chip of TabLayout. Tapping the tab that is already current does nothing;
 * otherwise the tab is remembered as selected first (so it is highlighted at once) and then
 * onTabChange is told its tab string.
 */
internal class TabClickHandler constructor(
    private val tab: GalleryTab,
    private val onTabChange: (String) -> Unit,
    private val rememberSelectedTab: W_2<String>,
) : () -> Unit {
    override fun invoke() {
        if (`TabLayout_nbWgWpA$lambda$4`(rememberSelectedTab) != tab.tab) {
            rememberSelectedTab.value = tab.tab
            onTabChange.invoke(tab.tab)
        }
    }
}

/** The remembered selected tab of TabLayout (the getter of its delegated state). */
internal fun `TabLayout_nbWgWpA$lambda$4`(rememberSelectedTab: W_2<String>): String = rememberSelectedTab.value
