package doodlecore;

/**
 * An item of a doodle layer, as the doodle view and its history lists hold it.
 */
public interface DoodleElement {
}
