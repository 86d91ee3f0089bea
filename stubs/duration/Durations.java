// Stand-in for kotlin.time.Duration's class initialisation read (R8 artefact) under a renamed name.
package duration;

public final class Durations {
    public static final int DEFAULT = 0;

    private Durations() {
    }
}
