/*
 * A bottom-anchored, full-width dialog that lists the given devices in a vertical RecyclerView
 * through FunctionResAdapter, with the passed position marked as selected. Each constructor stores
 * the same three values and records which one was used in variant. onCreate reads variant and
 * builds the same layout either way. The variants differ only in the code given to the
 * LambdaDispatcher and ClickAction it creates (22 or 23) and in which FunctionResAdapter
 * constructor it calls. Both the dispatcher and the click action receive this dialog, so they can
 * reach its fields, including callback, which onCreate never calls directly.
 */
package dialogs;

import android.view.Gravity;
import android.view.ViewGroup;
import app.prirotor.ui.LookupSelectionHandler;

import app.glasses.settings.LambdaDispatcher;

import common.ClickAction;

import common.FunctionResAdapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import cn.taltenex.mercury.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceListDialog extends Dialog {
    /**
     * 0 when built with the four-argument constructor, 1 with the five-argument one; onCreate
     * treats any value other than 0 like 1.
     */
    public final int variant;
    public final Lambda callback;
    public final List devices;
    /**
     * Handed to the adapter unchanged; nothing here checks it against the size of devices.
     */
    public final int selectedPosition;

    public DeviceListDialog(Context context, List list, int i, LookupSelectionHandler lookupSelectionHandler) {
        super(context, R.style.item_list_dialog_style);
        this.variant = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "devices");
        this.devices = list;
        this.selectedPosition = i;
        this.callback = lookupSelectionHandler;
    }

    /**
     * The byte argument is never read; it only selects this overload, which sets variant to 1.
     */
    public DeviceListDialog(Context context, List list, int i, LookupSelectionHandler lookupSelectionHandler, byte discriminator) {
        super(context, R.style.item_list_dialog_style);
        this.variant = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "devices");
        this.devices = list;
        this.selectedPosition = i;
        this.callback = lookupSelectionHandler;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        // Both branches set the content view before looking up views, because findViewById finds
        // nothing until the layout is inflated.
        switch (this.variant) {
            case 0:
                super.onCreate(bundle);
                setContentView(R.layout.device_list_dialog);
                View viewById = findViewById(R.id.dismiss_button);
                Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
                ImageView imageView = (ImageView) viewById;
                View viewById2 = findViewById(R.id.side_list);
                Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
                RecyclerView recyclerView = (RecyclerView) viewById2;
                getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Item taps go to a LambdaDispatcher holding this dialog and code 22, so the
                // dispatcher decides what a selection does.
                recyclerView.setAdapter(new FunctionResAdapter(context, this.devices, this.selectedPosition, new LambdaDispatcher(this, 22)));
                imageView.setOnClickListener(new ClickAction(this, 22));
                // A tap outside the dialog cancels it, in addition to the dismiss button.
                setCanceledOnTouchOutside(true);
                Window window = getWindow();
                // When getWindow returns null, the window keeps its default size and position.
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    attributes.gravity = Gravity.BOTTOM;
                    // Writing the attributes back makes the window apply the new width, height and
                    // bottom gravity.
                    window.setAttributes(attributes);
                    return;
                }
                return;
            default:
                super.onCreate(bundle);
                setContentView(R.layout.device_list_dialog);
                View viewById3 = findViewById(R.id.dismiss_button);
                Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(...)");
                ImageView imageView2 = (ImageView) viewById3;
                View viewById4 = findViewById(R.id.side_list);
                Intrinsics.checkNotNullExpressionValue(viewById4, "findViewById(...)");
                RecyclerView recyclerView2 = (RecyclerView) viewById4;
                getContext();
                recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
                Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // Same setup as variant 0, but with code 23 and the adapter constructor that takes
                // the extra byte.
                recyclerView2.setAdapter(new FunctionResAdapter(context2, this.devices, this.selectedPosition, new LambdaDispatcher(this, 23), (byte) 0));
                imageView2.setOnClickListener(new ClickAction(this, 23));
                setCanceledOnTouchOutside(true);
                Window window2 = getWindow();
                if (window2 != null) {
                    WindowManager.LayoutParams attributes2 = window2.getAttributes();
                    attributes2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    attributes2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    attributes2.gravity = Gravity.BOTTOM;
                    window2.setAttributes(attributes2);
                    return;
                }
                return;
        }
    }
}
