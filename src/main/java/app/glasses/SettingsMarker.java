/*
 * Declares no members; implementing it adds a type but requires no methods.
 */
package app.glasses;

public interface SettingsMarker {
}
