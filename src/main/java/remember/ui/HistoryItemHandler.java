/*
 * Item callbacks for a TimedMemoFragment list, chosen by kind: 0 calls SwipeRegistry.closeAll and
 * shows an EditMemoFragment dialog for the tapped RememberData, and any other kind passes the item
 * to the view model's setReminder. Both reject a null item and return Unit.
 */
package remember.ui;

import handlers.FragmentHandler;
import app.countdown2.SwipeRegistry;

import cn.taltenex.mercury.remember.entity.MemoItem;
import cn.taltenex.mercury.remember.entity.RememberData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoryItemHandler extends Lambda implements Function1 {

    public final int kind;
    public final TimedMemoFragment owner;

    public HistoryItemHandler(TimedMemoFragment owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                RememberData item = (RememberData) obj;
                // A null item throws here, naming the parameter memoItem, before any dialog is
                // built.
                Intrinsics.checkNotNullParameter(item, "memoItem");
                SwipeRegistry.closeAll();
                androidx.fragment.app.Fragment fragment = owner;
                EditMemoFragment dialog = new EditMemoFragment();
                MemoItem memoItem = new MemoItem(item, 1);
                FragmentHandler taskScheduler = new FragmentHandler(fragment, 4);
                // Memo and edit listener are set before show, so they are in place when the dialog
                // is added to the parent fragment manager under the tag MemoDetail.
                dialog.setMemoItem(memoItem);
                dialog.setEditListener(taskScheduler);
                dialog.show(fragment.getParentFragmentManager(), "MemoDetail");
                return Unit.INSTANCE;
            }
            default: {
                RememberData item2 = (RememberData) obj;
                Intrinsics.checkNotNullParameter(item2, "memoItem");
                item2.getStatus();
                // The view model is the one the owner exposes through getViewModel, so this branch
                // needs an attached owner.
                owner.getViewModel().setReminder(item2);
                return Unit.INSTANCE;
            }
        }
    }
}
