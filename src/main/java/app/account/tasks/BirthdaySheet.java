package app.account.tasks;

/**
 * The profile bottom sheet showing the birthday picker.
 */
public final class BirthdaySheet extends EditSheet {
    public static final BirthdaySheet INSTANCE = new BirthdaySheet();

    private BirthdaySheet() {}
}
