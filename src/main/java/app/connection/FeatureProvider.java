/*
 * Supplies the array of features a component makes available.
 */
package app.connection;

import Y8.c_2;

public interface FeatureProvider {
    c_2[] getAvailableFeatures();
}
