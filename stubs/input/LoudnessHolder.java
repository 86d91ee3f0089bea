// Stand-in for Compose's PointerInteropFilter pointer-input filter state under an invented name: whether
// the current gesture goes to the Android view (pointer.DispatchState).
package input;

public class LoudnessHolder {
    public Object dispatchState;

    public LoudnessHolder() {}
}
