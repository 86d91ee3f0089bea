// Stand-in for a Compose UI listener holder under an invented name (plain stand-in runtime): the
// pending callback it clears.
package app.ui.compose;

public class ComposeListener {
    public Object pending;
}
