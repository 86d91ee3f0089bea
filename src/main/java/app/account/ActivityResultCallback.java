/*
 * One callback type serves three different activity results for AccountActivity, chosen by the
 * kind fixed at construction. Kind 0 receives a picked Uri, kind 1 the boolean outcome of a photo
 * capture, and any other kind a boolean named granted. The first two copy the image into a
 * temporary file through AccountActivity.copyUriToTempFile and start a UCrop crop. The third
 * launches takePhotoLauncher with the Uri held in lazySecond$delegate, the same Uri that kind 1
 * later reads back and copies.
 */
package app.account;

import android.content.ContentResolver;
import android.net.Uri;

import cn.taltenex.mercury.account.AccountActivity;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultCallback implements j.b_2 {
    /**
     * Selects the branch in a(): 0 for a picked Uri, 1 for a capture outcome, and any other value
     * for launching the capture.
     */
    public final int kind;
    public final AccountActivity activity;

    public ActivityResultCallback(
            AccountActivity accountActivity, int i
    ) {
        this.kind = i;
        this.activity = accountActivity;
    }

    @Override
    public final void a(Object obj) {
        AccountActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // 选择图片后复制并裁剪
                Uri uri = (Uri) obj;
                int initialValue = AccountActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null Uri means no media was chosen, so only a message is passed to zf.d_2.a.a
                // and nothing is copied.
                if (uri != null) {
                    zf.d_2.a.a("Selected URI: " + uri);
                    ContentResolver contentResolver = activity.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                    File targetImage = AccountActivity.copyUriToTempFile(contentResolver, uri);
                    // copyUriToTempFile may return null, in which case no crop starts and the
                    // result is dropped without further notice.
                    if (targetImage != null) {
                        // Source and destination are the same file, so the cropped output replaces
                        // the copied image in place.
                        UCrop crop = UCrop.of(Uri.fromFile(targetImage), Uri.fromFile(targetImage));
                        Intrinsics.checkNotNullExpressionValue(crop, "of(...)");
                        AccountActivity.prepareCropIntent(crop).start(activity);
                    }
                } else {
                    zf.d_2.a.a("No media selected");
                }
                return;
            }
            case 1: {
                // 拍照成功后复制并裁剪
                boolean success = (Boolean) obj;
                int initialValue = AccountActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When success is false, nothing is copied or cropped.
                if (success) {
                    Uri targetUri = (Uri) activity.lazySecond$delegate.getValue();
                    zf.d_2.a.a("take a photo uri: " + targetUri);
                    ContentResolver contentResolver = activity.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                    // Throws before any copy is attempted if the lazily held Uri is null.
                    Intrinsics.checkNotNull(targetUri);
                    File targetImage = AccountActivity.copyUriToTempFile(contentResolver, targetUri);
                    if (targetImage != null) {
                        UCrop crop = UCrop.of(Uri.fromFile(targetImage), Uri.fromFile(targetImage));
                        Intrinsics.checkNotNullExpressionValue(crop, "of(...)");
                        AccountActivity.prepareCropIntent(crop).start(activity);
                    }
                }
                return;
            }
            default: {
                // 启动拍照
                boolean granted = (Boolean) obj;
                int initialValue = AccountActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A false flag leaves the camera launcher unstarted.
                if (granted) {
                    Uri value = (Uri) activity.lazySecond$delegate.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-uriTakePhoto>(...)");
                    activity.takePhotoLauncher.launch(value);
                }
                return;
            }
        }
    }
}
