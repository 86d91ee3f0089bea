/*
 * The contract for a discovery source: start returns a K_2, and stop takes no arguments.
 * DiscoveryManager implements it.
 */
package app.bluetooth.discovery;

import Be.K_2;

public interface DiscoveryService {

    K_2 start();

    void stop();
    
}
