/*
 * Shows a dialog listing items in a RecyclerView, with a title, an optional hint line and a
 * dismiss icon. The constructor only stores its arguments. onCreate inflates the layout and hands
 * the items and the selected index to an OptionAdapter, together with a LambdaDispatcher built on
 * this dialog. It then sizes the window to full width at the bottom of the screen.
 */
package app.dialog2;

import android.view.Gravity;
import android.view.ViewGroup;
import app.glasses.settings.LambdaDispatcher;

import app.glasses.ui2.OptionAdapter;

import app.dispatch.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import cn.taltenex.mercury.R;

import java.util.List;

import me.e_2;

public final class ItemListDialog extends Dialog {
    public final String title;
    /**
     * Stored as given and handed to OptionAdapter in onCreate.
     */
    public final List items;
    public final int selectedIndex;
    public final boolean showHint;
    public final Lambda onActionClick;

    public ItemListDialog(
            Context context,
            String title,
            List itemList,
            int selectedIndex,
            boolean showHint,
            e_2 onAction) {
        super(context, R.style.item_list_dialog_style);
        // Only context and itemList are null-checked, so title and onAction are accepted as null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemList, "itemList");

        this.title = title;
        this.items = itemList;
        this.selectedIndex = selectedIndex;
        this.showHint = showHint;
        this.onActionClick = (Lambda) onAction;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_list_dialog);

        View title = this.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");

        TextView titleView = (TextView) title;

        View dismissButton = this.findViewById(R.id.dismiss_button);
        Intrinsics.checkNotNullExpressionValue(dismissButton, "findViewById(...)");

        View dismissView = (ImageView) dismissButton;

        View hint = this.findViewById(R.id.hint);
        Intrinsics.checkNotNullExpressionValue(hint, "findViewById(...)");

        TextView hintView = (TextView) hint;

        View recyclerView = this.findViewById(R.id.side_list);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "findViewById(...)");

        RecyclerView listView = (RecyclerView) recyclerView;
        Context context = this.getContext();
        
        // Without a layout manager the RecyclerView shows no rows. A LinearLayoutManager built
        // this way is vertical.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        listView.setLayoutManager(layoutManager);

        context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The dispatcher is built on this dialog with mode 8 and passed to the adapter alongside
        // the items and selected index.
        LambdaDispatcher dispatcher = new LambdaDispatcher(this, 8);
        listView.setAdapter(new OptionAdapter(context, this.items, this.selectedIndex, dispatcher));

        titleView.setText((CharSequence) this.title);

        // The hint is set to GONE rather than INVISIBLE when showHint is false, so it takes no
        // layout space.
        if(this.showHint) {
            hintView.setVisibility(View.VISIBLE);
            context = this.getContext();
            hintView.setText((CharSequence) context.getString(R.string.item_list_hint));
        } else {
            hintView.setVisibility(View.GONE);
        }

        dismissView.setOnClickListener(new ClickHandler(this, 17));
        // Tapping outside the dialog also closes it, in addition to the dismiss icon, which gets a
        // ClickHandler built on this dialog with mode 17.
        this.setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        // The window is null-checked, and without one the default sizing stays.
        if(window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The result is full width, content height, pinned to the bottom of the screen, with
            // the background behind it dimmed to half.
            attributes.gravity = Gravity.BOTTOM;
            attributes.dimAmount = 0.5F;
            window.setAttributes(attributes);
        }

    }
}
