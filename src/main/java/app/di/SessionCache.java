/*
 * Holds one process-wide HashMap, created empty with initial capacity 0 and shared through the
 * static field.
 */
package app.di;

import java.util.HashMap;

public abstract class SessionCache {
   public static final HashMap cache = new HashMap(0);
}
