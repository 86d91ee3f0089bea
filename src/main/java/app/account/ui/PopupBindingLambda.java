/*
 * A one-argument lambda whose body is chosen by caseIndex, with five captured fields that mean
 * different things in each case. Case 0 is the popup effect from popupHost: it adds the popup view
 * to its window manager and sets its content. Case 1 navigates to a back-stack entry, passing the
 * slice of entries up to it. Case 2 reacts to focus changes on a password field, case 3 registers
 * a lifecycle observer, and case 4 draws a cursor line. The default case fills a
 * TextFieldSnapshot. The second constructor fixes case 2.
 */
package app.account.ui;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwner;

import app.account.tasks.LifecycleObserverImpl;
import app.graphics.Brush;
import timber.log.Timber;
import app.misc.FloatClamper;
import app.misc.OffsetHelper;
import app.navigation.NavController;
import app.navigation.NavDestination;
import app.navigation.NavEntry;
import app.ui.compose.CompositionLocals;
import app.ui.compose.KeyboardHandle;
import app.ui.compose.ModelLoader;
import app.ui.draw.DrawScope;
import app.ui.focus.FocusHandle;
import app.ui.focus.FocusState;
import app.ui.geometry.Rect;
import app.ui.geometry.Size;
import app.ui.input.CursorState;
import app.ui.input.TextFieldHolder;
import app.ui.input.TextFieldModifierNode;
import app.ui.input.TextFieldSnapshot;
import app.ui.node.CanvasDrawContext;
import app.ui.node.ModifierHelpers;
import app.ui.runtime.ComposeScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.ui.text.HandleSpec;
import app.ui.textfield.LayoutInfo;
import app.ui.textfield.LayoutInfoHolder;
import app.ui.textfield.LayoutSpec;
import app.ui.textfield.SizeConstants;
import app.ui.textfield.TextStyleSpec;
import app.ui.textinput.Selection;
import app.ui.textinput.TextDelegate;
import app.ui.textinput.TextLayout;
import app.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import wifi.ui.DisposeEffectHandle;

// Several one-argument lambdas share this class; caseIndex selects the body.
public final class PopupBindingLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final Object owner;
    public final Object state;
    public final Object flagState;
    public final Object text;
    public final Object callback;

    /**
     * Arguments land in owner, state, flagState, text, callback in that order. popupHost passes
     * popup, dismiss callback, properties, popup string and direction with 0.
     */
    public PopupBindingLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = obj;
        this.state = obj2;
        this.flagState = obj3;
        this.text = obj4;
        this.callback = obj5;
    }

    /**
     * For case 2: text is the string the password is compared to, owner the visited flag, state
     * the password, flagState the error flag and callback the match flag.
     */
    public PopupBindingLambda(String str2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        super(1);
        this.caseIndex = 2;
        this.text = str2;
        this.owner = mutableState;
        this.state = mutableState2;
        this.flagState = mutableState3;
        this.callback = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            // Returns TextLines(popup, 1) as the effect's result.
            case 0: {
                ComposeScope scope = (ComposeScope) obj;
                PopupWindowLayout popup = (PopupWindowLayout) this.owner;
                WindowManager.LayoutParams layoutParams = popup.layoutParams;
                // Adds the view with its stored layout params before the content is set.
                popup.windowManager.addView(popup, layoutParams);
                popup.setContent((Function0) this.state, (PopupProperties) this.flagState, (String) this.text, (LayoutDirection) this.callback);
                return new TextLines(popup, 1);
            }
            // Sets the BooleanRef so the caller can tell the callback ran. If the entry is in the
            // list, it passes the entries from the IntRef position through the entry and moves the
            // IntRef past them. Trace: list [a,b,c] with IntRef 0 and entry b gives subList(0,2) =
            // [a,b] and IntRef 2; entry c then gives [c]. An absent entry gives an empty list and
            // leaves IntRef unchanged.
            case 1: {
                NavEntry entry = (NavEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                ((Ref.BooleanRef) this.owner).element = true;
                ArrayList arrayList = (ArrayList) this.state;
                int index = arrayList.indexOf(entry);
                List listSubList;
                if (index != -1) {
                    Ref.IntRef intRef = (Ref.IntRef) this.flagState;
                    int end = index + 1;
                    listSubList = arrayList.subList(intRef.element, end);
                    intRef.element = end;
                } else {
                    listSubList = EmptyList.INSTANCE;
                }
                NavDestination destination = entry.destination;
                ((NavController) this.text).navigate(destination, (Bundle) this.callback, entry, listSubList);
                return unit;
            }
            case 2: {
                FocusState focusState = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState, "it");
                Timber.d("password onFocusChanged -> " + focusState.isFocused());
                boolean focused = focusState.isFocused();
                MutableState visitedState = (MutableState) this.owner;
                State passwordState = (MutableState) this.state;
                String str2 = (String) this.text;
                boolean showError;
                // Gaining focus marks the field visited and clears the error. Losing focus shows
                // an error only if the field was visited and the password is shorter than 8
                // characters or equals the captured string. Trace: visited with "abc" gives 3 < 8,
                // so an error; "abcdefgh" with a null string gives no error.
                if (focused) {
                    visitedState.setValue(Boolean.TRUE);
                    showError = false;
                } else if ((Boolean) visitedState.getValue() && (((String) passwordState.getValue()).length() < 8
                        || str2 != null && Intrinsics.areEqual((String) passwordState.getValue(), str2))) {
                    showError = true;
                } else {
                    showError = false;
                }
                ((MutableState) this.flagState).setValue(Boolean.valueOf(showError));
                // Set on every focus change, gained or lost. It is true only when the captured
                // string is non-null and equal to the password.
                Boolean matches = str2 != null && Intrinsics.areEqual((String) passwordState.getValue(), str2);
                ((MutableState) this.callback).setValue(matches);
                return unit;
            }
            // The observer gets the focus handle, keyboard handle and both states, and is added to
            // the owner's lifecycle. The returned handle holds the owner and the observer.
            case 3: {
                Intrinsics.checkNotNullParameter((ComposeScope) obj, "$this$DisposableEffect");
                MutableState mutableState = (MutableState) this.callback;
                FocusHandle focusHandle = (FocusHandle) this.state;
                KeyboardHandle keyboardHandle = (KeyboardHandle) this.flagState;
                MutableState mutableState2 = (MutableState) this.text;
                LifecycleObserverImpl observer = new LifecycleObserverImpl(focusHandle, keyboardHandle, mutableState2, mutableState, 0);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.owner;
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new DisposeEffectHandle(lifecycleOwner, observer, 7);
            }
            // Content is drawn first, so the line lies over it. Nothing more is drawn when the
            // handle width is 0.
            case 4: {
                CanvasDrawContext canvasDrawContext = (CanvasDrawContext) obj;
                canvasDrawContext.drawContent();
                float width = ((CursorState) this.owner).handle.getWidth();
                if (width != 0.0f) {
                    long packedRange = ((Selection) this.flagState).packedRange;
                    int i11 = HandleSpec.width;
                    // The upper 32 bits of packedRange hold the selection start offset, which
                    // picks the line.
                    int lineForOffset = ((TextLayout) this.state).getLineForOffset((int) (packedRange >> 32));
                    LayoutInfo layoutInfo = ((LayoutInfoHolder) this.text).get();
                    Rect box;
                    if (layoutInfo != null) {
                        box = layoutInfo.layout.getBoxForIndex(lineForOffset);
                    } else {
                        box = new Rect(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // The stroke is SizeConstants.Size in pixels. The x position comes through
                    // FloatClamper from box.left plus half the stroke and the canvas width minus
                    // that half. The line runs from the box's top to its bottom.
                    float fToPx = canvasDrawContext.toPx(SizeConstants.Size);
                    float f2 = fToPx / 2;
                    float fOffsetX = FloatClamper.offsetX(FloatClamper.limit(box.left + f2, Size.widthOf(canvasDrawContext.size.getSize()) - f2), f2);
                    long start = OffsetHelper.toOffset(fOffsetX, box.top);
                    long end = OffsetHelper.toOffset(fOffsetX, box.bottom);
                    DrawScope.drawLine(canvasDrawContext, (Brush) this.callback, start, end, fToPx, width, 432);
                }
                return unit;
            }
            // Copies the selection, delegate, style and layout spec into the snapshot. State,
            // layout provider and input loader come from the modifier node, or are all null when
            // no node is attached.
            default: {
                TextFieldSnapshot snapshot = (TextFieldSnapshot) obj;
                TextFieldModifierNode textFieldModifierNode = ((TextFieldHolder) this.state).node;
                snapshot.selection = (Selection) this.owner;
                snapshot.textDelegate = (TextDelegate) this.flagState;
                snapshot.style = (TextStyleSpec) this.text;
                snapshot.layoutSpec = (LayoutSpec) this.callback;
                snapshot.state = textFieldModifierNode != null ? textFieldModifierNode.state : null;
                snapshot.layoutProvider = textFieldModifierNode != null ? textFieldModifierNode.layoutProvider : null;
                snapshot.loader = textFieldModifierNode != null ? (ModelLoader) ModifierHelpers.findLocal(textFieldModifierNode, CompositionLocals.LocalTextInputService) : null;
                return unit;
            }
        }
    }
}
