/*
 * Reacts to each NavState by sliding and fading the activity's bottom navigation bar out or in.
 * create copies the state into L$0, invoke runs invokeSuspend at once, and invokeSuspend picks the
 * direction: an AppRepository state hides the bar and any other state shows it. Both paths first
 * cancel the animators held by the activity. They then start a 300 ms translation and a 300 ms
 * alpha animation and store them back through setShowAnimator and setHideAnimator, so the next
 * state change can cancel them mid-flight.
 */
package app.connection2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;

import cn.taltenex.mercury.main.MainActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.blankj.utilcode.util.ConvertUtils;
import timber.log.Timber;
import app.relay.MainBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BottomNavVisibilityHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object L$0;
    public final MainActivity this$0;

    public BottomNavVisibilityHandler(MainActivity mainActivity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = mainActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BottomNavVisibilityHandler bottomNavVisibilityHandler = new BottomNavVisibilityHandler(this.this$0, continuation);
        bottomNavVisibilityHandler.L$0 = obj;
        return bottomNavVisibilityHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BottomNavVisibilityHandler) create((NavState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        NavState navState = (NavState) this.L$0;
        Timber.d(navState.toString());
        // Only AppRepository means hide; every other NavState instance takes the show branch.
        boolean z = navState instanceof AppRepository;
        MainActivity mainActivity = this.this$0;
        if (z) {
            mainActivity.getClass();
            Timber.d("hideBottomNavigation");
            // Both running animators are cancelled first so that an unfinished animation from the
            // previous state does not drive the same properties as the new one.
            Animator animator = mainActivity.getShowAnimator();
            if (animator != null) {
                animator.cancel();
            }
            Animator animator2 = mainActivity.getHideAnimator();
            if (animator2 != null) {
                animator2.cancel();
            }
            MainBinding mainBinding = mainActivity.binding;
            // binding is a late-initialised property; reading it before it is set throws
            // UninitializedPropertyAccessException rather than a NullPointerException.
            if (mainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            BottomNavigationView bottomNavigationView = mainBinding.bottomNav;
            Property property = View.TRANSLATION_Y;
            // Slides from the resting position down by 84 dp converted to pixels, for example 252
            // px on a screen with density 3.
            float[] fArr = {0.0f, ConvertUtils.dp2px(84)};
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(bottomNavigationView, property, fArr);
            Intrinsics.checkNotNull(ofFloat);
            // BottomNavAnimListener gets variant 0 here and variant 1 in the show path.
            ofFloat.addListener(new BottomNavAnimListener(mainActivity, 0));
            ofFloat.setDuration(300L);
            // In both branches the translation animator goes into the show slot and the alpha
            // animator into the hide slot, so each slot stands for a property, not a direction.
            mainActivity.setShowAnimator(ofFloat);
            ofFloat.start();
            MainBinding mainBinding2 = mainActivity.binding;
            if (mainBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            BottomNavigationView bottomNavigationView2 = mainBinding2.bottomNav;
            Property property2 = View.ALPHA;
            // Fades from fully opaque to transparent over the same 300 ms as the slide.
            float[] fArr2 = {1.0f, 0.0f};
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(bottomNavigationView2, property2, fArr2);
            ofFloat2.setDuration(300L);
            mainActivity.setHideAnimator(ofFloat2);
            ofFloat2.start();
        } else {
            mainActivity.getClass();
            Timber.d("showBottomNavigation");
            Animator animator3 = mainActivity.getShowAnimator();
            if (animator3 != null) {
                animator3.cancel();
            }
            Animator animator4 = mainActivity.getHideAnimator();
            if (animator4 != null) {
                animator4.cancel();
            }
            MainBinding mainBinding3 = mainActivity.binding;
            if (mainBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            BottomNavigationView bottomNavigationView3 = mainBinding3.bottomNav;
            Property property3 = View.TRANSLATION_Y;
            // This mirrors the hide path: the bar starts 84 dp below and returns to translation 0,
            // its laid-out position.
            float[] fArr3 = {ConvertUtils.dp2px(84), 0.0f};
            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(bottomNavigationView3, property3, fArr3);
            Intrinsics.checkNotNull(ofFloat3);
            ofFloat3.addListener(new BottomNavAnimListener(mainActivity, 1));
            ofFloat3.setDuration(300L);
            mainActivity.setShowAnimator(ofFloat3);
            ofFloat3.start();
            MainBinding mainBinding4 = mainActivity.binding;
            if (mainBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            BottomNavigationView bottomNavigationView4 = mainBinding4.bottomNav;
            Property property4 = View.ALPHA;
            float[] fArr4 = {0.0f, 1.0f};
            ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(bottomNavigationView4, property4, fArr4);
            ofFloat4.setDuration(300L);
            mainActivity.setHideAnimator(ofFloat4);
            ofFloat4.start();
        }
        // Nothing here suspends, so Unit is returned directly.
        return Unit.INSTANCE;
    }
}
