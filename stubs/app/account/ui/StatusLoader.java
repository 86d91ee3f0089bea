// Stand-in for androidx.compose.ui.window.PopupPositionProvider under the invented name the popup code uses (plain
// stand-in runtime): where a popup is placed against its anchor. It is the minified G1.I_2 as well, which
// the popup's position-provider update (app.glasses.DispatchLambda case 4) casts it to.
package app.account.ui;

public abstract class StatusLoader extends G1.I_2 {
}
