/*
 * Handles long presses with a single listener class keyed by type. Types 0 to 3 toast the cu,
 * tableSn, sn and os-version rows of an AutoLockSettingsFragment, and any other type toggles log
 * output from a MeFragment. The owner is stored as BaseFragment and cast inside each branch. The
 * type chosen at construction must therefore match the fragment actually passed, or the cast
 * throws ClassCastException on the first long press. Every branch returns true, so the long press
 * is consumed and no click follows from it.
 */
package app.glasses.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import app.content.ContentBinding;
import app.connectivity3.FileTimberTree;
import app.dialog4.BaseFragment;
import app.loading.LoadingBinding;

import cn.taltenex.mercury.main.me.MeFragment;

import java.util.ArrayList;
import com.blankj.utilcode.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AboutItemLongClickListener implements View.OnLongClickListener {
    /**
     * Row numbering is shifted by one compared with AboutItemClickListener, where 0 means back and
     * 1 is the cu row.
     */
    public final int type;
    public final BaseFragment owner;

    public AboutItemLongClickListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.owner = baseFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                {
                    AutoLockSettingsFragment fragment = (AutoLockSettingsFragment) this.owner;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ContentBinding binding = fragment.binding;
                    // Same guard as for clicks: a long press before the binding is set throws
                    // instead of showing a toast.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.showToast(((AppCompatTextView) binding.cuRow.valueView).getText().toString());
                    return true;
                }
            case 1:
                {
                    AutoLockSettingsFragment fragment = (AutoLockSettingsFragment) this.owner;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ContentBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.showToast(((AppCompatTextView) binding.tableSnRow.valueView).getText().toString());
                    return true;
                }
            case 2:
                {
                    AutoLockSettingsFragment fragment = (AutoLockSettingsFragment) this.owner;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ContentBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.showToast(((AppCompatTextView) binding.snRow.valueView).getText().toString());
                    return true;
                }
            case 3:
                {
                    AutoLockSettingsFragment fragment = (AutoLockSettingsFragment) this.owner;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ContentBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.showToast(((AppCompatTextView) binding.osVersionRow.valueView).getText().toString());
                    return true;
                }
            default:
                {
                    // Only this branch expects a MeFragment. requireContext below, used for
                    // FileTimberTree, throws if the fragment is no longer attached.
                    Fragment meFragment = (MeFragment) this.owner;
                    Intrinsics.checkNotNullParameter(meFragment, "this$0");
                    zf.b_2 forest = zf.d_2.a;
                    // Cycles through: no trees -> debug and file trees, one tree -> debug tree, otherwise remove all
                    if (zf.d_2.c.length < 1) {
                        forest.n(new zf.a_2());
                        forest.n(new FileTimberTree(meFragment.requireContext()));
                        LogUtils.d("Timber tree is planted!");
                    } else if (zf.d_2.c.length == 1) {
                        forest.n(new zf.a_2());
                        LogUtils.d("Timber tree is planted Debug!");
                    } else {
                        ArrayList trees = zf.d_2.b;
                        // The list is cleared and the array is replaced with an empty one under
                        // the same lock. The next long press then sees length 0 and takes the
                        // first branch again.
                        synchronized (trees) {
                            trees.clear();
                            zf.d_2.c = new zf.c_2[0];
                        }
                        LogUtils.d("Timber trees are all removed!");
                    }
                    return true;
                }
        }
    }
}
