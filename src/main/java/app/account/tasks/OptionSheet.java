package app.account.tasks;

/**
 * The profile bottom sheet showing the option picker.
 */
public final class OptionSheet extends EditSheet {
    public static final OptionSheet INSTANCE = new OptionSheet();

    private OptionSheet() {}
}
