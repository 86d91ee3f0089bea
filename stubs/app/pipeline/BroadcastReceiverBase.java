// Stand-in for the AMap SDK's statistics processor chain base (obfuscated in the served navi jar) under
// the renamer's name: each stage may buffer appended bytes and transform a batch in process; run
// passes a batch through this stage and then on towards the root (parent).
package app.pipeline;

public abstract class BroadcastReceiverBase {
    public final BroadcastReceiverBase parent;
    public final int kind;
    /** The bytes this stage last produced. */
    public byte[] output;

    protected BroadcastReceiverBase(BroadcastReceiverBase parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }

    /** Buffers bytes; a stage that keeps nothing hands them on to its parent. */
    public void append(byte[] bytes) {
        if (parent != null) {
            parent.append(bytes);
        }
    }

    /** This stage's transformation of a batch. */
    public abstract byte[] process(byte[] bytes) throws Exception;

    /** Runs a batch through this stage and then through the parents up to the root. */
    public final byte[] run(byte[] bytes) throws Exception {
        byte[] out = process(bytes);
        this.output = out;
        return parent != null ? parent.run(out) : out;
    }
}
