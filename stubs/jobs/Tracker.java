// Stand-in for WorkManager's Processor (androidx.work.impl) under an invented name: the runs it has started,
// by token; stop(token, reason) ends one and records why.
package jobs;

import java.util.LinkedHashMap;
import java.util.Map;

public class Tracker {
    public final Map<Token, Integer> stopped = new LinkedHashMap();
    public final java.util.Set<Token> running = new java.util.LinkedHashSet();

    public boolean stop(Token token, int reason) {
        boolean wasRunning = running.remove(token);
        stopped.put(token, reason);
        return wasRunning;
    }
}
