package doodlecore;

/**
 * The pen a doodle view starts with.
 */
public class DefaultDoodlePen implements DoodlePen {
}
