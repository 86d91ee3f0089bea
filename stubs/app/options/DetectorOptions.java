// Stand-in for an ML Kit detector options builder under an invented name (ML Kit is not served): the
// model type and where the model's thickness setting comes from.
package app.options;

public class DetectorOptions {
    public final int kind;
    public Object type;
    public Object source;

    public DetectorOptions(int kind) {
        this.kind = kind;
    }
}
