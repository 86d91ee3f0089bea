package app.guide;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import me.a_2;

/**
 * Start callback of a view's alpha animation, chosen by kind. Kind 4 (AnimatorHelper.fadeIn) shows
 * the view before its alpha rises from 0; every other kind hides it once a fade-out has run.
 */
public final class ViewAlphaAction extends Lambda implements a_2 {
    public final View view;
    public final int kind;

    public ViewAlphaAction(View view, int kind) {
        super(0);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                this.view.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            default:
                this.view.setVisibility(View.GONE);
                return Unit.INSTANCE;
        }
    }
}
