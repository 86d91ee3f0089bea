// Stand-in for an ML Kit value holder under an invented name (ML Kit is not served): one value and
// the kind of slot it fills.
package app.camera;

public class ValueHolder {
    public final int kind;
    public final boolean flag;
    public Object value;

    public ValueHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
