package org.ralsadex.ttvs.common.api;

/**
 * A client bound to a service of the helper package.
 */
public interface ApiClient {
    void connect();

    void disconnect();

    boolean isConnected();
}
