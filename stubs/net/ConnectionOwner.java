// Stand-in for an OkHttp connection (the monitor call records are updated under) under an invented name.
package net;

public class ConnectionOwner {
    public ConnectionOwner() {}
}
