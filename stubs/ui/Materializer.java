// Stand-in for Compose ui's materializeModifier(composer, modifier) under an invented name (plain stand-in
// runtime): hands on to J0.a_2.d, the runtime's materialize.
package ui;

public final class Materializer {
    private Materializer() {
    }

    public static Modifier materialize(Object modifier, Object composer) {
        return J0.a_2.d(modifier, composer);
    }
}
