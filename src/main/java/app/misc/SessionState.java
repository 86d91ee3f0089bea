package app.misc;

/**
 * The type of ConfigHolder.session. ConfigHolder only keeps the value cast from its source slot c.
 */
public interface SessionState {
}
