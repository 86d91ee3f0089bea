// Stand-in for the reference a Compose draw context keeps to the draw context it was taken from (plain stand-in
// runtime), under an invented name: value is that outer context (a canvas.LoudnessHolder).
package canvas;

public class ContinuationHolder {
    public Object value;

    public ContinuationHolder(Object value) {
        this.value = value;
    }
}
