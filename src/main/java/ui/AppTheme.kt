package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The app's body and title text styles and its label color. */
val BodyTextStyle: TextStyle = TextStyle(fontSize = 14.sp)
val TitleTextStyle: TextStyle = TextStyle(fontSize = 16.sp)
val LabelColor: Color = Color(0x99FFFFFF)

/** The colors of an AppButton. */
data class AppButtonColors(val containerColor: Color, val contentColor: Color)

fun appButtonColors(): AppButtonColors = AppButtonColors(Color(0xFF00FFF0), Color(0xFF000000))

/** The app's button: its text on its container colour, a progress mark while loading; clicks reach onClick unless loading. */
fun AppButton(
    onClick: () -> Any?,
    modifier: Modifier = Modifier.Companion,
    text: String? = null,
    isLoading: Boolean = false,
    colors: AppButtonColors = appButtonColors()
) = emitNode(modifier.background(colors.containerColor).clickable(enabled = !isLoading) { onClick() }, {}) {
    if (isLoading) CircularProgressIndicator() else Text(text ?: "", color = colors.contentColor)
}
