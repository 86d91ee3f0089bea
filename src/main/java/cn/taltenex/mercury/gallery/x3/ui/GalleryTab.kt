/*
 * Holds one gallery tab: an Int used to look up its label, a key string matched against the
 * selected tab, an id, and six known key values.
 */
package cn.taltenex.mercury.gallery.x3.ui

data class GalleryTab(
    val nameStrRes: Int,
    val tab: String,
    val id: Int,
) {
    companion object {
        const val TAB_ALL = "all"
        const val TAB_PHOTOS = "photos"
        const val TAB_VIDEOS = "videos"
        const val TAB_MIX_RECORD = "mixRecord"
        const val TAB_MIX_SHOT = "mixShot"
        const val TAB_FAVORITES = "favorites"
    }
}
