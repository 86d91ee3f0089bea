/*
 * Holds one fixed UUID, parsed once when the class loads.
 */
package message;

import java.util.UUID;

public abstract class ServiceIds {
    public static final UUID serviceUuid = UUID.fromString("3a807918-dc34-4369-ab23-2a090b780ca9");
}
