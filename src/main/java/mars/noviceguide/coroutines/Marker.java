/*
 * Empty interface with no members. A type can implement it only as a tag.
 */
package mars.noviceguide.coroutines;

public interface Marker {}
