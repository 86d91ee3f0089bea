package app.account.tasks;

/**
 * The value ResetDialogState stores in place of TRUE when the dialog was dismissed without
 * confirming.
 */
public final class DismissedVariant {
    public static final DismissedVariant INSTANCE = new DismissedVariant();

    private DismissedVariant() {}
}
