/*
 * Holds one raw HashMap shared process-wide through a static field.
 */
package message;

import java.util.HashMap;

public abstract class MessageRegistry {
    public static final HashMap registry = new HashMap();
}
