// Stand-in for a Flutter plugin's handler under an invented name (renaming pass): its request-pending flag.
package plugins;

public class PluginHandler {
    public boolean pending;
}
