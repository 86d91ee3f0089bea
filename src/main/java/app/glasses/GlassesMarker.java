/*
 * Empty marker interface with no members.
 */
package app.glasses;

public interface GlassesMarker {
}
