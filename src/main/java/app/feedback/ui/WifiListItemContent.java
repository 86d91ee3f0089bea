/*
 * Item content for a lazy list, called with the item scope, an index, the composer and flags. It
 * looks up the MyWifiInfo at that index and draws it through WifiComposablesKt.wifiItem, giving
 * the ends of the list rounded corners. wifiInfoList supplies the data, while itemList is read
 * only for its size to find the last index, so position must be a valid index into wifiInfoList.
 * Between items it draws an inset divider, and after the last it adds a spacer.
 */
package app.feedback.ui;

import cn.taltenex.mercury.connectivity.MyWifiInfo;

import java.util.ArrayList;

import kotlin.Unit;

import app.ui.input.CodecViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import app.graphics.ColorFactory;
import app.graphics.ColorValue;

import kotlin.jvm.internal.Lambda;

import layouts.Spacers;

import lazy.LazyItemScope;

import material.Dividers;

import androidx.compose.runtime.Composer;
import x0.ComposerEmpty;
import x0.ComposerImpl;

import shape.CornerShapes;

import app.zalvalix.ui.SwitchLambda;

import ui.Modifier;
import ui.ModifierCompanion;

public final class WifiListItemContent extends Lambda implements Function4 {
    public final ArrayList wifiInfoList;
    public final ArrayList itemList;
    public final CodecViewHolder dialogCompat;
    public final WifiSelectCallback onConnect;

    public WifiListItemContent(ArrayList wifiInfoList, ArrayList itemList, CodecViewHolder dialogCompat, WifiSelectCallback onConnect) {
        super(4);
        this.wifiInfoList = wifiInfoList;
        this.itemList = itemList;
        this.dialogCompat = dialogCompat;
        this.onConnect = onConnect;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        int position = ((Number) index).intValue();
        Composer composer1 = (Composer) composer;
        int flags = ((Number) changed).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((ComposerImpl) composer1).changed(itemScope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        ComposerImpl composerImpl;
        // Slot 0 (mask 6) holds the scope and slot 1 (mask 0x30) holds the index. The test needs
        // 146, which includes bit 7 (128), and this code never sets that bit. With flags 0 and
        // nothing changed, dirty is 2|16 = 18, and 18 & 0x93 = 18, so the body runs. Skipping is
        // possible only when the caller's flags already carry bit 7.
        if ((((flags & 0x30) == 0 ? dirty | (((ComposerImpl) composer1).changedInt(position) ? 32 : 16) : dirty) & 0x93) == 146
                && (composerImpl = (ComposerImpl) composer1).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            MyWifiInfo info = (MyWifiInfo) this.wifiInfoList.get(position);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            long color = ColorFactory.fromLong(4280427042L);
            // Only the first and the last item get rounded corners
            float paddingStart = position == 0 ? (float) 18 : 0;
            float paddingTop = position == 0 ? (float) 18 : 0;
            ArrayList itemList = this.itemList;
            float paddingBottom = position == itemList.size() - 1 ? (float) 18 : 0;
            Modifier modifier = androidx.compose.foundation.a_2.b(modifierCompanion, color,
                    CornerShapes.perCorner(paddingStart, paddingTop, position == itemList.size() - 1 ? (float) 18 : 0, paddingBottom));
            ComposerImpl composerImpl1 = (ComposerImpl) composer1;
            composerImpl1.startReplaceGroup(-1864566096);
            WifiSelectCallback onConnect = this.onConnect;
            // The non-short-circuit | makes both changed calls run every time, so the composer
            // reads the same slots on each pass. The click lambda is rebuilt when onConnect's
            // identity or info changes.
            boolean changedFlag = composerImpl1.changedInstance(onConnect) | composerImpl1.changed(info);
            Object rememberedValue = composerImpl1.rememberedValue();
            if (changedFlag || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new SwitchLambda(onConnect, info, 17);
                composerImpl1.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composerImpl1.endGroup(false);
            // changedBits 4 marks highlighted as defaulted, so wifiItem uses false regardless of
            // the argument. changed 0 makes wifiItem compare every other parameter itself.
            WifiComposablesKt.wifiItem(modifier, info, false, dialogCompat, onClick, composerImpl1, 0, 4);
            // Every index except the last gets a divider 0.5 thick, inset 20 on each side with the
            // divider tint at alpha 0.08. A one-item list gets no divider, only the trailing
            // spacer.
            if (position != itemList.size() - 1) {
                composerImpl1.startReplaceGroup(-1864566005);
                Modifier divider = androidx.compose.foundation.a_2.b(modifierCompanion, ColorFactory.fromLong(4280427042L),
                        ColorFactory.defaultShape);
                float dividerStart;
                float dividerEnd = dividerStart = 20;
                Dividers.horizontal(androidx.compose.foundation.layout.b_2.m(divider, dividerStart, 0.0F, dividerEnd, 0.0F, 10),
                        (float) 0.5, ColorValue.withAlpha(ColorValue.dividerTint, 0.08F), composerImpl1, 438, 0);
                composerImpl1.endGroup(false);
            } else {
                composerImpl1.startReplaceGroup(-1864565666);
                Spacers.space(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 16), composerImpl1);
                composerImpl1.endGroup(false);
            }
        }
        return Unit.INSTANCE;
    }
}
