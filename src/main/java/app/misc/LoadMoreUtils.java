/*
 * Helpers for a list footer and for sizes: bindLoadMoreStatus switches which of four footer views
 * is shown for a load-more status, and formatFileSize turns a byte count into a number with a
 * decimal unit.
 */
package app.misc;

import android.view.View;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;

import app.camera.StringHelper;
import cn.taltenex.mercury.R;
import m8.b_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoadMoreUtils {
    public static void bindLoadMoreStatus(BaseViewHolder baseViewHolder, b_2 loadMoreStatus) {
        // Both arguments are checked first, so a null holder or status fails here before any view
        // is touched.
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(loadMoreStatus, "loadMoreStatus");
        // Each status shows exactly one of the four views and hides the rest. Any other status
        // leaves visibility untouched.
        switch (loadMoreStatus) {
            case Complete:
                baseViewHolder.getView(R.id.load_more_utils_view_4).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.load_more_utils_view).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.load_more_utils_view_3).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.load_more_utils_view_2).setVisibility(View.GONE);
                break;
            case Loading:
                baseViewHolder.getView(R.id.load_more_utils_view_4).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.load_more_utils_view).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.load_more_utils_view_3).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.load_more_utils_view_2).setVisibility(View.GONE);
                break;
            case Fail:
                baseViewHolder.getView(R.id.load_more_utils_view_4).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.load_more_utils_view).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.load_more_utils_view_3).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.load_more_utils_view_2).setVisibility(View.GONE);
                break;
            case End:
                baseViewHolder.getView(R.id.load_more_utils_view_4).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.load_more_utils_view).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.load_more_utils_view_3).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.load_more_utils_view_2).setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public static String formatFileSize(long size) {
        // Zero and negative sizes give the bare string 0, with no unit, and keep Math.log10 away
        // from non-positive input.
        if (size <= 0) {
            return "0";
        }
        String[] units = {"B", "kB", "MB", "GB", "TB"};
        // Picks the power of 1000 by dividing logarithms and truncating: for 1500000, log10 is
        // about 6.18, and divided by 3 that is 2.06, so index 2 picks MB. For 999 the quotient is
        // below 1, giving index 0 and B.
        int unitIndex = (int) (Math.log10(size) / Math.log10(1000.0d));
        // The pattern #,##0.# keeps at most one decimal and groups thousands; 1500000 divided by
        // 1000 squared is 1.5, so the pieces passed on are 1.5, a space and MB.
        return StringHelper.joinThree(
                        new DecimalFormat("#,##0.#").format(size / Math.pow(1000.0d, unitIndex)),
                        " ",
                        units[unitIndex]);
    }
}
