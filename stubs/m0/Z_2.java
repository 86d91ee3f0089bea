// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls (app.device.flow.BranchCollector); they keep no behaviour of their own beyond defaults.
package m0;

public class Z_2 {
    public final IntState a = new IntState();

    /** The int state the interaction flags are written to. */
    public static class IntState {
        public int value;

        public void h(int value) {
            this.value = value;
        }
    }
}
