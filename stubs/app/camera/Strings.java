// R8 outline (string building) under an invented name: join3 concatenates three strings.
package app.camera;

public final class Strings {
    private Strings() {
    }

    public static String join3(String first, String second, String third) {
        return first + second + third;
    }
}
