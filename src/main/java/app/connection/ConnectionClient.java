/*
 * Contract for a client that opens a connection from options and a scope set, reports whether it
 * is connecting, connected or enabled, and exposes the account name, requested scopes, remote
 * version and feature list.
 */
package app.connection;

import A4.k_2;

import b9.b_2;
import b9.e_2;

import Y8.c_2;

import java.util.Set;

public interface ConnectionClient {
    public void setRemoteCallbacks(k_2 callbacks);

    /**
     * The scopes set is a raw Set, so callers get no compile-time check on its element type.
     */
    void connect(e_2 options, Set scopes);

    void connectNow();

    void disconnect();

    void setConnectionListener(b_2 callback);

    boolean isConnected();

    boolean isConnecting();

    boolean isEnabled();

    String getAccountName();

    void setAccountName(String accountName);

    Set getRequestedScopes();

    int getRemoteVersion();

    public c_2[] getFeatures();
}
