/*
 * Renders layout resources off screen into bitmaps and writes them as PNG files in the app cache
 * directory, here for a landscape and a portrait watermark. getBitmapFromXml measures, lays out
 * and draws an inflated view at a fixed size. saveImage compresses the result to a file, and
 * generateX3ProConan chains the two for each layout. All methods live on the Companion singleton.
 */
package cn.taltenex.mercury.gallery.utils;

import com.blankj.utilcode.util.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import cn.taltenex.mercury.gallery.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public final class XmlGeneralPngUtil {

    public static final class Companion {
        /**
         * 将xml布局转为bitmap
         *
         * @param context  上下文
         * @param resource 布局文件id
         */
        @Nullable
        public Bitmap getBitmapFromXml(@NotNull Context context, int resource) {
            Bitmap bitmap = null;
            try {
                // Inflated without a parent, so only the exact measure specs below decide the view
                // size.
                View inflate = LayoutInflater.from(context).inflate(resource, null);
                //spec：3024*587
                inflate.measure(View.MeasureSpec.makeMeasureSpec(dp2px(3024f), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(dp2px(587f), View.MeasureSpec.EXACTLY));
                // Measure, layout and draw must run in this order; without layout the children
                // have no positions when drawn.
                inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
                //spec：3024*587
                bitmap = Bitmap.createBitmap(inflate.getMeasuredWidth(),
                        inflate.getMeasuredHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bitmap);

                inflate.draw(c);
            } catch (Exception e) {
                // Exceptions are only printed, so a failed render returns null.
                e.printStackTrace();
            }
            return bitmap;
        }

        private void saveImage(Bitmap bitmap, File file) {
            try {

                try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect. Try-with-resources
                // closes the stream even if compress throws.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                }
            } catch (Exception e) {
                // Write errors are logged and swallowed, so generateX3ProConan cannot tell that a
                // file was not written.
                Timber.e(e,  "save image error");
            }

        }

        public int dp2px(float dpValue) {
            // The cast truncates toward zero. For example, 587 dp at density 2.625 is 1540.875 and
            // becomes 1540.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Utils.getApp().getResources().getDisplayMetrics());
        }

        public void generateX3ProConan() {
            File cacheDir = Utils.getApp().getCacheDir();

            {
                // Fixed file names mean each call overwrites the previous output.
                File file = new File(cacheDir, "conan_watermark_lan.png");
                Bitmap bitmap = getBitmapFromXml(
                        Utils.getApp(),
                        R.layout.layout_conan_watermark_lan
                );
                // A failed render gives null and requireNonNull throws here, so the portrait image
                // is then not generated either.
                saveImage(Objects.requireNonNull(bitmap), file);
            }
            {
                File file = new File(cacheDir, "conan_watermark_portrait.png");
                Bitmap bitmap = getBitmapFromXml(
                        Utils.getApp(),
                        R.layout.layout_conan_watermark_portrait
                );
                saveImage(Objects.requireNonNull(bitmap), file);
            }
        }

        private Companion() {
        }
    }

    @NotNull
    public static final Companion Companion = new Companion();
}
