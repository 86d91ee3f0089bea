/*
 * List adapter that binds one address per row into three text views: the name, the detail line and
 * a distance label. The kind fixed at construction decides which bean class every item is cast to.
 * Both branches format the distance with the same rule. Items of the wrong class for the adapter's
 * kind fail at the cast.
 */
package app.map;

import cn.taltenex.mercury.R;

import app.adapter.BaseItemAdapter;

import android.widget.TextView;

import cn.taltenex.mercury.map.ali.TipAddressBean;
import cn.taltenex.mercury.map.here.HereAddressBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import math.MathUtils;

public final class AddressListAdapter extends j8.e_2<Object, BaseViewHolder> {
    /**
     * 0 casts every item to TipAddressBean; any other value casts it to HereAddressBean. A list
     * that mixes the two types throws ClassCastException on the first row of the other type.
     */
    public final int kind;

    public AddressListAdapter(ArrayList list, int layoutResId, int kind) {
        super(list, layoutResId);
        this.kind = kind;
    }

    /**
     * Forwards the base adapter's bind hook to convert, so both entry points render a row the same
     * way.
     */
    @Override
    public final void d(BaseViewHolder holder, Object bean) {
        convert(holder, bean);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object bean) {
        // Below 1000 the distance is shown as is, otherwise divided by 1000 with one decimal.
        switch (this.kind) {
            case 0:
                TipAddressBean item = (TipAddressBean) bean;
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(item, "item");
                ((TextView) holder.getView(R.id.address_name)).setText(item.getName());
                ((TextView) holder.getView(R.id.address_name_detail)).setText(item.getAddressDetail());
                TextView textView = (TextView) holder.getView(R.id.address_name_distance);
                float distance = item.getDistance();
                // Worked example: a distance of 850.7 is cast to int and shown as 850 plus the
                // meter string. A distance of 2345 becomes 2.345 × 10 = 23.45, which is passed to
                // MathUtils.round, divided by 10.0 and followed by the kilometer string.
                textView.setText(distance < 1000.0f ? ((int) distance) + getContext().getString(R.string.common_meter) : (MathUtils.round((distance / 1000.0d) * 10.0d) / 10.0d) + getContext().getString(R.string.common_kilo_meter));
                return;
            // Every kind other than 0 lands here, not only kind 1.
            default:
                HereAddressBean item2 = (HereAddressBean) bean;
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(item2, "item");
                ((TextView) holder.getView(R.id.address_name)).setText(item2.getName());
                ((TextView) holder.getView(R.id.address_name_detail)).setText(item2.getAddressDetail());
                TextView textView2 = (TextView) holder.getView(R.id.address_name_distance);
                float distance2 = item2.getDistance();
                // The rule matches the tip branch exactly, so a change to the distance text must
                // be made in both branches.
                textView2.setText(distance2 < 1000.0f ? ((int) distance2) + getContext().getString(R.string.common_meter) : (MathUtils.round((distance2 / 1000.0d) * 10.0d) / 10.0d) + getContext().getString(R.string.common_kilo_meter));
                return;
        }
    }
}
