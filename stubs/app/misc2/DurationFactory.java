// Stand-in for kotlin.time.DurationKt.toDuration under a renamed name: hands on to the real function (a Duration as long).
package app.misc2;

public final class DurationFactory {
    private DurationFactory() {
    }

    public static long of(int value, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }
}
