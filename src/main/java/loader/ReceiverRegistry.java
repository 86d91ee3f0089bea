/*
 * Adds nothing to BroadcastReceiverBase and only forwards the class and context.
 */
package loader;

import receiver.BroadcastReceiverBase;

import android.content.Context;

public final class ReceiverRegistry extends BroadcastReceiverBase {
    public ReceiverRegistry(Class cls, Context context) {
        super(cls, context);
    }
}
