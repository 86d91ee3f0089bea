/*
 * Filter engine that stylizes a bitmap with a Stylizer and offers seven style names. init loads
 * the Stylizer and forces its program to load until one attempt succeeds. Success is remembered
 * both in a static flag and in SharedPreferences. applyFilter and release hold this instance's
 * lock, so a stylize call and an unload cannot overlap.
 */
package app.filter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Trace;

import com.ralsadex.photos.editor.R;
import com.ralsadex.tst.styletransferlib.Stylizer;
import logging.Log2;
import timber.log.Timber;

public final class StylizedFilterWrapper implements ImageFilter {
    public Stylizer stylizer;
    /**
     * The flag is static, so once any instance has seen compilation finish, later instances in the
     * process skip the check.
     */
    public static boolean modelCompiled;
    public final int[] nameResIds;

    public StylizedFilterWrapper() {

        int filter_crayon = R.string.filter_crayon;
        int filter_romance = R.string.filter_romance;
        int filter_gouache = R.string.filter_gouache;
        int filter_sketch = R.string.filter_sketch;
        int filter_mosaic = R.string.filter_mosaic;
        int filter_pointillism = R.string.filter_pointillism;
        int filter_iridescent = R.string.filter_iridescent;

        this.nameResIds = new int[]{filter_crayon, filter_romance, filter_gouache, filter_sketch, filter_mosaic, filter_pointillism, filter_iridescent};
    }

    @Override
    public final void init(Context context) {
        try {
            // If getInstance throws, stylizer stays null. Compilation is then skipped and
            // applyFilter returns its input.
            if (stylizer == null) {
                stylizer = Stylizer.getInstance(context);
            }
        } catch (Exception e) {
            String str = "StylizedFilterWrapper";
            String str2 = "initModel: exception ";
            Log2.log(6, str, str2, (Throwable) e);
        }

        if (!modelCompiled) {
            SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            // The stored flag survives restarts, so forceLoad runs only while no attempt has yet
            // succeeded.
            if (sp.getBoolean("opencl_compilation_finished", false)) {
                modelCompiled = true;
            } else if (this.stylizer != null) {
                Trace.beginSection("compileOpenCLProgram");
                try {
                    stylizer.forceLoad();
                    modelCompiled = true;
                    // The flag is written only after forceLoad returns without an exception, so a
                    // failed attempt is retried on the next init.
                    sp.edit().putBoolean("opencl_compilation_finished", true).apply();
                } catch (Exception e) {
                    Log2.log(6, "StylizedFilterWrapper", "compileOpenCLProgram: exception ", e);
                }
                Trace.endSection();
            }
        }
    }

    @Override
    public final int[] getNameResIds() {
        return this.nameResIds;
    }

    @Override
    public final Bitmap applyFilter(int i, Bitmap preview) {
        // Example: index 2 with a loaded stylizer returns the stylized bitmap. A null result, an
        // exception or a negative index falls through to the warning and returns preview
        // unchanged.
        if (this.stylizer != null && i >= 0) {
            synchronized (this) {

                try {
                    Bitmap style = this.stylizer.stylize(preview, i, 0.5d);
                    if (style != null) {
                        return style;
                    }
                } catch (Exception e) {
                    Log2.log(3, "StylizedFilterWrapper", "applyFilter error: ", e);
                }
            }
        }
        Timber.w("StylizedFilterWrapper", "applyFilter: Failed, rollback to source bitmap");
        return preview;
    }

    @Override
    public final void release() {
        Stylizer stylizer = this.stylizer;
        if (stylizer != null) {
            synchronized (this) {

                stylizer.unload();
            }
        }
    }
}
