// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime):
// a MutableIntState.
package state;

public class ReleaseRequestHandler {
    public int intValue;
    public ReleaseRequestHandler() {}
    public int getIntValue() { return intValue; }
    public void setIntValue(int value) { this.intValue = value; }
}
