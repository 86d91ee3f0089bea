/*
 * Calls one of two device-sheet composables again, with the arguments captured at construction;
 * kind picks which one. invoke ignores its numeric second argument and instead passes the stored
 * changed value, with bit 1 set, through x0.d_2.Z, so each repeat call gets flags derived from the
 * original call rather than new ones.
 */
package app.device.ui;

import app.connection2.MainActivityDispatcher;
import semantics.BrushStyle;

import cn.taltenex.mercury.connectivity.device.data.Device;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

// Recomposition entry that calls the device sheet (kind 0) or the device list again.
public final class DeviceListSection extends Lambda implements me.e_2 {
    public final int kind;
    public final J0.o modifier;
    public final ArrayList items;
    public final Device device;
    public final BrushStyle state;
    public final MainActivityDispatcher onConnect;
    public final MainActivityDispatcher onDisconnect;
    /**
     * Flags from the original call. OR'ing in 1 before Z means, for example, that a stored 6
     * becomes 7 before conversion.
     */
    public final int changed;

    public DeviceListSection(J0.o modifier, ArrayList items, Device device, BrushStyle state, MainActivityDispatcher onConnect, MainActivityDispatcher onDisconnect, int changed, int kind) {
        // Arity 2 matches invoke's composer and integer arguments.
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.items = items;
        this.device = device;
        this.state = state;
        this.onConnect = onConnect;
        this.onDisconnect = onDisconnect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                x0.m_2 composer = (x0.m_2) first;
                ((Number) second).intValue();
                int updatedChanged = x0.d_2.Z(changed | 1);
                MainActivityDispatcher onConnect = this.onConnect;
                MainActivityDispatcher onDisconnect = this.onDisconnect;
                ArrayList items = this.items;
                BrushStyle state = this.state;
                // modifier is cast to ui.Modifier here and in the other branch, so a J0.o that is
                // not one throws ClassCastException.
                DeviceComposables.showDeviceSheet((ui.Modifier) modifier, items, device, state, onConnect, onDisconnect, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                x0.m_2 composer = (x0.m_2) first;
                ((Number) second).intValue();
                int updatedChanged = x0.d_2.Z(changed | 1);
                MainActivityDispatcher onConnect = this.onConnect;
                MainActivityDispatcher onDisconnect = this.onDisconnect;
                ArrayList items = this.items;
                BrushStyle state = this.state;
                DeviceComposables.deviceSheetContainer((ui.Modifier) modifier, items, device, state, onConnect, onDisconnect, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
