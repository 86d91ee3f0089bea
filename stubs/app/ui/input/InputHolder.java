// Stand-in for Compose's text input view holder under an invented name (plain stand-in runtime):
// the view an input connection is made for.
package app.ui.input;

import android.view.View;

public class InputHolder {
    public View view;
}
