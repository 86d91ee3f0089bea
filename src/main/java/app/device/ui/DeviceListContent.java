/*
 * Fills a lazy column with one row per device. invoke registers items.size() rows with null keys,
 * a kind-0 DeviceListItems as the per-index content type, and a kind-0 DeviceItemContent that
 * draws each row from the same list, the BrushStyle and the selected device.
 */
package app.device.ui;

import semantics.BrushStyle;

import cn.taltenex.mercury.connectivity.device.data.Device;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeviceListContent extends Lambda implements Function1 {
    public final ArrayList items;
    public final BrushStyle state;
    public final Device device;

    public DeviceListContent(ArrayList items, BrushStyle state, Device device) {
        super(1);
        this.items = items;
        this.state = state;
        this.device = device;
    }

    @Override
    public final Object invoke(Object argument) {
        g0.q_2 listScope = (g0.q_2) argument;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        ArrayList items = this.items;
        // The size is read once per call, so rows are indexed from 0 to size - 1 against this same
        // list.
        int size = items.size();
        DeviceListItems contentType = new DeviceListItems(items, 0);
        DeviceItemContent itemContent = new DeviceItemContent(items, state, device, 0);
        // The row lambda is wrapped under key -632812321 with true before being handed to m.
        F0.c_2 content = new F0.c_2(itemContent, -632812321, true);
        ((g0.g_2) listScope).m(size, null, contentType, content);
        return Unit.INSTANCE;
    }
}
