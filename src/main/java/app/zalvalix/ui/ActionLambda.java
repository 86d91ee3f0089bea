/*
 * Provides five shared no-argument callbacks that differ only in the int held in i, which invoke
 * switches on to pick an action; every path returns Unit.INSTANCE. Index 2 opens a page in
 * WebActivity, index 4 and any unlisted value work on the shared SelectedLayouts.layouts
 * collection, and the rest do nothing.
 */
package app.zalvalix.ui;

import cn.taltenex.mercury.zalvalix.ui.activity.WebActivity;

import com.daimajia.swipe.SwipeLayout;

import java.util.Iterator;

import com.blankj.utilcode.util.ActivityUtils;
import app.history.ui.SelectedLayouts;
import cn.taltenex.mercury.R;
import com.blankj.utilcode.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements me.a_2 {
    public final int i;

    public ActionLambda(int arity, int i) {
        super(arity);
        this.i = i;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
       // Cases 0 and 1 are empty and fall through into case 3, so indexes 0, 1 and 3 all return at
       // once with no effect.
       switch(i){
            case 0: ;
            case 1: ;
            case 3:
                return unit;

            case 2: {
                // Three key/value entries go to p9.u4_2.a, whose result
                // ActivityUtils.startActivity receives along with WebActivity; the title comes
                // from a string resource and the cache entry is always false.
                Zd.j_2[] pairs = new Zd.j_2[3];
                String title = StringUtils.getString(R.string.prompter_help_title, null);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                pairs[0] = new Zd.j_2("url", "https://zalvalix.example/xr-richtex/?parentTag=x3_prompt&tag=support");
                pairs[1] = new Zd.j_2("title", title);
                pairs[2] = new Zd.j_2("cache", Boolean.FALSE);
                ActivityUtils.startActivity(p9.u4_2.a(pairs), WebActivity.class);
                return unit;
            }
            default: {
                // closes every open swipe layout and forgets them
                Iterator it = SelectedLayouts.layouts.iterator();
                while (it.hasNext()) {
                    ((SwipeLayout) it.next()).c();
                }
                // Clearing after the loop leaves the collection empty, so a second call iterates
                // nothing.
                SelectedLayouts.layouts.clear();
                return unit;
            }
        }
    }

    public static final ActionLambda NO_OP = new ActionLambda(0, 0);
    public static final ActionLambda NO_OP_ALT = new ActionLambda(0, 1);
    public static final ActionLambda OPEN_SUPPORT = new ActionLambda(0, 2);
    /**
     * Despite its name, index 3 behaves exactly like NO_OP and NO_OP_ALT.
     */
    public static final ActionLambda RETURN_VALUE = new ActionLambda(0, 3);
    public static final ActionLambda CLEAR_SWIPE_LAYOUTS = new ActionLambda(0, 4);
}
