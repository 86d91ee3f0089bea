// Stand-in for kotlin.time.DurationUnit under a renamed name: the real constant.
package duration;

public final class TimeUnitKind {
    public static final kotlin.time.DurationUnit SECONDS = kotlin.time.DurationUnit.SECONDS;

    private TimeUnitKind() {
    }
}
