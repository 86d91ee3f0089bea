// Stand-in for Compose's TextInputService (LocalTextInputService, plain stand-in runtime) under an
// invented name: what a text field's snapshot records as the service its input goes through.
package app.ui.compose;

public class ModelLoader {
}
