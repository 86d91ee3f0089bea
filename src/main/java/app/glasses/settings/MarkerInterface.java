/*
 * Empty interface with no members; implementing it adds no methods to a type.
 */
package app.glasses.settings;

public interface MarkerInterface {
}
