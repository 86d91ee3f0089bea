// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime):
// the pager's nearest-range key state.
package lazy;

public class ScaleState {
    public int value;
    public ScaleState() {}
    public void update(int index) { this.value = index; }
}
