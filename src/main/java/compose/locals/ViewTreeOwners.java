/*
 * Resolves the ViewModelStoreOwner for the current composition, first from viewTreeOwnersLocal
 * and, when that yields null, from the Android view held in LocalView by way of f0_2.h.
 */
package compose.locals;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.ViewModelStoreOwner;

import x0.Q_2;
import x0.m_2;
import x0.p_2;
import x0.x_2;

public abstract class ViewTreeOwners {
    public static final x_2 viewTreeOwnersLocal;

    static {
        // NullInvoker makes the local's default value null, which is what sends a lookup to the
        // view fallback below.
        viewTreeOwnersLocal = new x_2(NullInvoker.INSTANCE, Q_2.f);
    }

    public static ViewModelStoreOwner currentViewTreeOwner(m_2 composer) {
        ((p_2)composer).V(-584162872);
        ViewModelStoreOwner owner = (ViewModelStoreOwner)((p_2)composer).k(ViewTreeOwners.viewTreeOwnersLocal);
        // Each V call is matched by a p(false) call, one pair around the fallback and one around
        // the whole lookup, so both paths leave the composer balanced.
        if(owner == null) {
            // fall back to the owner attached to the current view
            ((p_2)composer).V(1382572291);
            owner = f0_2.h((View)((p_2)composer).k(AndroidCompositionLocals_androidKt.getLocalView()));
            ((p_2)composer).p(false);
        }

        ((p_2)composer).p(false);
        return owner;
    }
}
