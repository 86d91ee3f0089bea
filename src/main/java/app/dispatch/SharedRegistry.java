/*
 * Holds one static HashMap, created empty, shared by the whole program.
 */
package app.dispatch;

import java.util.HashMap;

public abstract class SharedRegistry {

    public static final HashMap registry = new HashMap(0);
}
