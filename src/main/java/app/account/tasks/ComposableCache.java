package app.account.tasks;

/**
 * Builds thirteen shared F0.c_2 wrappers once, in the static initializer, each around one of the
 * singleton DialogButtonLambda or PermissionSlotLambda instances. Callers read these fields
 * instead of wrapping a lambda at each use, so every use of a field gets the same object. Field
 * names and wrapped lambdas do not always line up: messageComposable wraps arTextSlot, and
 * arTextComposable wraps messageSlot. Check the initializer before relying on a field's name.
 */
public abstract class ComposableCache {
    public static final F0.c_2 iconComposable;
    public static final F0.c_2 confirmButtonComposable;
    public static final F0.c_2 allowButtonComposable;
    public static final F0.c_2 denyButtonComposable;
    public static final F0.c_2 messageComposable;
    public static final F0.c_2 arHintComposable;
    public static final F0.c_2 goSettingsComposable;
    public static final F0.c_2 cancelComposable;
    public static final F0.c_2 cameraComposable;
    public static final F0.c_2 hintComposable;
    public static final F0.c_2 smallIconComposable;
    public static final F0.c_2 tintedIconComposable;
    public static final F0.c_2 arTextComposable;

    static {
        // Each wrapper takes a lambda singleton, a fixed integer key and false; no two of the
        // thirteen fields share a key.
        iconComposable = new F0.c_2(PermissionSlotLambda.iconSlot, 1516692088, false);
        confirmButtonComposable = new F0.c_2(DialogButtonLambda.confirmLabel, 332615231, false);
        allowButtonComposable = new F0.c_2(DialogButtonLambda.allowLabel, -1064548609, false);
        denyButtonComposable = new F0.c_2(DialogButtonLambda.denyLabel, -2012600575, false);
        messageComposable = new F0.c_2(PermissionSlotLambda.arTextSlot, -1352612848, false);
        arHintComposable = new F0.c_2(PermissionSlotLambda.arHintSlot, -1826638831, false);
        goSettingsComposable = new F0.c_2(DialogButtonLambda.goToSettingsLabel, -508873165, false);
        cancelComposable = new F0.c_2(DialogButtonLambda.cancelLabel, -1215469771, false);
        cameraComposable = new F0.c_2(PermissionSlotLambda.cameraTextSlot, 1445127108, false);
        hintComposable = new F0.c_2(PermissionSlotLambda.hintSlot, -1055654843, false);
        smallIconComposable = new F0.c_2(PermissionSlotLambda.smallIconSlot, -1124313387, false);
        tintedIconComposable = new F0.c_2(PermissionSlotLambda.tintedIconSlot, -671819217, false);
        arTextComposable = new F0.c_2(PermissionSlotLambda.messageSlot, -1005374724, false);
    }
}
