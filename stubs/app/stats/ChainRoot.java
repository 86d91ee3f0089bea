// Stand-in for the AMap SDK's statistics chain root (obfuscated in the served navi jar) under the
// renamer's name: passes batches through unchanged.
package app.stats;

import app.pipeline.BroadcastReceiverBase;

public class ChainRoot extends BroadcastReceiverBase {
    public ChainRoot() {
        super(null, 9);
    }

    public ChainRoot(ChainRoot parent) {
        super(parent, 9);
    }

    @Override
    public byte[] process(byte[] bytes) {
        return bytes;
    }
}
