/*
 * Packs six composable bodies into one Function2 class, picked by $id: a full toolbar screen (0),
 * that screen wrapped in AppTheme (1), and delete, back, home and confirm icons (2 to 5). Each is
 * a shared static instance of arity 2, and ComposableLambdaCache wraps each one once. Every case
 * first checks the int flags and may return early through the composer's skip path. The back and
 * home icons build their vectors on first use and keep them in static caches shared by later
 * compositions.
 */
package app.di;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import app.misc.ArrowBackIcon;
import app.misc.HomeIcon;
import app.misc.ResourcePainters;
import app.misc.ToolbarLayout;
import app.theme.AppTheme;
import cn.taltenex.mercury.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarLambdas extends Lambda implements Function2 {
    /**
     * The first constructor argument is the Kotlin lambda arity, 2 for the Composer and flags; the
     * second is the case number read by invoke.
     */
    public static final ToolbarLambdas screen = new ToolbarLambdas(2, 0);
    public static final ToolbarLambdas loading = new ToolbarLambdas(2, 1);
    public static final ToolbarLambdas deleteIcon = new ToolbarLambdas(2, 2);
    public static final ToolbarLambdas backIcon = new ToolbarLambdas(2, 3);
    public static final ToolbarLambdas homeIcon = new ToolbarLambdas(2, 4);
    public static final ToolbarLambdas confirmIcon = new ToolbarLambdas(2, 5);
    public final int $id;

    public ToolbarLambdas(int i, int i2) {
        super(i);
        this.$id = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0: {
                Composer composer = (Composer) obj;
                // Nothing changed and the composer can skip this group
                if ((((Number) obj2).intValue() & 11) == 2) {
                    x0.p_2 skippingComposer = (x0.p_2) composer;
                    if (skippingComposer.B()) {
                        skippingComposer.P();
                        return unit;
                    }
                }
                J0.l_2 modifier = J0.l_2.a;
                // The measure policy, local values, key hash and modifier are all gathered before
                // the node is emitted, since each is written into it below.
                f0.v_2 measurePolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, composer, 0);
                x0.p_2 composerImpl = (x0.p_2) composer;
                int keyHash = composerImpl.P;
                x0.g0_2 localMap = composerImpl.m();
                J0.o materializedModifier = J0.a_2.d(modifier, composer);
                h1.n nodeFactory = h1.i_2.b;
                // Emit the column node, creating it on first composition
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.h0();
                }
                x0.d_2.V(measurePolicy, h1.i_2.e, composer);
                x0.d_2.V(localMap, h1.i_2.d, composer);
                h1.h_2 keyHashSetter = h1.i_2.f;
                // The key hash is written only while inserting (O set) or when K() returns a value
                // not equal to keyHash; otherwise the write is skipped.
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), keyHash)) {
                    U2.g_2.z(keyHash, composerImpl, keyHash, keyHashSetter);
                }
                x0.d_2.V(materializedModifier, h1.i_2.c, composer);
                f0.c_2.b(f0.w_2.a(modifier), composer);
                // The toolbar content receives a background-coloured modifier, the number key
                // handler, and the backspace, enter, back, home, up and down handlers, in that
                // order; positional arguments must match ToolbarLayout.Content's parameters.
                ToolbarLayout.Content(androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.b(modifier,
                        Q0.J_2.d(4294111476L), Q0.J_2.a), 0.0F, 20, 1), NumberKeyClickHandler.instance, AppActionLambda.backspace,
                        AppActionLambda.enter, AppActionLambda.back, AppActionLambda.home, AppActionLambda.dpadUp,
                        AppActionLambda.dpadDown, composer, 14380470, 0);
                composerImpl.p(true);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // 11 is binary 1011: flags of 2 give 2 and may skip, flags of 6 also give 2, while
                // 3 gives 3 and always draws.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    x0.p_2 composerImpl = (x0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                // screenLambda wraps case 0, so this draws the full screen inside AppTheme.
                AppTheme.wrap(ComposableLambdaCache.screenLambda, composer, 6);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    x0.p_2 composerImpl = (x0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                // Loads the delete drawable as a painter and shows it with the content description
                // Delete.
                u0.V_2.a(ResourcePainters.load(R.drawable.toolbar_lambdas_image, composer, 0), "Delete", null, Q0.s_2.b, composer, 3128, 4);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    x0.p_2 composerImpl = (x0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                // Reading the static cache into a local first means the null test and the draw use
                // the same value.
                V0.f_2 arrowBack = ArrowBackIcon.cached;
                // Build the vector once and keep it for later compositions
                if (arrowBack == null) {
                    // Path nodes go into one list in order, and that list is passed with the fill
                    // to V0.e_2.a before b() yields the vector that gets cached.
                    V0.e_2 builder = new V0.e_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                    int fillType = V0.G_2.a;
                    Q0.Q_2 fill = new Q0.Q_2(Q0.s_2.b);
                    ArrayList tree = new ArrayList<>(32);
                    tree.add(new V0.n(20.0f, 11.0f));
                    tree.add(new V0.l_2(7.83f));
                    tree.add(new V0.u_2(5.59f, -5.59f));
                    tree.add(new V0.m_2(12.0f, 4.0f));
                    tree.add(new V0.u_2(-8.0f, 8.0f));
                    tree.add(new V0.u_2(8.0f, 8.0f));
                    tree.add(new V0.u_2(1.41f, -1.41f));
                    tree.add(new V0.m_2(7.83f, 13.0f));
                    tree.add(new V0.l_2(20.0f));
                    tree.add(new V0.z_2(-2.0f));
                    tree.add(V0.j_2.c);
                    V0.e_2.a(builder, tree, fill);
                    // Assigns the cache and the local in one step, so this first composition draws
                    // the new vector too.
                    arrowBack = ArrowBackIcon.cached = builder.b();
                }
                u0.V_2.b(arrowBack, "Back", null, Q0.s_2.b, composer, 3120);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    x0.p_2 composerImpl = (x0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                // Same build-once pattern as the back arrow, differing in name, the false builder
                // flag and the path nodes.
                V0.f_2 home = HomeIcon.cached;
                // Build the vector once and keep it for later compositions
                if (home == null) {
                    V0.e_2 builder = new V0.e_2("Filled.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = V0.G_2.a;
                    Q0.Q_2 fill = new Q0.Q_2(Q0.s_2.b);
                    ArrayList tree = new ArrayList<>(32);
                    tree.add(new V0.n(10.0f, 20.0f));
                    tree.add(new V0.z_2(-6.0f));
                    tree.add(new V0.t_2(4.0f));
                    tree.add(new V0.z_2(6.0f));
                    tree.add(new V0.t_2(5.0f));
                    tree.add(new V0.z_2(-8.0f));
                    tree.add(new V0.t_2(3.0f));
                    tree.add(new V0.m_2(12.0f, 3.0f));
                    tree.add(new V0.m_2(2.0f, 12.0f));
                    tree.add(new V0.t_2(3.0f));
                    tree.add(new V0.z_2(8.0f));
                    tree.add(V0.j_2.c);
                    V0.e_2.a(builder, tree, fill);
                    home = builder.b();
                    // Stored only after the whole vector is built, so the cache never holds a
                    // partial icon.
                    HomeIcon.cached = home;
                }
                // A later composition finds HomeIcon.cached set and goes straight to this draw.
                u0.V_2.b(home, "Home", null, Q0.s_2.b, composer, 3120);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    x0.p_2 composerImpl = (x0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                // Case 5 and any other id end here, drawing the confirm drawable with the content
                // description Confirm.
                u0.V_2.a(ResourcePainters.load(R.drawable.toolbar_lambdas_image_2, composer, 0), "Confirm", null, Q0.s_2.b, composer, 3128, 4);
                return unit;
            }
        }
    }
}
