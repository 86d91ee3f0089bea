// Stand-in for material-icons' Icons.Filled.Home backing field (androidx.compose.material.icons, HomeKt._home)
// under an invented name: the vector, built once by its first reader and kept here.
package app.misc;

public final class HomeIcon {
    public static V0.f_2 cached;

    private HomeIcon() {
    }
}
