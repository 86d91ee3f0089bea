// Stand-in for material-icons' Icons.AutoMirrored.Filled.ArrowBack backing field (androidx.compose.material.icons,
// ArrowBackKt._arrowBack) under an invented name: the vector, built once by its first reader and kept here.
package app.misc;

public final class ArrowBackIcon {
    public static V0.f_2 cached;

    private ArrowBackIcon() {
    }
}
