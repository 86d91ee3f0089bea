// Stand-in for the app's Compose theme button under an invented name (plain stand-in runtime, issue 5):
// button(onClick, modifier, text, ...) draws nothing in the plain host.
package theme;

public class Buttons {
    public static void button(kotlin.jvm.functions.Function0 onClick, Object modifier, String text, boolean enabled, boolean loading, Object colors, Object composer, int changed, int defaults) {
    }
}
