/*
 * Renders one list row or one navigation destination, with kind choosing the layout; invoke's four
 * arguments change type with that kind. In the five list kinds the arguments are an item scope, a
 * row index, a composer and a change mask, and the row data is fetched from items by that index.
 * In those kinds, context and selection hold a second list, a view model, a callback or the
 * current selection. Every list kind except 3 builds its click action only when its inputs changed
 * or no action is stored yet, then passes modifiers, data and that action to a row composable.
 * Kinds 2 and 4 instead take a scope, a back-stack entry and a composer and draw a navigation
 * destination.
 */
package app.device.ui;

import Q0.J_2;

import Z.Q0_2;
import Z.k0_2;

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

import app.account.tasks.BirthdayPickerScreens;
import app.actions.ItemClickAction;
import app.misc.DeviceScreens;
import app.misc.WifiSheetComposables;
import account.security.ui.BackStackPop;
import app.account2.GenderRes;
import app.pairing.DeviceSelectAction;
import app.account.ActivityAction;
import app.selection.OptionSelectAction;
import semantics.BrushStyle;
import app.connectivity2.ZalvalixViewModel;
import app.textlayout.PageTextLayoutHandler;
import app.lorromex.LayoutDefaults;
import wifi.ui.WifiSelectionHandler;

import cn.taltenex.mercury.account.AccountViewModel;
import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.connectivity.device.data.DeviceKt;
import cn.taltenex.mercury.pair.DiscoveredDevice;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import app.misc.U3_2;
import app.misc.V3_2;
import app.misc.X3_2;
import app.misc.g0_2;
import app.misc.h5_2;
import app.misc.j0_2;

import app.misc2.Q2_2;
import app.misc2.U2_2;
import cn.taltenex.mercury.R;

import u0.A1_2;
import u0.R0_2;

import x0.N0_2;
import x0.Q_2;
import x0.W_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Shared composable body for lazy-list items and navigation destinations, selected by kind.
public final class DeviceItemContent extends Lambda implements Function4 {
    /**
     * Picks the branch in invoke: 0 device rows, 1 Wi-Fi rows, 2 and 4 navigation destinations, 3
     * text lines, 5 selectable options, and any other value discovered-device rows.
     */
    public final int kind;
    /**
     * Row source indexed by the list kinds; kind 2 casts it to G0.i_2 for p9.w_2.c and kind 4
     * passes it on as the AccountViewModel.
     */
    public final Object items;
    /**
     * Depends on kind: the BrushStyle used by the click action (0), the list whose size marks the
     * last row (1 and default), a value read as a Boolean that decides whether to search the back
     * stack (2), the view model (3), the object given to BackStackPop (4), or the selection
     * callback (5).
     */
    public final Object context;
    /**
     * Depends on kind: the currently selected Device, possibly null (0), the WifiSelectionHandler
     * (1), the holder of the back-stack list (2), the value given to PageTextLayoutHandler (3),
     * the ActivityAction (4), the holder of the selected option id (5), or the Function1 given to
     * DeviceSelectAction (default).
     */
    public final Object selection;

    public DeviceItemContent(Object items, Object context, Object selection, int kind) {
        // Arity 4 matches Function4 and the four arguments of invoke.
        super(4);
        this.kind = kind;
        this.items = items;
        this.context = context;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        // These four values are read once and shared by the branches; 2 is the flag OR'ed into the
        // mask when f(itemScope) is false, paired with 4 when it is true.
        W9.e_2 shape = J_2.a;
        Q_2 empty = x0.l_2.a;
        J0.l_2 companion = J0.l_2.a;
        int notChanged = 2;
        kotlin.Unit unit = Unit.INSTANCE;
        Object selection = this.selection;
        Object context = this.context;
        Object items = this.items;
        switch (this.kind) {
            case 0: {
                g0.b_2 itemScope = (g0.b_2) first;
                int index = ((Number) second).intValue();
                x0.m_2 composer = (x0.m_2) third;
                int changed = ((Number) fourth).intValue();
                int dirty;
                // The scope flags (mask 6) and the index flags (mask 0x30) are filled in only when
                // the caller left them zero: 4 or 2 from f(itemScope), then 32 or 16 from
                // d(index).
                if ((6 & changed) == 0) {
                    dirty = changed | (((x0.p_2) composer).f(itemScope) ? 4 : notChanged);
                } else {
                    dirty = changed;
                }
                // The early return needs the masked value to be exactly 146, that is 128 + 16 + 2.
                // Bit 128 can only come from changed, so with changed = 0 the value is at most 2 |
                // 16 = 18 and the row always draws. With changed = 128 and both f and d false, the
                // value is 146, and the body is skipped only if B() is true.
                if ((((changed & 0x30) == 0 ? dirty | (((x0.p_2) composer).d(index) ? 32 : 16) : dirty) & 0x93) == 146) {
                    x0.p_2 composerImpl = (x0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                // An index outside items throws IndexOutOfBoundsException, and an element that is
                // not a Device throws ClassCastException.
                Device device = (Device) ((ArrayList) items).get(index);
                x0.p_2 composerImpl = (x0.p_2) composer;
                composerImpl.V(-1210671634);
                BrushStyle state = (BrushStyle) context;
                // The non-short-circuit | runs both h and f every time, so neither check is
                // skipped when the first one is already true.
                boolean invalid = composerImpl.h(state) | composerImpl.f(device);
                Object onClick = composerImpl.K();
                // A new ItemClickAction is built and passed to e0 when either check is true or the
                // stored value is still the empty marker; otherwise the earlier action object is
                // reused as is.
                if (invalid || onClick == empty) {
                    onClick = new ItemClickAction(state, device, 4);
                    composerImpl.e0(onClick);
                }
                me.a_2 onClickAction = (me.a_2) onClick;
                composerImpl.p(false);
                J0.o clickable = androidx.compose.foundation.a_2.f(companion, false, null, onClickAction, 7);
                Intrinsics.checkNotNullParameter(device, "<this>");
                // Each listed type value maps to a fixed display name, and any other value falls
                // back to the generic name, so an unlisted type still gets a label.
                String typeValue = device.getType().getValue();
                String name;
                switch (typeValue) {
                    case "TalteNexX3Pro":
                        name = "Lumisight Delta";
                        break;
                    case "TalteNexV3":
                        name = "Lumisight Beta";
                        break;
                    case "TalteNexX2":
                        name = "Lumisight Alpha";
                        break;
                    case "TalteNexX3":
                        name = "Lumisight Gamma";
                        break;
                    default:
                        name = "Lumisight";
                        break;
                }
                String displayedSn = DeviceKt.getDisplayedSn(device);
                String cu = device.getCu();
                Device.Type type = device.getType();
                String address = device.getAddress();
                Device selectedDevice = (Device) selection;
                // Only addresses are compared; with a null selection the comparison is against
                // null, so the flag is true only for a device whose own address is null.
                boolean selected = Intrinsics.areEqual(address, selectedDevice != null ? selectedDevice.getAddress() : null);
                // Icon resource by device type
                String typeKey = device.getType().getValue();
                int iconRes;
                // The hashCode only picks a case; the equals inside guards against another string
                // with the same hash, and a failed equals breaks out to the default icon below.
                switch (typeKey.hashCode()) {
                    case -1657205404: {
                        if (!typeKey.equals("TalteNexX3Pro")) {
                            break;
                        }
                        // This type and the one in the last hash case share the same icon
                        // resource.
                        int x3IconRes = R.mipmap.x3_icon_res;
                        DeviceComposables.showDeviceItem(clickable, name, displayedSn, cu, type, selected, x3IconRes, composerImpl, 32768);
                        return unit;
                    }
                    case 609350731:
                        if (!typeKey.equals("TalteNexV3")) {
                            break;
                        }
                        iconRes = R.mipmap.captured_lambda_icon_res;
                        DeviceComposables.showDeviceItem(clickable, name, displayedSn, cu, type, selected, iconRes, composerImpl, 32768);
                        return unit;
                    case 609350792: {
                        // This case only evaluates equals and breaks, so this type falls through
                        // to the same default icon as unknown types.
                        typeKey.equals("TalteNexX2");
                        break;
                    }
                    case 609350793: {
                        if (!typeKey.equals("TalteNexX3")) {
                            break;
                        }
                        int x3IconRes = R.mipmap.x3_icon_res;
                        DeviceComposables.showDeviceItem(clickable, name, displayedSn, cu, type, selected, x3IconRes, composerImpl, 32768);
                        return unit;
                    }
                    default:
                        break;
                }
                // Reached by unknown types, by hash matches that fail equals, and by the
                // equals-only case above.
                iconRes = R.mipmap.captured_lambda_image;
                DeviceComposables.showDeviceItem(clickable, name, displayedSn, cu, type, selected, iconRes, composerImpl, 32768);
                return unit;
            }
            case 1: {
                g0.b_2 itemScope = (g0.b_2) first;
                int index = ((Number) second).intValue();
                x0.m_2 composer = (x0.m_2) third;
                int changed = ((Number) fourth).intValue();
                int dirty;
                if ((6 & changed) == 0) {
                    dirty = changed | (((x0.p_2) composer).f(itemScope) ? 4 : notChanged);
                } else {
                    dirty = changed;
                }
                if ((((changed & 0x30) == 0 ? dirty | (((x0.p_2) composer).d(index) ? 32 : 16) : dirty) & 0x93) == 146) {
                    x0.p_2 composerImpl = (x0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                MyWifiInfo info = (MyWifiInfo) ((ArrayList) items).get(index);
                long background = J_2.d(4280427042L);
                // Only the first and last rows get rounded corners
                float topStart = index == 0 ? (float) 18 : 0;
                float topEnd = index == 0 ? (float) 18 : 0;
                ArrayList list = (ArrayList) context;
                // The last row is judged by the size of context, not items, so the bottom corners
                // and the divider choice land on the final row only when both lists have the same
                // length. A one-element list has index 0 as both first and last row, so all four
                // corners get 18.
                float bottomStart = index == list.size() - 1 ? (float) 18 : 0;
                J0.o rowModifier = androidx.compose.foundation.a_2.b(companion, background,
                        l0.e_2.b(topStart, topEnd, index == list.size() - 1 ? (float) 18 : 0, bottomStart));
                x0.p_2 composerImpl = (x0.p_2) composer;
                composerImpl.V(-184284150);
                WifiSelectionHandler handler = (WifiSelectionHandler) selection;
                boolean invalid = composerImpl.h(handler) | composerImpl.f(info);
                Object onClick = composerImpl.K();
                if (invalid || onClick == empty) {
                    // The action captures the handler and this row's info; it is rebuilt only when
                    // either one reports a change.
                    onClick = new ItemClickAction(handler, info, 8);
                    composerImpl.e0(onClick);
                }
                me.a_2 onClickAction = (me.a_2) onClick;
                composerImpl.p(false);
                WifiSheetComposables.wifiItem(rowModifier, info, false, onClickAction, composerImpl, 0, 4);
                // Every row except the last is followed by the R0_2.d call with 0.5 and a start
                // and end of 20. The last row gets the 16-unit element instead, so nothing follows
                // the final row but that space.
                if (index != list.size() - 1) {
                    composerImpl.V(-184284059);
                    J0.o dividerBackground = androidx.compose.foundation.a_2.b(companion, J_2.d(4294309627L), shape);
                    float start;
                    float end = start = 20;
                    R0_2.d(androidx.compose.foundation.layout.b_2.m(dividerBackground, start, 0.0F, end, 0.0F, 10), (float) 0.5,
                            Q0.s_2.b(Q0.s_2.b, 0.08F), composerImpl, 438, 0);
                    composerImpl.p(false);
                } else {
                    composerImpl.V(-184283720);
                    f0.c_2.b(androidx.compose.foundation.layout.c_2.b(companion, 16), composerImpl);
                    composerImpl.p(false);
                }
                return unit;
            }
            case 2: {
                Y.h_2 scope = (Y.h_2) first;
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) second;
                x0.m_2 composer = (x0.m_2) third;
                ((Number) fourth).intValue();
                // When the value in context is false, the passed entry is swapped for the
                // back-stack element equal to it; when true, the entry is used as given.
                if (!(Boolean) ((W_2) context).getValue()) {
                    // Use the matching entry from the back stack, searched from the top
                    List backStack = (List) ((N0_2) selection).getValue();
                    // Iterating backwards from size() means that, if equal entries repeat, the
                    // topmost one is chosen.
                    ListIterator iterator = backStack.listIterator(backStack.size());
                    while (true) {
                        Object found;
                        if (iterator.hasPrevious()) {
                            Object candidate;
                            found = candidate = iterator.previous();
                            if (!Intrinsics.areEqual(entry, (androidx.navigation.NavBackStackEntry) candidate)) {
                                continue;
                            }
                        } else {
                            // With no equal entry, found stays null, entry becomes null, and
                            // nothing is drawn for this destination.
                            found = null;
                        }
                        entry = (androidx.navigation.NavBackStackEntry) found;
                        break;
                    }
                }
                if (entry != null) {
                    // The content is a lambda over the resolved entry and the scope, wrapped under
                    // key -1263531443 and passed with items to p9.w_2.c.
                    F0.c_2 content = F0.d_2.c(-1263531443, new G1.p_2(entry, scope, 6), composer);
                    p9.w_2.c(entry, (G0.i_2) items, content, composer, 384);
                }
                return unit;
            }
            case 3: {
                g0.b_2 itemScope = (g0.b_2) first;
                int index = ((Number) second).intValue();
                x0.m_2 composer = (x0.m_2) third;
                int changed = ((Number) fourth).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((x0.p_2) composer).f(itemScope) ? 4 : notChanged);
                } else {
                    dirty = changed;
                }
                if ((((changed & 0x30) == 0 ? dirty | (((x0.p_2) composer).d(index) ? 32 : 16) : dirty) & 0x93) == 146) {
                    x0.p_2 composerImpl = (x0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                String line = (String) ((List) items).get(index);
                ZalvalixViewModel viewModel = (ZalvalixViewModel) context;
                // The cursor is a pair: the first value is the row and the second is the column
                // within that row.
                Zd.j_2 cursor = (Zd.j_2) viewModel.pageRange.getValue();
                int cursorRow = ((Number) cursor.a).intValue();
                int cursorColumn = ((Number) cursor.b).intValue();
                q1.d_2 builder = new q1.d_2();
                // Only the row equal to cursorRow is cut up, and the three pieces are appended in
                // order, so the built text still reads as the whole line. For example, "abcd" with
                // column 1 gives "a", "b", "cd". The column must be below the line length, because
                // substring(column, column + 1) throws StringIndexOutOfBoundsException at or past
                // the end.
                if (index == cursorRow) {
                    // Split the cursor line into the text before, at and after the cursor
                    String before = line.substring(0, cursorColumn);
                    Intrinsics.checkNotNullExpressionValue(before, "substring(...)");
                    int afterStart = cursorColumn + 1;
                    String atCursor = line.substring(cursorColumn, afterStart);
                    Intrinsics.checkNotNullExpressionValue(atCursor, "substring(...)");
                    String after = line.substring(afterStart);
                    Intrinsics.checkNotNullExpressionValue(after, "substring(...)");
                    builder.c(before);
                    builder.c(atCursor);
                    builder.c(after);
                } else {
                    builder.c(line);
                }
                q1.g_2 text = builder.i();
                long lineHeight = LayoutDefaults.defaultLineSpacing;
                long color = U3_2.a(composer, R.color.device_item_content_color);
                long fontSize = LayoutDefaults.defaultPadding;
                J0.o padded = androidx.compose.foundation.layout.b_2.i(companion, 0);
                // The three specs all use 400 and are passed to LazyLayoutAnimateItemElement in
                // the order fade-in, placement, fade-out; only the placement spec also gets a
                // threshold built from g0_2.a(1, 1).
                k0_2 fadeInSpec = Z.e_2.p(400.0F, 5, null);
                Object threshold = Q0_2.a;
                long placementThreshold = g0_2.a(1, 1);
                k0_2 placementSpec = Z.e_2.p(400.0F, 1, new C1.h_2(placementThreshold));
                k0_2 fadeOutSpec = Z.e_2.p(400.0F, 5, null);
                ((g0.c_2) itemScope).getClass();
                J0.o animated = padded.j(new LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec));
                B1.i_2 textAlign = new B1.i_2(5);
                W_2 layoutState = (W_2) selection;
                // Each line gets its own PageTextLayoutHandler, built from its index, the view
                // model and the value from selection.
                A1_2.c(text, animated, color, fontSize, null, null, null, 0L, null, textAlign, lineHeight, 0, false, 0, 0, null,
                        new PageTextLayoutHandler(index, viewModel, layoutState), null, composer, 3072, 6, 195056);
                return unit;
            }
            case 4: {
                Y.h_2 scope = (Y.h_2) first;
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) second;
                x0.m_2 composer = (x0.m_2) third;
                ((Number) fourth).intValue();
                // Both checks throw on a null scope or a null entry before anything is drawn; the
                // entry is not used after that.
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                ActivityAction args = (ActivityAction) selection;
                W3.H_2 navController = (W3.H_2) context;
                // The controller and args are wrapped with 1 into BackStackPop, which goes to the
                // account settings route together with the AccountViewModel held in items.
                BackStackPop onNavigate = new BackStackPop(navController, args, 1);
                BirthdayPickerScreens.accountSettingsRoute((AccountViewModel) items, onNavigate, composer, 8);
                return unit;
            }
            case 5: {
                g0.b_2 itemScope = (g0.b_2) first;
                int index = ((Number) second).intValue();
                x0.m_2 composer = (x0.m_2) third;
                int changed = ((Number) fourth).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((x0.p_2) composer).f(itemScope) ? 4 : notChanged);
                } else {
                    dirty = changed;
                }
                if ((((changed & 0x30) == 0 ? dirty | (((x0.p_2) composer).d(index) ? 32 : 16) : dirty) & 0x93) == 146) {
                    x0.p_2 composerImpl = (x0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                // Each option emits its image first and its label second, both inside the node set
                // up by the following steps.
                GenderRes option = (GenderRes) ((List) items).get(index);
                J0.e_2 horizontalAlignment = J0.b_2.n;
                J0.l_2 baseModifier = J0.l_2.a;
                f0.v_2 measurePolicy = f0.t_2.a(f0.k_2.c, horizontalAlignment, composer, 48);
                x0.p_2 composerImpl = (x0.p_2) composer;
                int keyHash = composerImpl.P;
                x0.g0_2 localMap = composerImpl.m();
                J0.o materialized = J0.a_2.d(baseModifier, composer);
                h1.j_2.Y0.getClass();
                h1.n nodeFactory = h1.i_2.b;
                // A new node is made from nodeFactory when O is true, and h0() is called
                // otherwise. The measure policy, locals, key hash and modifier are then applied in
                // that order, and the key hash is written only when O is true or it differs from
                // the stored value.
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.h0();
                }
                x0.d_2.V(measurePolicy, h1.i_2.e, composer);
                x0.d_2.V(localMap, h1.i_2.d, composer);
                h1.h_2 setKeyHash = h1.i_2.f;
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), keyHash)) {
                    U2.g_2.z(keyHash, composerImpl, keyHash, setKeyHash);
                }
                x0.d_2.V(materialized, h1.i_2.c, composer);
                SimpleDateFormat dateFormat = BirthdayPickerScreens.DATE_FORMAT;
                N0_2 selectedId = (W_2) selection;
                Integer value = (Integer) selectedId.getValue();
                int optionId = option.gender;
                J0.o iconModifier;
                // A null selection or a different id leaves the 84-size shape with no border. Only
                // the option whose gender equals the selected id gets the width-1 border, then
                // b_2.i with that same width.
                if (value == null || value.intValue() != optionId) {
                    iconModifier = androidx.compose.foundation.layout.c_2.j(h5_2.a(baseModifier, l0.e_2.a), 84);
                } else {
                    // The selected option gets a border
                    l0.d_2 circle = l0.e_2.a;
                    J0.o sized = androidx.compose.foundation.layout.c_2.j(h5_2.a(baseModifier, circle), 84);
                    float borderWidth = 1;
                    iconModifier = androidx.compose.foundation.layout.b_2.i(Q2_2.b(sized, borderWidth, J_2.d(4278255600L), circle), borderWidth);
                }
                composerImpl.V(2007083230);
                boolean optionChanged = composerImpl.f(option);
                Function1 onSelect = (Function1) context;
                // Both f(option) and h(onSelect) always run, so a change in either one rebuilds
                // the action.
                boolean invalid = optionChanged | composerImpl.h(onSelect);
                Object onClick = composerImpl.K();
                if (invalid || onClick == empty) {
                    // The action receives the option, the callback from context, and the holder of
                    // the selected id.
                    onClick = new OptionSelectAction(option, onSelect, selectedId, 9);
                    composerImpl.e0(onClick);
                }
                me.a_2 onClickAction = (me.a_2) onClick;
                composerImpl.p(false);
                J0.o clickable = androidx.compose.foundation.a_2.f(iconModifier, false, null, onClickAction, 7);
                U2_2.a(V3_2.c(option.imageId, composer, 0), null, clickable, null, null, 0.0F, null, composer, 56, 120);
                String label = X3_2.c(composer, option.textId);
                long labelSize = j0_2.b(16);
                // The selection is read again here, so the border and the label colour follow the
                // same id.
                Integer currentId = (Integer) selectedId.getValue();
                long labelColor = currentId == null || currentId.intValue() != option.gender ? Q0.s_2.b(Q0.s_2.f, 0.8F)
                        : J_2.d(4278255600L);
                A1_2.b(label, androidx.compose.foundation.layout.b_2.m(baseModifier, 0.0F, 4, 0.0F, 0.0F, 13), labelColor, labelSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                // Called with true once both children are emitted, unlike the false calls that
                // follow each cached click action.
                composerImpl.p(true);
                return unit;
            }
            default: {
                g0.b_2 itemScope = (g0.b_2) first;
                int index = ((Number) second).intValue();
                x0.m_2 composer = (x0.m_2) third;
                int changed = ((Number) fourth).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((x0.p_2) composer).f(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((((changed & 0x30) == 0 ? dirty | (((x0.p_2) composer).d(index) ? 32 : 16) : dirty) & 0x93) == 146) {
                    x0.p_2 composerImpl = (x0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                // Rows come from items, while the last-row test below uses the size of context.
                DiscoveredDevice device = (DiscoveredDevice) ((List) items).get(index);
                long background = J_2.d(4294178296L);
                // Only the first and last rows get rounded corners
                float topStart = index == 0 ? (float) 18 : 0;
                float topEnd = index == 0 ? (float) 18 : 0;
                List list = (List) context;
                float bottomStart = index == list.size() - 1 ? (float) 18 : 0;
                J0.o rowModifier = androidx.compose.foundation.a_2.b(companion, background,
                        l0.e_2.b(topStart, topEnd, index == list.size() - 1 ? (float) 18 : 0, bottomStart));
                x0.p_2 composerImpl = (x0.p_2) composer;
                composerImpl.V(12724051);
                // The check uses selection as is, but the action casts it to Function1, so for
                // this kind selection must be a Function1 or the rebuild throws
                // ClassCastException.
                boolean invalid = composerImpl.h(selection) | composerImpl.f(device);
                Object onClick = composerImpl.K();
                if (invalid || onClick == empty) {
                    onClick = new DeviceSelectAction((Function1) selection, device, 2);
                    composerImpl.e0(onClick);
                }
                me.a_2 onClickAction = (me.a_2) onClick;
                composerImpl.p(false);
                DeviceScreens.discoveredDeviceItem(rowModifier, device, onClickAction, composerImpl, 0);
                // The R0_2.d call between rows uses a start of 62 and an end of 20, unlike the 20
                // on both sides in the Wi-Fi rows; the last row gets the 16-unit element instead.
                if (index != list.size() - 1) {
                    composerImpl.V(12724115);
                    R0_2.d(androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.a_2.b(companion,
                            J_2.d(4281874488L), shape), 62, 0.0F, 20, 0.0F, 10), (float) 0.5, Q0.s_2.b(Q0.s_2.b, 0.08F),
                            composerImpl, 438, 0);
                    composerImpl.p(false);
                } else {
                    composerImpl.V(12724454);
                    f0.c_2.b(androidx.compose.foundation.layout.c_2.b(companion, 16), composerImpl);
                    composerImpl.p(false);
                }
                return unit;
            }
        }
    }
}
