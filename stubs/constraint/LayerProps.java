// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package constraint;

public class LayerProps {
    public Object alpha;
    public Object pivotX;
    public Object pivotY;
    public Object rotationX;
    public Object rotationY;
    public Object rotationZ;
    public Object scaleX;
    public Object scaleY;
    public Object shadowElevation;
    public Object translationX;
    public Object translationY;
    public LayerProps() {}
}
