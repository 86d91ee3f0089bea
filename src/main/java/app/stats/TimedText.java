/*
 * Pairs a text with a long timestamp.
 */
package app.stats;

public final class TimedText
{
    public long timestamp;
    public String text;
    
    public TimedText(Long timestamp, String text)
    {
        this.timestamp = 0L;
        this.text = "";
        // A null Long argument throws NullPointerException when unboxed here.
        this.timestamp = timestamp;
        this.text = text;
    }
}
