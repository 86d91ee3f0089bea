/*
 * A three-argument composable lambda whose variant field chooses what it renders inside a sheet
 * scope. Variant 0 forwards its stored fields to DeviceComposables.showDeviceSheet to draw the
 * device list. Any other variant draws an account panel for the user held in an ObjectRef. The
 * fields are untyped, so each branch casts them to the types it expects, and constructor arguments
 * that do not fit the variant fail with ClassCastException only when invoke runs.
 */
package app.device.ui;

import accountui.AccountScreens;

import cn.taltenex.mercury.account.AccountViewModel;
import cn.taltenex.mercury.account.model.UserInfo;
import cn.taltenex.mercury.connectivity.device.data.Device;

import kotlin.Unit;
import app.connection2.MainActivityDispatcher;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import navigation.AccountNavLambda;
import reconnect.ReconnectLogger;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import screens.SheetScope;
import sheet.SheetActionLambda;
import semantics.BrushStyle;

import java.io.Serializable;
import java.util.ArrayList;

public final class DeviceSheetContent extends Lambda implements Function3 {
    /**
     * Only 0 has its own case; every other value takes the default branch.
     */
    public final int variant;
    public final Serializable payload;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;

    public DeviceSheetContent(Serializable payload, Object value1, Object value2, Object value3, Object value4, int variant) {
        super(3);
        this.variant = variant;
        this.payload = payload;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                SheetScope showAnimatedScrim = (SheetScope) receiver;
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(showAnimatedScrim, "$this$TopSheetContainer");
                MainActivityDispatcher mainActivityDispatcher = (MainActivityDispatcher) this.value3;
                MainActivityDispatcher mainActivityDispatcher2 = (MainActivityDispatcher) this.value4;
                ArrayList list = (ArrayList) this.payload;
                BrushStyle brushStyle = (BrushStyle) this.value2;
                // changed is fixed at 64 whatever flags arrived. value1 must be a Device, value2 a
                // BrushStyle, and value3 and value4 dispatchers.
                DeviceComposables.showDeviceSheet(null, list, (Device) this.value1, brushStyle, mainActivityDispatcher, mainActivityDispatcher2, composer, 64);
                return Unit.INSTANCE;
            }
            default: {
                SheetScope SlideInOutVisibility = (SheetScope) receiver;
                Composer composer2 = (Composer) composerObject;
                ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(SlideInOutVisibility, "$this$SlideInOutVisibility");
                ObjectRef userRef = (ObjectRef) this.payload;
                // The panel reads userRef.element at this moment, while both action lambdas
                // receive the ref itself rather than its current element.
                AccountScreens.accountPanel(null, (UserInfo) userRef.element, new SheetActionLambda(userRef, (MutableState) this.value1, 15),
                        new AccountNavLambda(userRef, (ReconnectLogger) this.value2, (AccountViewModel) this.value3, (MutableState) this.value4, 4), composer2, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
