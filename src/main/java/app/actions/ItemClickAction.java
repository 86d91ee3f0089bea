package app.actions;

import cn.taltenex.mercury.connectivity.MyWifiInfo;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import semantics.BrushStyle;

import wifi.ui.WifiSelectionHandler;

/**
 * A list row's tap, chosen by kind: kind 4 hands the row's device to the device sheet's pick callback
 * (a BrushStyle); kind 8 hands the row's network to the Wi-Fi list's selection handler.
 */
public final class ItemClickAction extends Lambda implements me.a_2 {
    public final Object handler;
    public final Object item;
    public final int kind;

    public ItemClickAction(Object handler, Object item, int kind) {
        super(0);
        this.handler = handler;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 8:
                WifiSelectionHandler.onWifiSelected((WifiSelectionHandler) handler, (MyWifiInfo) item);
                return Unit.INSTANCE;
            case 4:
            default:
                ((BrushStyle) handler).invoke(item);
                return Unit.INSTANCE;
        }
    }
}
