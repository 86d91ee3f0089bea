package app.pairing.ui;

/**
 * What the pairing device list searches for: every nearby pair of glasses (ALL) or the glasses of
 * one series (pairing.SeriesTask).
 */
public abstract class CompletionTask {
    public static final CompletionTask ALL = new AllDevices();

    public static final class AllDevices extends CompletionTask {
        private AllDevices() {
        }

        @Override
        public String toString() {
            return "AllDevices";
        }
    }
}
