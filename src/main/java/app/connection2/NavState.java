package app.connection2;

/**
 * A state of the home screen's bottom navigation (MainViewModel.updateDialogState).
 */
public abstract class NavState {
}
