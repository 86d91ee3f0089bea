// Stand-in for androidx.compose.ui.tooling.preview.Preview (plain stand-in runtime): marks a
// preview composable for the IDE; nothing reads it at run time.
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class Preview(val name: String = "", val showBackground: Boolean = false, val backgroundColor: Long = 0)
