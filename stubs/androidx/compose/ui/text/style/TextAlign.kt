// Stand-in for androidx.compose.ui.text.style.TextAlign as Kotlin code uses it (plain stand-in runtime).
package androidx.compose.ui.text.style

enum class TextAlign { Left, Right, Center, Justify, Start, End }
