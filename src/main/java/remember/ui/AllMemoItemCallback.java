/*
 * Built twice by AllMemoFragment.initViews, with kinds 0 and 1, and handed to RecordListAdapter as
 * item callbacks. Both branches cast the argument to RememberData and throw if it is null before
 * doing anything. The dialog branch wraps the memo in a MemoItem and wires a FragmentHandler as
 * the dialog's edit listener.
 */
package remember.ui;

import androidx.fragment.app.Fragment;

import cn.taltenex.mercury.remember.entity.MemoItem;
import cn.taltenex.mercury.remember.entity.RememberData;

import handlers.FragmentHandler;
import app.countdown2.SwipeRegistry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 备忘录项回调
 * kind 为 0 时打开备忘详情弹窗,否则通过 ViewModel 更新该项的提醒
 */
public final class AllMemoItemCallback extends Lambda implements Function1 {
    public final int kind;
    public final AllMemoFragment fragment;

    public AllMemoItemCallback(AllMemoFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Every kind other than 0 takes the default branch, so kind 1 and any larger value behave
        // the same.
        switch (this.kind) {
            case 0: {
                RememberData memoItem = (RememberData) p0;
                Intrinsics.checkNotNullParameter(memoItem, "memoItem");
                // Open swipe rows are closed before the dialog appears on top of the list.
                SwipeRegistry.closeAll();
                Fragment host = this.fragment;
                host.getClass();
                EditMemoFragment dialog = new EditMemoFragment();
                MemoItem item = new MemoItem(memoItem, 1);
                FragmentHandler onUpdate = new FragmentHandler(host, 4);
                dialog.setMemoItem(item);
                dialog.setEditListener(onUpdate);
                // Uses the host's parent fragment manager rather than its child manager, under the
                // tag MemoDetail.
                dialog.show(host.getParentFragmentManager(), "MemoDetail");
                return Unit.INSTANCE;
            }
            default: {
                RememberData memoItem = (RememberData) p0;
                Intrinsics.checkNotNullParameter(memoItem, "memoItem");
                memoItem.getStatus();
                RememberBaseFragment base = this.fragment;
                base.getClass();
                // The memo is passed to setReminder exactly as the adapter supplied it.
                base.getViewModel().setReminder(memoItem);
                return Unit.INSTANCE;
            }
        }
    }
}
