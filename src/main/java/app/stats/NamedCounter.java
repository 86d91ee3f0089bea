/*
 * Holds a fixed key, a replaceable label and an AtomicInteger count seeded from the third
 * argument.
 */
package app.stats;

import java.util.concurrent.atomic.AtomicInteger;

public final class NamedCounter
{
    public final String key;
    public String label;
    public final AtomicInteger count;
    
    public NamedCounter(String key, String label, int i)
    {
        this.key = key;
        this.label = label;
        this.count = new AtomicInteger(i);
    }
}
