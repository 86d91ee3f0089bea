// Stand-in for kotlinx.coroutines.time's Duration.coerceToMillis (R8-outlined under an invented name): the
// java.time.Duration as a timeout in milliseconds, as kotlinx.coroutines.time.withTimeout takes it.
package app.misc;

import java.time.Duration;

public final class DurationConverter {
    private DurationConverter() {
    }

    public static long toTimeout(Duration duration) {
        if (duration.compareTo(Duration.ZERO) <= 0) return 0;
        if (duration.compareTo(Duration.ofMillis(1)) <= 0) return 1;
        if (duration.getSeconds() >= Long.MAX_VALUE / 1000) return Long.MAX_VALUE;
        return duration.toMillis();
    }
}
