// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime):
// a MutableFloatState.
package state;

public class ZoomLevel {
    public float floatValue;
    public ZoomLevel() {}
    public float getFloatValue() { return floatValue; }
    public void setFloatValue(float value) { this.floatValue = value; }
}
