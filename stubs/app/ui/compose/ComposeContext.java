// Stand-in for Compose's SoftwareKeyboardController (the value of LocalSoftwareKeyboardController, which the code
// reads as ComposeLocals.LocalContext) under an invented name (plain stand-in runtime): the minified F0_2
// with a() = hide and b() = show, which the code it is handed to (app.apps.ActionLambda) casts it to.
package app.ui.compose;

public interface ComposeContext extends F0_2 {
}
