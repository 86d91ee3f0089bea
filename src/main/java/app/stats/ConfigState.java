package app.stats;

/**
 * Defaults are enabled, a zero count and nothing pending.
 */
public final class ConfigState {
    public boolean enabled = true;
    public int count = 0;
    public boolean pending = false;
}
