package app.settings;

/**
 * Marks that a locating run has started: LocationService puts a fresh one in the location holder on
 * each start, and AmapLocationHandler publishes a GeoConfig only while one is there.
 */
public final class LocationSettings {
}
