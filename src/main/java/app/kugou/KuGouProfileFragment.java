/*
 * Profile screen for a music account. It checks and binds its layout, then in onViewCreated
 * obtains an activity-scoped sheet view model, reads the stored avatar, nickname and VIP flag from
 * preferences, and fills the views. The avatar is requested as a bitmap, passed through
 * CropTransform and handed to AvatarTarget, which adds the border and sets it on the avatar view.
 * Clicks go to ProfileCommandHandler kinds 0 to 2. The view model's store is observed with kind 3,
 * so a true value hides the intro dialog that kind 2 opened. The DJ switch shows a stored flag and
 * reports toggles through SwitchChangeListener kind 0.
 */
package app.kugou;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider.Factory;

import com.amap.api.col._3nl.q6_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.l_2;

import cn.taltenex.mercury.R;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.misc.ViewClicks;
import app.misc.ViewFinder;

import bindings.EmptyStateBinding;
import app.query.SwitchRowBinding;

import app.ui2.SheetViewModel;
import app.ui2.TabPagerFragment;

import app.prefs.Pref;

import app.dialog4.BaseFragment;

import bitmap.CropTransform;
import bitmap.DownsampleStrategy;

import executor.Executors;

import observers.ObserverWrapper;

import request.BaseRequestOptions;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class KuGouProfileFragment extends BaseFragment {
    /**
     * Null until onCreateView binds every required view. Each later use checks it and throws the
     * Kotlin uninitialized-property exception if it is still null.
     */
    public EmptyStateBinding binding;
    /**
     * Held in the host activity's view model store rather than this fragment's, as set up in
     * onViewCreated.
     */
    public SheetViewModel viewModel;
    /**
     * An empty string means no stored avatar, and the request below then loads the bundled image
     * instead.
     */
    public String avatarUrl = "";
    public String nickName = "";
    /**
     * Read again on every onViewCreated. It decides which VIP icon is shown and whether the hint
     * text is visible.
     */
    public boolean isVip = false;
    /**
     * Set by click kind 2 each time it opens the dialog and read by observer kind 3 to dismiss it.
     * While it is null, the observer does nothing.
     */
    public TabPagerFragment introDialog;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates through the context's inflater with no parent, so the root's layout params are
        // not resolved against a container.
        View rootView = LayoutInflater.from(requireContext()).inflate(R.layout.ku_gou_profile_fragment, null, false);
        // i always holds the id being checked, so the exception at the end names the first view
        // that is missing.
        int i = R.id.iv_close;
        // Views checked only against null, such as this button, the about view, the content and
        // duration layouts and the title, must exist but are not stored in the binding.
        if (((ImageButton) ViewFinder.findById(R.id.iv_close, rootView)) != null) {
            i = R.id.layout_switch;
            View switchLayout = ViewFinder.findById(R.id.layout_switch, rootView);
            if (switchLayout != null) {
                SwitchRowBinding switchRowBinding = SwitchRowBinding.bind(switchLayout);
                i = R.id.close_icon_view;
                ImageView imageView = (ImageView) ViewFinder.findById(R.id.close_icon_view, rootView);
                if (imageView != null) {
                    i = R.id.special_icon_view;
                    ImageView imageView2 = (ImageView) ViewFinder.findById(R.id.special_icon_view, rootView);
                    if (imageView2 != null) {
                        i = R.id.tip_icon_view;
                        ImageView imageView3 = (ImageView) ViewFinder.findById(R.id.tip_icon_view, rootView);
                        if (imageView3 != null) {
                            i = R.id.tv_about_kugou;
                            if (((ImageView) ViewFinder.findById(R.id.tv_about_kugou, rootView)) != null) {
                                i = R.id.tv_action;
                                ImageView imageView4 = (ImageView) ViewFinder.findById(R.id.tv_action, rootView);
                                if (imageView4 != null) {
                                    i = R.id.tv_container;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findById(R.id.tv_container, rootView);
                                    if (constraintLayout != null) {
                                        i = R.id.tv_content;
                                        if (((ConstraintLayout) ViewFinder.findById(R.id.tv_content, rootView)) != null) {
                                            i = R.id.tv_duration;
                                            if (((ConstraintLayout) ViewFinder.findById(R.id.tv_duration, rootView)) != null) {
                                                i = R.id.tv_nick;
                                                TextView textView = (TextView) ViewFinder.findById(R.id.tv_nick, rootView);
                                                if (textView != null) {
                                                    i = R.id.tv_nick_switch;
                                                    TextView textView2 = (TextView) ViewFinder.findById(R.id.tv_nick_switch, rootView);
                                                    if (textView2 != null) {
                                                        i = R.id.tv_not_vip;
                                                        TextView textView3 = (TextView) ViewFinder.findById(R.id.tv_not_vip, rootView);
                                                        if (textView3 != null) {
                                                            i = R.id.tv_title;
                                                            if (((TextView) ViewFinder.findById(R.id.tv_title, rootView)) != null) {
                                                                // Arguments are matched by position, so swapping two
                                                                // image views here would send clicks and images to
                                                                // the wrong view.
                                                                this.binding = new EmptyStateBinding((ConstraintLayout) rootView, switchRowBinding, imageView, imageView2, imageView3, imageView4, constraintLayout, textView, textView2, textView3);
                                                                Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                                                return rootView;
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
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        // For example, a layout without the nickname text ends here with that id's full resource
        // name, and no binding is stored.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The store, factory and creation extras all come from the host activity, so the view
        // model outlives this fragment's view and is shared with other fragments of that activity.
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        Factory defaultViewModelProviderFactory = requireActivity.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = requireActivity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        q6_2 provider = new q6_2(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        ClassReference kClass = (ClassReference) Reflection.getOrCreateKotlinClass(SheetViewModel.class);
        String className = kClass.getQualifiedName();
        // A class without a qualified name, such as a local or anonymous class, cannot form the
        // default key, so that case ends in the exception at the bottom.
        if (className != null) {
            // The key is the default-key prefix plus the qualified class name, so any caller using
            // the same class and store gets this same instance.
            this.viewModel = (SheetViewModel) provider.t(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
            EmptyStateBinding emptyStateBinding = this.binding;
            if (emptyStateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Kind 0 finishes the whole activity, not just this fragment; kind 1 on the account
            // view pushes the welcome screen.
            ViewClicks.setOnClick(emptyStateBinding.closeView, new ProfileCommandHandler(this, 0));
            EmptyStateBinding emptyStateBinding2 = this.binding;
            if (emptyStateBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewClicks.setOnClick((ImageView) emptyStateBinding2.accountView, new ProfileCommandHandler(this, 1));
            // All three values are read whenever the view is created, so changes stored elsewhere
            // appear the next time this screen's view is built.
            this.avatarUrl = String.valueOf(Pref.getPrefs().getString("kugou_avatar", ""));
            this.nickName = String.valueOf(Pref.getPrefs().getString("kugou_nick_name", ""));
            this.isVip = Pref.getPrefs().getBoolean("kugou_is_vip", false);
            j_2 requestBuilder = (j_2) com.bumptech.glide.b_2.b(getContext()).d(this).a(Bitmap.class).a(l_2.k);
            String str = this.avatarUrl;
            // Falls back to the default avatar when no URL is stored
            BaseRequestOptions requestOptions = requestBuilder.H(str.length() == 0 ? Integer.valueOf(R.mipmap.female) : str).l(R.mipmap.female);
            requestOptions.getClass();
            j_2 builder = (j_2) requestOptions.v(DownsampleStrategy.c, new CropTransform());
            // The result goes to AvatarTarget rather than straight into the image view, so the
            // border is added before the avatar is displayed.
            builder.F(new AvatarTarget(this), null, builder, Executors.a);
            EmptyStateBinding emptyStateBinding3 = this.binding;
            if (emptyStateBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // An empty stored nickname leaves the text view blank, because there is no
            // placeholder.
            emptyStateBinding3.nickText.setText(this.nickName);
            // VIP accounts get the profile VIP icon with the hint hidden, and others get the plain
            // icon with the hint shown. Both branches set both views, so neither keeps state from
            // the other branch.
            if (this.isVip) {
                EmptyStateBinding emptyStateBinding4 = this.binding;
                if (emptyStateBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) emptyStateBinding4.vipIcon).setImageResource(R.mipmap.ku_gou_profile_fragment_vip_icon);
                EmptyStateBinding emptyStateBinding5 = this.binding;
                if (emptyStateBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) emptyStateBinding5.vipHintText).setVisibility(View.GONE);
            } else {
                EmptyStateBinding emptyStateBinding6 = this.binding;
                if (emptyStateBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) emptyStateBinding6.vipIcon).setImageResource(R.mipmap.vip_icon);
                EmptyStateBinding emptyStateBinding7 = this.binding;
                if (emptyStateBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) emptyStateBinding7.vipHintText).setVisibility(View.VISIBLE);
            }
            EmptyStateBinding emptyStateBinding8 = this.binding;
            if (emptyStateBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SwitchRowBinding switchRowBinding = emptyStateBinding8.switchRow;
            ((TextView) switchRowBinding.titleText).setText(R.string.music_dj_switch);
            // The DJ switch counts as on when nothing is stored.
            boolean z = Pref.getPrefs().getBoolean("kugou_ray_neo_dj_switch", true);
            SwitchCompat switchCompat = (SwitchCompat) switchRowBinding.switchView;
            // The checked state is restored before the listener is attached, so restoring it does
            // not trigger SwitchChangeListener.
            switchCompat.setChecked(z);
            // From then on, every toggle pushes a set request carrying the new state.
            switchCompat.setOnCheckedChangeListener(new SwitchChangeListener(0));
            EmptyStateBinding emptyStateBinding9 = this.binding;
            if (emptyStateBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = emptyStateBinding9.introText;
            String string = getString(R.string.music_profile_intro);
            textView.setText(string);
            EmptyStateBinding emptyStateBinding10 = this.binding;
            if (emptyStateBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Kind 2 opens a new intro dialog on each click and records it in introDialog, where
            // the observer below can find it.
            ViewClicks.setOnClick((ConstraintLayout) emptyStateBinding10.introLayout, new ProfileCommandHandler(this, 2));
            SheetViewModel sheetViewModel = this.viewModel;
            if (sheetViewModel != null) {
                // Tied to the view lifecycle owner, so observation ends when the view is
                // destroyed. Kind 3 expects each value to be a non-null Boolean and hides the last
                // opened intro dialog when the value is true.
                sheetViewModel.store.observe(getViewLifecycleOwner(), new ObserverWrapper(new ProfileCommandHandler(this, 3), 2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialogViewModel");
                throw null;
            }
        } else {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }
}
