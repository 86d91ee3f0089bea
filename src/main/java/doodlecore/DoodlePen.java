package doodlecore;

/**
 * The doodle pen.
 */
public interface DoodlePen {
}
