package app.chain;

/**
 * An event of a flow that ModuleFilterFlow filters by kind (step 28) or maps to its time (the last step).
 */
public class ChainRoot {
    public final int kind;
    public final long timestamp;

    public ChainRoot(int kind, long timestamp) {
        this.kind = kind;
        this.timestamp = timestamp;
    }
}
