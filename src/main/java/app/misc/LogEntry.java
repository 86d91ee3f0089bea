package app.misc;

/**
 * A record the analytics sink keeps: a label and its serialized body.
 */
public abstract class LogEntry {
    public abstract String getLabel();

    public abstract String serialize();
}
