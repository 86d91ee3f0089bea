/*
 * Coroutine block that redraws the countdown card in the fragment's binding from a list of
 * countdown items. create builds a fresh instance holding the list, invoke runs that instance, and
 * invokeSuspend hides, fills or switches the card's views. It has no suspension point, so it
 * finishes in one pass and returns Unit.
 */
package app.mars.glasses;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.camera.GuideBinding;
import app.countdown.CountdownModel;
import app.glasses.layout.GlassesScreenBinding;
import app.misc2.ResultKt;

import kotlin.Unit;

import cn.taltenex.mercury.main.mars.MarsGlassesFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

// 记录卡片更新器 - 负责更新倒计时卡片显示
public final class RecordCardUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value given to create; invokeSuspend reads it as a List.
     */
    public Object items;
    public final MarsGlassesFragment fragment;

    // 初始化记录卡片更新器
    public RecordCardUpdater(MarsGlassesFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets its own instance carrying the incoming value, so this instance's items
        // stay untouched.
        RecordCardUpdater updater = new RecordCardUpdater(fragment, continuation);
        updater.items = value;
        return updater;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The first argument must be a List, or the cast throws before any view work.
        return ((RecordCardUpdater) create((List) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    // 挂起主程序 - 根据倒计时项目数量显示不同的UI卡片
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result, before any view is touched.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        GlassesScreenBinding binding = this.fragment.binding;
        // The fragment's binding must still exist; a null binding throws here.
        Intrinsics.checkNotNull(binding);
        GuideBinding guideBinding = binding.primaryIndicator;
        boolean empty = list.isEmpty();
        View root = (ConstraintLayout) guideBinding.root;
        // An empty list hides the whole card and leaves its child views as they were.
        if (empty) {
            root.setVisibility(View.GONE);
        } else {
            int size = list.size();
            View moreIndicator = guideBinding.moreIndicator;
            ImageView multipleIcon = (ImageView) guideBinding.multipleIcon;
            ImageView singleIcon = (ImageView) guideBinding.singleIcon;
            TextView contentText = guideBinding.contentText;
            TextView titleText = guideBinding.titleText;
            TextView countText = (TextView) guideBinding.countText;
            // Size 1 shows the single icon and hides the count and the more indicator. Two or more
            // items switch to the multiple icon and show both.
            if (size == 1) {
                root.setVisibility(View.VISIBLE);
                // The card shows the countdown that findEarliestCountdown returns from the list; a
                // null result throws.
                CountdownModel countdown = MarsGlassesFragment.findEarliestCountdown(list);
                Intrinsics.checkNotNull(countdown);
                titleText.setText(countdown.formatCountdown());
                contentText.setText(countdown.describeDuration());
                singleIcon.setVisibility(View.VISIBLE);
                multipleIcon.setVisibility(View.GONE);
                countText.setVisibility(View.GONE);
                moreIndicator.setVisibility(View.GONE);
            } else {
                root.setVisibility(View.VISIBLE);
                CountdownModel countdown = MarsGlassesFragment.findEarliestCountdown(list);
                Intrinsics.checkNotNull(countdown);
                titleText.setText(countdown.formatCountdown());
                contentText.setText(countdown.describeDuration());
                singleIcon.setVisibility(View.GONE);
                multipleIcon.setVisibility(View.VISIBLE);
                countText.setVisibility(View.VISIBLE);
                // The count text is the list size followed by a fixed suffix, so 3 items give 3
                // and then the suffix.
                countText.setText(list.size() + "\u9879\u5012\u8ba1\u65f6");
                moreIndicator.setVisibility(View.VISIBLE);
            }
        }
        return Unit.INSTANCE;
    }
}
