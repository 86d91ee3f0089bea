/*
 * Restart lambda for WifiComposablesKt.wifiListDialog. It keeps every argument of one call, and
 * when the runtime invokes it with a composer it calls wifiListDialog again with those same
 * values.
 */
package app.feedback.ui;

import cn.taltenex.mercury.connectivity.MyWifiInfo;

import java.util.ArrayList;

import kotlin.Unit;

import app.ui.input.CodecViewHolder;

import app.focus.dispatch.FocusDispatchAction;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import x0.ComposeUtils;
import androidx.compose.runtime.Composer;

import ui.Modifier;

public final class WifiDialogUpdater extends Lambda implements Function2 {
    public final Modifier modifier;
    public final MyWifiInfo wifiInfo;
    public final ArrayList wifiList;
    public final boolean connecting;
    public final CodecViewHolder dialogCompat;
    public final FocusDispatchAction onDismiss;
    public final WifiSelectCallback onConfirm;
    /**
     * The changed value from the original call. It is reused unchanged on every restart.
     */
    public final int flags;

    public WifiDialogUpdater(Modifier modifier, MyWifiInfo wifiInfo, ArrayList wifiList, boolean connecting,
            CodecViewHolder dialogCompat, FocusDispatchAction onDismiss, WifiSelectCallback onConfirm, int flags) {
        super(2);
        this.modifier = modifier;
        this.wifiInfo = wifiInfo;
        this.wifiList = wifiList;
        this.connecting = connecting;
        this.dialogCompat = dialogCompat;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        // Bit 0 is set before ComposeUtils.updateChangedFlags, so the re-invoked call carries the
        // forced bit.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(flags | 1);
        FocusDispatchAction onDismiss = this.onDismiss;
        WifiSelectCallback onConfirm = this.onConfirm;
        Modifier modifier = this.modifier;
        ArrayList wifiList = this.wifiList;
        boolean connecting = this.connecting;
        CodecViewHolder dialogCompat = this.dialogCompat;
        WifiComposablesKt.wifiListDialog(modifier, wifiInfo, wifiList, connecting, dialogCompat, onDismiss, onConfirm, composer,
                updateChangedFlags);
        return Unit.INSTANCE;
    }
}
