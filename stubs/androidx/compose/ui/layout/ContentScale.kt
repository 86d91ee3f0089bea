// Stand-in for androidx.compose.ui.layout.ContentScale (plain stand-in runtime): the plain host
// shows images at their own scale, so a content scale only names itself.
package androidx.compose.ui.layout

interface ContentScale {
    companion object {
        val Crop: ContentScale = NamedContentScale("Crop")
        val Fit: ContentScale = NamedContentScale("Fit")
        val FillBounds: ContentScale = NamedContentScale("FillBounds")
        val FillWidth: ContentScale = NamedContentScale("FillWidth")
        val FillHeight: ContentScale = NamedContentScale("FillHeight")
        val Inside: ContentScale = NamedContentScale("Inside")
        val None: ContentScale = NamedContentScale("None")
    }
}

private class NamedContentScale(val name: String) : ContentScale {
    override fun toString() = name
}
