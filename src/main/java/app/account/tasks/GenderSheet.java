package app.account.tasks;

/**
 * The profile bottom sheet showing the gender picker.
 */
public final class GenderSheet extends EditSheet {
    public static final GenderSheet INSTANCE = new GenderSheet();

    private GenderSheet() {}
}
