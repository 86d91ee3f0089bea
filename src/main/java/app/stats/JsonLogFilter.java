/*
 * Collects appended byte chunks into a comma-separated run of {"log":"..."} objects. process
 * returns the accumulated text as bytes, also stores it in output, and clears the buffer for the
 * next batch.
 */
package app.stats;

import app.camera.StringHelper;
import app.pipeline.BroadcastReceiverBase;

public final class JsonLogFilter extends BroadcastReceiverBase {
    public final StringBuilder buffer;
    public boolean first;

    public JsonLogFilter(PayloadEncoder parent) {
        super(parent, 9);
        this.buffer = new StringBuilder();
        this.first = true;
    }

    @Override
    public final void append(byte[] bytes) {
        String log = Codec.bytesToString(bytes);
        // The first flag keeps a leading comma out. For example, appending "a" then "b" yields
        // {"log":"a"},{"log":"b"}.
        if (this.first) {
            this.first = false;
        } else {
            this.buffer.append(",");
        }

        StringBuilder buffer = this.buffer;
        StringHelper.appendThree(buffer,"{\"log\":\"", log, "\"}");
    }

    @Override
    public final byte[] process(byte[] bytes) {
        StringBuilder buffer = this.buffer;
        bytes = Codec.stringToBytes(buffer.toString());
        this.output = bytes;
        // Resetting first and emptying the buffer makes the next batch start without a stray
        // comma.
        this.first = true;
        buffer.delete(0, buffer.length());
        return bytes;
    }
}
