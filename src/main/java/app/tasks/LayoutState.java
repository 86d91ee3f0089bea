/*
 * Keeps the bookkeeping for a constraint layout pass: widget states keyed by arbitrary objects
 * with the root registered at construction, helper states keyed by generated strings, and a
 * changed flag plus a list of pending items. Lookups create entries on first use, so a repeated
 * key yields the same WidgetState. getOrCreateBarrier builds on getOrCreateWidget and puts a
 * BarrierWidget under that key when none is there. createHelper picks a helper class from the
 * HelperType ordinal and registers it under a new counter-based key.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.HashMap;

import app.camera.MultiCallback;
import app.camera.StringHelper;
import app.misc.ConstraintsFactory;
import app.tasks.helpers.AlignHelper;
import app.tasks.helpers.BarrierWidget;
import app.tasks.helpers.FlowHelper;
import app.tasks.helpers.GridHelper;
import app.tasks.helpers.GuidelineHelper;
import app.tasks.helpers.HorizontalChain;
import app.tasks.helpers.VerticalChain;
import app.tasks.options.LayoutOptions;
import app.tasks.state.HelperState;
import app.tasks.state.HelperType;
import app.tasks.state.WidgetState;

public final class LayoutState {
    /**
     * Starts true and is set again by addDirtyItem; nothing in this class clears it.
     */
    public boolean changed;
    public final ArrayList changeLog;
    public final ArrayList pendingChanges;
    public boolean layoutEnabled;
    public final HashMap widgets;
    public final HashMap helpers;
    public final HashMap sharedValues;
    public final WidgetState rootWidget;
    public final LayoutOptions options;
    /**
     * Each createHelper call uses up one value, so successive helpers get different keys.
     */
    public int helperCounter;
    public MultiCallback ui;
    public long timestamp;

    public LayoutState(LayoutOptions options) {
        super();
        this.layoutEnabled = true;
        this.widgets = new HashMap();
        this.helpers = new HashMap();
        this.sharedValues = new HashMap();
        this.helperCounter = 0;
        this.pendingChanges = new ArrayList();
        this.changeLog = new ArrayList();
        this.rootWidget = new WidgetState(this);
        this.changed = true;
        // the root widget is registered under the key 0
        this.rootWidget.key = 0;
        this.widgets.put(0, this.rootWidget);
        this.options = options;
        this.timestamp = ConstraintsFactory.create(0, 0, 15);
        this.ui = new MultiCallback(this, 10);
    }

    /**
     * Duplicates are kept: the same item added twice appears twice in pendingChanges.
     */
    public final void addDirtyItem(Object item) {
        this.pendingChanges.add(item);
        this.changed = true;
    }

    public final WidgetState getOrCreateWidget(Object key) {
        WidgetState created;
        HashMap widgets = this.widgets;
        Object reference = widgets.get(key);
        // A missing key, or one mapped to null, gets a new WidgetState whose key is set to the
        // lookup key; a null key is allowed because the map is a HashMap.
        if(reference == null) {
            created = new WidgetState(this);
            widgets.put(key, created);
            created.key = key;
            reference = created;
        }

        // Returns null when the key holds something other than a WidgetState, since widgets is a
        // raw map.
        return reference instanceof WidgetState ? ((WidgetState)reference) : null;
    }

    /**
     * Math.round rounds halves upward, e.g. 2.5f gives 3 and -2.5f gives -2; a null argument
     * throws NullPointerException on unboxing.
     */
    public final int roundToInt(Float value) {
        return Math.round(value.floatValue());
    }

    public final BarrierWidget getOrCreateBarrier(int direction, String key) {
        WidgetState state = this.getOrCreateWidget(key);
        Object widget = state.widget;
        // Any non-barrier widget under this key is replaced by a barrier with the requested
        // direction; an existing barrier is returned as it is, keeping its own direction even if a
        // different one is asked for.
        if(widget == null || !(widget instanceof BarrierWidget)) {
            BarrierWidget barrier = new BarrierWidget(this);
            barrier.direction = direction;
            barrier.key = key;
            state.widget = barrier;
            state.setWidget(barrier.getWidget());
        }

        return ((BarrierWidget)state.widget);
    }

    public final HelperState createHelper(HelperType type) {
        // every helper gets a fresh key from the running counter
        String key = StringHelper.appendIntAndGet(new StringBuilder("__HELPER_KEY_"), this.helperCounter++, "__");
        HashMap helpers = this.helpers;
        HelperState helper = (HelperState)helpers.get(key);
        // The key was just generated, so this finds an entry only if something was put under the
        // same string by other means; such an entry is returned untouched and the requested type
        // is ignored.
        if(helper == null) {
            // Ordinals 0 and 1 get chain helpers with a fixed type, 2 and 3 differ only in the
            // last constructor argument and both start at bias 0.5, 6 and 7 share FlowHelper, 8 to
            // 10 share GridHelper, and 5 or anything above 10 becomes a plain HelperState.
            switch(type.ordinal()) {
                case 0: {
                    helper = new HorizontalChain(this, HelperType.HORIZONTAL_CHAIN);
                    break;
                }
                case 1: {
                    helper = new VerticalChain(this, HelperType.VERTICAL_CHAIN);
                    break;
                }
                case 2: {
                    helper = new AlignHelper(this, HelperType.ALIGN_VERTICALLY, 0);
                    ((AlignHelper)helper).bias = 0.5f;
                    break;
                }
                case 3: {
                    helper = new AlignHelper(this, HelperType.ALIGN_VERTICALLY, 1);
                    ((AlignHelper)helper).bias = 0.5f;
                    break;
                }
                case 4: {
                    helper = new GuidelineHelper(this);
                    break;
                }
                case 6: 
                case 7: {
                    helper = new FlowHelper(this, type);
                    break;
                }
                case 8: 
                case 9: 
                case 10: {
                    helper = new GridHelper(this, type);
                    break;
                }
                default: {
                    helper = new HelperState(this, type);
                }
            }

            // The key is set on the helper before it is stored, so the helper and its map entry
            // carry the same key.
            helper.key = key;
            helpers.put(key, helper);
            return helper;
        }

        return helper;
    }
}
