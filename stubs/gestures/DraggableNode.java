// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package gestures;

public class DraggableNode {
    public channels.EventChannel channel;
    public DraggableNode() {}
}
