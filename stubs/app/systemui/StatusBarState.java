// Stand-in for accompanist-systemuicontroller's AndroidSystemUiController under an invented name:
// the activity window and its insets controller, which the status-bar colour lambdas drive.
package app.systemui;

import android.view.Window;

import app.stats.StatusColorController;

public class StatusBarState {
    public final Window window;
    public final StatusColorController insetsController;

    public StatusBarState(Window window) {
        this.window = window;
        this.insetsController = window != null ? new StatusColorController(window) : null;
    }
}
