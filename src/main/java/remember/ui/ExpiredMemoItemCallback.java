/*
 * Item callback given twice to the expired-memos adapter. Kind 0 closes swipe rows and opens an
 * EditMemoFragment dialog on the parent fragment manager, tagged MemoDetail, with a
 * FragmentListener as its edit listener. Any other kind passes the RememberData to the view
 * model's setReminder. Both modes throw if the item is null.
 */
package remember.ui;

import androidx.fragment.app.Fragment;

import cn.taltenex.mercury.remember.entity.MemoItem;
import cn.taltenex.mercury.remember.entity.RememberData;

import listeners.FragmentListener;
import app.countdown2.SwipeRegistry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExpiredMemoItemCallback extends Lambda implements Function1 {
    /**
     * 0 selects the dialog; any other value selects the reminder update.
     */
    public final int kind;
    public final ExpiredMemoFragment fragment;

    public ExpiredMemoItemCallback(ExpiredMemoFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                RememberData memoItem = (RememberData) p0;
                Intrinsics.checkNotNullParameter(memoItem, "memoItem");
                SwipeRegistry.closeAll();
                Fragment host = this.fragment;
                host.getClass();
                EditMemoFragment dialog = new EditMemoFragment();
                MemoItem item = new MemoItem(memoItem, 1);
                // The only difference from the all-memos callback: the edit listener here is a
                // FragmentListener with its own kind value, not a FragmentHandler.
                FragmentListener onUpdate = new FragmentListener(host, 7);
                dialog.setMemoItem(item);
                dialog.setEditListener(onUpdate);
                dialog.show(host.getParentFragmentManager(), "MemoDetail");
                return Unit.INSTANCE;
            }
            default: {
                RememberData memoItem = (RememberData) p0;
                Intrinsics.checkNotNullParameter(memoItem, "memoItem");
                memoItem.getStatus();
                RememberBaseFragment base = this.fragment;
                base.getClass();
                base.getViewModel().setReminder(memoItem);
                return Unit.INSTANCE;
            }
        }
    }
}
