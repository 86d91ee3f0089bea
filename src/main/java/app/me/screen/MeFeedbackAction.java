/*
 * Zero-argument action that opens FeedbackActivity from MeFragment. Action 0 reopens the page with
 * the view model's pendingFeedBack, after it passes through ta.l_2's h, attached as the
 * "cacheJson" extra. Any other action first hands a FeedBackCacheDeleter for the same view model
 * to ye.A_2.w, then opens the page without that extra.
 */
package app.me.screen;

import app.account.FeedBackCacheDeleter;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.account.AccountViewModel;
import cn.taltenex.mercury.main.me.MeFragment;
import cn.taltenex.mercury.main.me.feedback.FeedbackActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class MeFeedbackAction extends Lambda implements me.a_2 {
    /**
     * 0 selects the cached-feedback branch; every other value, negative ones included, falls to
     * the default branch.
     */
    public final int action;
    public final AccountViewModel viewModel;
    public final MeFragment fragment;

    public MeFeedbackAction(AccountViewModel model, MeFragment fragment, int action) {
        super(0);
        this.action = action;
        this.viewModel = model;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0: {
                // Reopen the feedback page with the cached feedback
                String json = new ta.l_2().h(this.viewModel.pendingFeedBack);
                MeFragment fragment;
                Intent intent = new Intent((fragment = this.fragment).getContext(), FeedbackActivity.class);
                intent.putExtra("cacheJson", json);
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            default: {
                AccountViewModel model = this.viewModel;
                // The deleter is built from the same model passed to f0_2.k, and this call is made
                // before the activity start below.
                ye.A_2.w(f0_2.k(model), null, null, new FeedBackCacheDeleter(model), 3);
                MeFragment fragment = this.fragment;
                Context context = fragment.getContext();
                if (context != null) {
                    fragment.startActivity(new Intent(context, FeedbackActivity.class));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
