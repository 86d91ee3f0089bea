/*
 * Click callback for the QR code screen, with an action number fixed at construction choosing what
 * a tap does. Actions 0 and 1 close the activity, 2 saves the QR code of the current ViewPager2
 * page as a picture, 3 pages back and any other number pages forward. The save and paging branches
 * read the activity's binding and qrCodes when the click happens, so they act on the page the user
 * sees; if binding is still null the click throws.
 */
package app.connection2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.util.QRCodeUtil;
import cn.taltenex.mercury.main.QRCodeActivity;

import java.io.File;
import java.util.ArrayList;

import anet.channel.l_2;
import app.lifecycle.ToastUtils;
import app.misc.GalleryUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.blankj.utilcode.util.ConvertUtils;
import binding.ContentBinding;

public final class QRCodeClickHandler extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke; every value outside 0 to 3 acts as page forward.
     */
    public final int action;
    public final QRCodeActivity activity;

    public QRCodeClickHandler(QRCodeActivity qrCodeActivity, int action) {
        super(1);
        this.action = action;
        this.activity = qrCodeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is only checked for null; no branch uses it otherwise.
        View view = (View) obj;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                this.activity.finish();
                return Unit.INSTANCE;
            case 2: {
                Intrinsics.checkNotNullParameter(view, "it");
                QRCodeActivity qrCodeActivity = this.activity;
                ArrayList<String> qrCodes = qrCodeActivity.qrCodes;
                ContentBinding contentBinding = qrCodeActivity.binding;
                if (contentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The current pager position is used directly as the index into qrCodes, so the
                // saved code is the one at the visible page's position.
                String qrCode = qrCodes.get(contentBinding.viewPager.getCurrentItem());
                Intrinsics.checkNotNullExpressionValue(qrCode, "get(...)");
                Context applicationContext = qrCodeActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                String content = qrCode.toString();
                Intrinsics.checkNotNullParameter(content, "qrCode");
                QRCodeUtil qrCodeUtil = QRCodeUtil.INSTANCE;
                float f = 180;
                // Renders a square bitmap 180 dp on each side, converted to device pixels; a null
                // bitmap leaves saved false and leads to the error toast.
                Bitmap bitmap = qrCodeUtil.createQRCodeBitmap(content, ConvertUtils.dp2px(f), ConvertUtils.dp2px(f));
                boolean saved = false;
                if (bitmap != null) {
                    File externalCacheDir = applicationContext.getExternalCacheDir();
                    // Without an external cache directory nothing is written and the error toast
                    // is shown.
                    if (externalCacheDir != null) {
                        if (!externalCacheDir.exists()) {
                            externalCacheDir.mkdirs();
                        }
                        // The file name comes from l_2.j given a QRCode_ prefix, the current time
                        // in milliseconds and a .jpg suffix.
                        File file = new File(externalCacheDir, l_2.j("QRCode_", System.currentTimeMillis(), ".jpg"));
                        // saved becomes true only when both the JPEG write and the copy to the
                        // gallery succeed; && skips the copy when the write fails.
                        if (GalleryUtils.saveBitmapAsJpeg(bitmap, file) && GalleryUtils.copyFileToGallery(applicationContext, file)) {
                            saved = true;
                        }
                    }
                }
                // Both messages are loaded before the outcome is checked, and one toast with the
                // matching success or error icon is shown either way.
                String successMessage = qrCodeActivity.getApplicationContext().getString(R.string.connection_qr_save_success);
                Intrinsics.checkNotNullExpressionValue(successMessage, "getString(...)");
                String errorMessage = qrCodeActivity.getApplicationContext().getString(R.string.connection_screenshot_error);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                if (saved) {
                    ToastUtils.showToast(qrCodeActivity, successMessage, qrCodeActivity.getResources().getDrawable(R.mipmap.ic_toast_success), 4);
                } else {
                    ToastUtils.showToast(qrCodeActivity, errorMessage, qrCodeActivity.getResources().getDrawable(R.mipmap.ic_toast_error), 4);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(view, "it");
                QRCodeActivity qrCodeActivity = this.activity;
                ContentBinding contentBinding = qrCodeActivity.binding;
                if (contentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int currentItem = contentBinding.viewPager.getCurrentItem();
                // Goes back only from position 1 or later, so a tap on the first page does
                // nothing.
                if (currentItem >= 1) {
                    ContentBinding currentBinding = qrCodeActivity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentBinding.viewPager.setCurrentItem(currentItem - 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                QRCodeActivity qrCodeActivity = this.activity;
                ContentBinding contentBinding = qrCodeActivity.binding;
                if (contentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int currentItem = contentBinding.viewPager.getCurrentItem();
                // Moves forward only while another code follows; with three codes, a tap at
                // position 2 fails 2 < 2 and the pager stays put.
                if (currentItem < qrCodeActivity.qrCodes.size() - 1) {
                    ContentBinding currentBinding = qrCodeActivity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentBinding.viewPager.setCurrentItem(currentItem + 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
