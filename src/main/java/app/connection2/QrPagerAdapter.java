/*
 * RecyclerView adapter with three modes chosen by variant, each of which casts $host to a specific
 * activity. Variant 0 shows one card per entry in QRCodeActivity.qrCodes and inflates a different
 * layout for the pager's current page. Variant 1 shows the same entries, each drawn as a QR
 * bitmap. Every other variant shows five fixed guide pages for TouchPanelGuideActivity, one layout
 * per position. The host must be the activity its variant casts to, or a ClassCastException
 * follows.
 */
package app.connection2;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.taltenex.mercury.connectivity.util.QRCodeUtil;
import cn.taltenex.mercury.main.QRCodeActivity;
import cn.taltenex.mercury.main.TouchPanelGuideActivity;

import com.blankj.utilcode.util.ConvertUtils;
import binding.ContentBinding;
import app.dialog4.BaseActivity;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;

public final class QrPagerAdapter extends RecyclerView.Adapter {
    public final int variant;
    public final BaseActivity $host;

    public QrPagerAdapter(BaseActivity baseActivity2, int i) {
        super();
        this.variant = i;
        this.$host = baseActivity2;
    }

    @Override
    public final int getItemCount() {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 both take their size from qrCodes, so both show the same number
                // of pages.
                return ((QRCodeActivity) this.$host).qrCodes.size();
            case 1:
                return ((QRCodeActivity) this.$host).qrCodes.size();
            default:
                // one page per layout in onCreateViewHolder
                return 5;
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.variant) {
            case 0:
                // view type 1 is the page currently shown in the pager
                ContentBinding contentBinding = ((QRCodeActivity) this.$host).binding;
                if (contentBinding != null) {
                    // With currentItem 2, position 2 gets type 1 and every other position gets
                    // type 0, which picks the layout in onCreateViewHolder.
                    return i != contentBinding.viewPager.getCurrentItem() ? 0 : 1;
                }
                // Reached only when binding is still null.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
            default:
                // Variant 1 uses a single view type for all pages.
                return super.getItemViewType(i);
            case 2:
                // For variant 2 the position is the view type, so each of the five pages gets its
                // own layout in onCreateViewHolder.
                return i;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.variant) {
            case 0:
                // Variant 0 pages are static layouts with nothing to bind.
                Intrinsics.checkNotNullParameter(holder, "holder");
                return;
            case 1:
                QrImageViewHolder qrImageViewHolder = (QrImageViewHolder) holder;
                Intrinsics.checkNotNullParameter(qrImageViewHolder, "holder");
                QRCodeUtil qRCodeUtil = QRCodeUtil.INSTANCE;
                // Encodes the entry at this position as a square bitmap 240 dp per side, for
                // example 720 px on a screen with density 3.
                Bitmap createQRCodeBitmap = qRCodeUtil.createQRCodeBitmap(((QRCodeActivity) this.$host).qrCodes.get(i), ConvertUtils.dp2px(240), ConvertUtils.dp2px(240));
                qrImageViewHolder.imageView.setImageBitmap(createQRCodeBitmap);
                return;
            default:
                Intrinsics.checkNotNullParameter(holder, "holder");
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                BaseActivity baseActivity2 = this.$host;
                // Type 0 is any page that is not current; type 1, the current page, gets
                // qr_pager_adapter_6.
                if (i == 0) {
                    View inflate = ((QRCodeActivity) baseActivity2).getLayoutInflater().inflate(R.layout.qr_pager_adapter_5, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                    return new QrCardViewHolder(inflate);
                }
                View inflate2 = ((QRCodeActivity) baseActivity2).getLayoutInflater().inflate(R.layout.qr_pager_adapter_6, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                return new QrCardViewHolder(inflate2);
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                BaseActivity baseActivity22 = this.$host;
                View inflate3 = ((QRCodeActivity) baseActivity22).getLayoutInflater().inflate(R.layout.qr_pager_adapter_7, viewGroup, false);
                Intrinsics.checkNotNull(inflate3);
                QrImageViewHolder qrImageViewHolder = new QrImageViewHolder(inflate3);
                // The image view is looked up once here and kept on the holder, so binding does
                // not search the view tree again.
                View findViewById = inflate3.findViewById(R.id.qr_pager_adapter_view);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                qrImageViewHolder.imageView = (ImageView) findViewById;
                return qrImageViewHolder;
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                BaseActivity baseActivity23 = this.$host;
                int i2 = R.layout.qr_pager_adapter;
                // Type 0 keeps the default layout, types 1 to 3 map to their own layouts, and any
                // type of 4 or more uses qr_pager_adapter_4.
                if (i != 0) {
                    if (i == 1) {
                        i2 = R.layout.qr_pager_adapter_layout;
                    } else if (i == 2) {
                        i2 = R.layout.qr_pager_adapter_2;
                    } else if (i == 3) {
                        i2 = R.layout.qr_pager_adapter_3;
                    } else {
                        i2 = R.layout.qr_pager_adapter_4;
                    }
                }
                // Here the host is cast to TouchPanelGuideActivity, unlike in variants 0 and 1.
                View inflate4 = ((TouchPanelGuideActivity) baseActivity23).getLayoutInflater().inflate(i2, viewGroup, false);
                Intrinsics.checkNotNull(inflate4);
                return new QrCardViewHolder(inflate4);
        }
    }
}
