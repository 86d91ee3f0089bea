// Stand-in for WorkManager's WorkSpec (androidx.work.impl.model, minified M4.o) under the name the constraint
// controllers use: constraints holds the Constraints fields they read.
package app.relay;

import androidx.work.NetworkType;

public class WorkItem {
    public Constraints constraints = new Constraints();

    /** androidx.work.Constraints: the conditions the work waits for. */
    public static class Constraints {
        public NetworkType networkType = NetworkType.NOT_REQUIRED;
        public boolean charging;
        public boolean batteryNotLow;
        public boolean storageNotLow;
    }
}
