// Stand-in for androidx.compose.ui.text.TextStyle (plain stand-in runtime): the text style Kotlin
// code builds with named arguments and copy(...); the plain host draws text without styles, so the
// values are only kept.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

open class TextStyle @JvmOverloads constructor(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: Any? = null,
    val fontStyle: Any? = null,
    val fontFamily: Any? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textAlign: Any? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified
) : app.pairing.TextStyle() {
    fun copy(
        color: Color = this.color,
        fontSize: TextUnit = this.fontSize,
        fontWeight: Any? = this.fontWeight,
        fontStyle: Any? = this.fontStyle,
        fontFamily: Any? = this.fontFamily,
        letterSpacing: TextUnit = this.letterSpacing,
        textAlign: Any? = this.textAlign,
        lineHeight: TextUnit = this.lineHeight
    ): TextStyle = TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight)

    companion object {
        /** copy(color, fontSize, ...) with a defaults mask, as Java code calls it (the R8 form): the style is kept. */
        @JvmStatic
        fun `copy$default`(style: TextStyle, color: Long, fontSize: Long, p3: Any?, p4: Any?, p5: Long, p6: Int, p7: Long, p8: Any?, p9: Any?, mask: Int): TextStyle = style
    }
}
