package app.account.tasks;

/**
 * The profile bottom sheet closed: the value a picker's dismiss callback puts back into sheetState,
 * so no picker is shown.
 */
public final class HiddenState extends EditSheet {
    public static final HiddenState INSTANCE = new HiddenState();

    private HiddenState() {}
}
