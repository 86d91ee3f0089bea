/*
 * Shows the details of one agent passed in the launching intent under the extra key "agentBean".
 * onCreate inflates the layout, checks that each required child view exists, wraps them in
 * ActivityAgentDetailBinding, and fills the name, category, description and two icon images from
 * the bean. The bean's added flag decides whether the action row offers adding or removing the
 * agent. Once the views are wired, it launches AgentDetailFlowCollector against this activity and
 * AgentFetchCoroutine against the ViewModelScopeHolder from agentViewModel, passing the agent's
 * id. binding and agentBean must be assigned before their getters run, because the getters throw
 * while either field is still null.
 */
package cn.taltenex.mercury.main.ai;

import app.ai.AgentDetailClickAction;
import app.ai.AgentDetailStoreAccessor;
import app.ai.AgentFetchCoroutine;
import app.ai.AgentDetailFlowCollector;
import app.ai.ViewModelScopeHolder;
import app.ai.AgentViewModel;

import androidx.lifecycle.ViewModelLazy;

import app.databinding.ActivityAgentDetailBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.dialog4.BaseActivity;

import app.misc.ViewClicks;
import app.misc.ViewFinder;

import ye.A_2;

public final class AgentDetailActivity extends BaseActivity {
    public ActivityAgentDetailBinding binding;

    /**
     * Built on the first getValue() call, which onCreate makes for this lazy just before launching
     * the fetch.
     */
    public final ViewModelLazy agentViewModel;
    public final ViewModelLazy addAgentViewModel;

    /**
     * Assigned only when the intent extra really is an AgentBean; read it through getAgentBean,
     * which throws while it is unset.
     */
    public AgentBean agentBean;

    /**
     * ViewModelLazy takes the class to create, then the store, factory and extras producers. Each
     * producer is an AgentDetailStoreAccessor over this activity, told apart by its integer tag.
     * The first lazy gets tags 2, 1 and 3 in that order, and the second gets 5, 4 and 6.
     */
    public AgentDetailActivity() {
        final AgentDetailStoreAccessor vmFactoryProducer = new AgentDetailStoreAccessor(this, 1);
        this.agentViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ViewModelScopeHolder.class), new AgentDetailStoreAccessor(this, 2), vmFactoryProducer, new AgentDetailStoreAccessor(this, 3));
        final AgentDetailStoreAccessor vmFactoryProducer1 = new AgentDetailStoreAccessor(this, 4);
        this.addAgentViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AgentViewModel.class), new AgentDetailStoreAccessor(this, 5), vmFactoryProducer1, new AgentDetailStoreAccessor(this, 6));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        AgentBean agentBean;

        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the view only joins the window
        // through setContentView below.
        View viewResultView = this.getLayoutInflater().inflate(R.layout.activity_agent_detail, null, false);
        // viewResultId always holds the id being looked up at that moment. If any lookup returns
        // null, control drops to the throw at the end of the method, whose message names that id.
        // For example, a missing agent_desc_tv leaves it at R.id.agent_desc_tv.
        int viewResultId = R.id.agent_category_tv;
        TextView agentCategoryTv = ViewFinder.findView(R.id.agent_category_tv, viewResultView);
        if (agentCategoryTv != null) {
            viewResultId = R.id.agent_created_by_tv;
            TextView agentCreatedByTv = ViewFinder.findView(R.id.agent_created_by_tv, viewResultView);
            if (agentCreatedByTv != null) {
                viewResultId = R.id.agent_desc_tv;
                TextView agentDescTv = ViewFinder.findView(R.id.agent_desc_tv, viewResultView);
                if (agentDescTv != null) {
                    viewResultId = R.id.agent_info_back_iv;
                    ImageView backIv = ViewFinder.findView(R.id.agent_info_back_iv, viewResultView);
                    if (backIv != null) {
                        viewResultId = R.id.agent_info_header_image_iv;
                        ImageView headerImageIv = ViewFinder.findView(R.id.agent_info_header_image_iv, viewResultView);
                        if (headerImageIv != null) {
                            viewResultId = R.id.agent_info_image_iv;
                            CircleImageView agentInfoImageIv = ViewFinder.findView(R.id.agent_info_image_iv, viewResultView);
                            if (agentInfoImageIv != null) {
                                viewResultId = R.id.agent_name_tv;
                                TextView agentNameTv = ViewFinder.findView(R.id.agent_name_tv, viewResultView);
                                if (agentNameTv != null) {
                                    viewResultId = R.id.downloads_tv;
                                    TextView downloadsTv = ViewFinder.findView(R.id.downloads_tv, viewResultView);
                                    if (downloadsTv != null) {
                                        viewResultId = R.id.downloads_tv_num_iv;
                                        final ImageView imageIv = ViewFinder.findView(R.id.downloads_tv_num_iv, viewResultView);
                                        if (imageIv != null) {
                                            viewResultId = R.id.root_info_layout;
                                            final LinearLayout rootInfoLayout = ViewFinder.findView(R.id.root_info_layout, viewResultView);
                                            if (rootInfoLayout != null) {
                                                viewResultId = R.id.version_tv;
                                                TextView textView = ViewFinder.findView(R.id.version_tv, viewResultView);
                                                if (textView != null) {
                                                    // The arguments follow the binding constructor's
                                                    // order, so reordering them would put views into the
                                                    // wrong fields.
                                                    this.binding = new ActivityAgentDetailBinding((ConstraintLayout) viewResultView, agentCategoryTv, agentCreatedByTv, agentDescTv, backIv, headerImageIv, agentInfoImageIv, agentNameTv, downloadsTv, imageIv, rootInfoLayout, textView);
                                                    this.setContentView((ConstraintLayout) this.getBinding().root);
                                                    // getSerializableExtra returns null when the key is
                                                    // absent, and instanceof is false for null. A
                                                    // missing extra and an extra of another type
                                                    // therefore both end up as null.
                                                    Serializable serialExtra = this.getIntent().getSerializableExtra("agentBean");
                                                    if (serialExtra instanceof AgentBean) {
                                                        agentBean = (AgentBean) serialExtra;
                                                    } else {
                                                        agentBean = null;
                                                    }
                                                    // Nothing to show without a valid agent extra.
                                                    if (agentBean == null) {
                                                        return;
                                                    }
                                                    // Stored before anything else below, because the
                                                    // following steps read the bean through
                                                    // getAgentBean, which throws while this field is
                                                    // unset.
                                                    this.agentBean = agentBean;
                                                    // The back image gets AgentDetailClickAction with
                                                    // tag 0; the action row below gets tag 1 of the same
                                                    // class.
                                                    ViewClicks.setOnClick((ImageView) this.getBinding().agentInfoBackIv, new AgentDetailClickAction(this, 0));
                                                    final AgentBean value = this.getAgentBean();
                                                    final ActivityAgentDetailBinding binding = this.getBinding();
                                                    binding.agentNameTv.setText(value.getName());
                                                    binding.agentCategoryTv.setText(value.getCategoryName());
                                                    binding.agentDescTv.setText(value.getDescription());
                                                    // Loads the bean's icon into the round agent image
                                                    // with no extra request options.
                                                    com.bumptech.glide.b_2.b(this).e(this).n(value.getIcon())
                                                            .E(this.getBinding().agentInfoImageIv);
                                                    // The header shows the icon with an extra transformation applied.
                                                    com.bumptech.glide.b_2.b(this).e(this).n(value.getIcon())
                                                            .a(new d8.h_2().u(new Vd.b_2(), true)).E((ImageView) this.getBinding().agentInfoHeaderImageIv);
                                                    // Picks the action row state from the bean. When
                                                    // added is true it shows the minus drawable and the
                                                    // "remove from my agent" text; otherwise it shows
                                                    // the downloads drawable and the "add to my agent"
                                                    // text.
                                                    if (value.getAdded()) {
                                                        ((ImageView) this.getBinding().downloadsTvNumIv).setImageResource(R.drawable.add_agent_minus);
                                                        ((TextView) this.getBinding().version_tv).setText(this.getString(R.string.remove_from_my_agent));
                                                    } else {
                                                        ((ImageView) this.getBinding().downloadsTvNumIv).setImageResource(R.mipmap.downloads_tv_num_iv);
                                                        ((TextView) this.getBinding().version_tv).setText(this.getString(R.string.add_to_my_agent));
                                                    }
                                                    // The whole action row is the click target, not only
                                                    // its icon or text.
                                                    ViewClicks.setOnClick((LinearLayout) this.getBinding().root_info_layout, new AgentDetailClickAction(this, 1));
                                                    // The collector gets this activity as its receiver
                                                    // and is launched before the fetch below is started.
                                                    A_2.w(f0_2.i(this), null, null, new AgentDetailFlowCollector(this, null), 3);
                                                    // This first getValue() creates the
                                                    // ViewModelScopeHolder through the producers given
                                                    // in the constructor.
                                                    ViewModelScopeHolder scopeHolder = (ViewModelScopeHolder) this.agentViewModel.getValue();
                                                    // The id comes from the bean stored above, so this
                                                    // line is only reached when the extra was valid.
                                                    final int agentId = this.getAgentBean().getId();
                                                    A_2.w(f0_2.k(scopeHolder), null, null, new AgentFetchCoroutine(scopeHolder, agentId, null), 3);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(viewResultView.getResources().getResourceName(viewResultId)));
    }

    /**
     * Throws UninitializedPropertyAccessException naming "binding" when called before onCreate has
     * built the binding.
     */
    public final ActivityAgentDetailBinding getBinding() {
        ActivityAgentDetailBinding activityAgentDetailBinding = this.binding;
        if (activityAgentDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            return activityAgentDetailBinding;
        }
    }

    /**
     * Throws naming "agentBean" when called after onCreate returned early because the intent had
     * no valid AgentBean.
     */
    public final AgentBean getAgentBean() {
        AgentBean agentBean = this.agentBean;
        if (agentBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("agentBean");
            throw null;
        } else {
            return agentBean;
        }
    }
}
