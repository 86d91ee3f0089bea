// Stand-in for androidx.media3.common.util.ListenerSet.IterationFinishedEvent under its minified name
// (R8): a(listener, flags) is invoke(listener, flags), told after one round of events with the set
// of events (N2.n, FlagSet) that round held.
package Q2;

public interface i_2 {
    void a(Object listener, N2.n flags);
}
