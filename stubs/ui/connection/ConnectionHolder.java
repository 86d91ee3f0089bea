// Stand-in for an HTTP connection source under an invented name: factory is the URL it opens.
package ui.connection;

import java.net.URL;

public class ConnectionHolder {
    public URL factory;
}
