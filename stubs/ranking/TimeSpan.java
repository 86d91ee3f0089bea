// Stand-in for a timed span of an outside library (media3 text/metadata) under an invented name: start
// and end in microseconds.
package ranking;

public class TimeSpan {
    public final long start;
    public final long end;

    public TimeSpan(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
