/*
 * Builds the experience-programs settings screen. onCreate inflates the layout and checks that
 * each required child view exists, throwing with the name of the first one that is missing. It
 * then sets up the toolbar, two texts that each contain a link phrase marked with a LinkSpan, and
 * two switches. The first switch starts from the analytics manager's authorization state and gets
 * a SwitchChangeListener. The second starts from the view model's AI plan state or a stored
 * preference and gets a SettingsCheckListener. The analytics manager must be set before onCreate
 * reaches it, or onCreate throws.
 */
package cn.taltenex.mercury.main.me.rallavan;

import android.graphics.Color;
import androidx.lifecycle.ViewModelLazy;

import app.dispatch.ComponentActivityBase;

import app.glasses.settings.SettingsCheckListener;

import app.uxbinding.EmptyStateBinding;

import app.relay.RelayController;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.kugou.SwitchChangeListener;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltenex.analytics.AnalyticsManager;

import app.rallavan.RallaVanClickListener;
import app.rallavan.RallaVanLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.misc.WindowUtils;
import app.misc.ViewClicks;
import app.misc.ViewFinder;

import app.feedback.LinkSpan;

import analytics3.AnalyticsReporter;

import app.prefs.AppPreferences;
import cn.taltenex.mercury.R;

import we.g_2;

/**
 * binding and toolbarBinding stay null until onCreate fills them, and every read goes through a
 * null check that throws, so neither may be used before onCreate.
 */
public final class RallaVanActivity extends ComponentActivityBase {
   public static final int DEFAULT_VALUE;
   /**
    * Built in onCreate from the inflated layout; it holds the switches, link texts and clickable
    * views that the rest of onCreate sets up.
    */
   public EmptyStateBinding binding;
   /**
    * Toolbar wrapper found inside the binding's root; its store field is cast to MaterialToolbar
    * for the title, background and click listener.
    */
   public RelayController toolbarBinding;
   /**
    * ViewModelLazy creates the RallaVanViewModel on the first getValue() call, using the three
    * lambdas as store, factory and extras producers, and returns that same instance on later
    * calls.
    */
   public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RallaVanViewModel.class), new RallaVanLambda(this, 2), new RallaVanLambda(this, 1), new RallaVanLambda(this, 3));

   static {
      DEFAULT_VALUE = 0;
   }

   public RallaVanActivity() {
      super(7);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      LayoutInflater inflater = LayoutInflater.from(this);
      // Inflated without a parent and not attached; the root joins the window only through
      // setContentView once every lookup has passed.
      View view = inflater.inflate(R.layout.ralla_van_activity, null, false);
      // Id of the view being looked up, reported if it is missing
      int missingId = R.id.ralla_van_activity_view;
      // missingId is set before each lookup. If any lookup returns null, control drops out of
      // every nested if to the throw at the end of the method, and that throw names exactly that
      // view.
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.ralla_van_activity_view, view);
      if (progressBar != null) {
         missingId = R.id.ralla_van_activity_view_2;
         ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.ralla_van_activity_view_2, view);
         if (imageView != null) {
            missingId = R.id.ralla_van_activity_view_3;
            // Some views are only checked for presence and are not kept in the binding, but the
            // layout must still contain them or onCreate throws.
            if ((TextView) ViewFinder.findChildViewById(R.id.ralla_van_activity_view_3, view) != null) {
               missingId = R.id.first_switch;
               SwitchCompat firstSwitch = (SwitchCompat) ViewFinder.findChildViewById(R.id.first_switch, view);
               if (firstSwitch != null) {
                  missingId = R.id.second_switch;
                  SwitchCompat secondSwitch = (SwitchCompat) ViewFinder.findChildViewById(R.id.second_switch, view);
                  if (secondSwitch != null) {
                     missingId = R.id.ralla_van_activity_view_4;
                     if ((TextView) ViewFinder.findChildViewById(R.id.ralla_van_activity_view_4, view) != null) {
                        missingId = R.id.ralla_van_activity_first_text;
                        TextView firstText = (TextView) ViewFinder.findChildViewById(R.id.ralla_van_activity_first_text, view);
                        if (firstText != null) {
                           missingId = R.id.feature_list_fragment_view_2;
                           if ((TextView) ViewFinder.findChildViewById(R.id.feature_list_fragment_view_2, view) != null) {
                              missingId = R.id.ralla_van_activity_view_5;
                              if ((TextView) ViewFinder.findChildViewById(R.id.ralla_van_activity_view_5, view) != null) {
                                 missingId = R.id.ralla_van_activity_view_6;
                                 if ((TextView) ViewFinder.findChildViewById(R.id.ralla_van_activity_view_6, view) != null) {
                                    missingId = R.id.empty_text;
                                    TextView secondText = (TextView) ViewFinder.findChildViewById(R.id.empty_text, view);
                                    if (secondText != null) {
                                       missingId = R.id.tv_title;
                                       if ((TextView) ViewFinder.findChildViewById(R.id.tv_title, view) != null) {
                                          missingId = R.id.first_view;
                                          View firstView = ViewFinder.findChildViewById(R.id.first_view, view);
                                          if (firstView != null) {
                                             missingId = R.id.second_view;
                                             View secondView = ViewFinder.findChildViewById(R.id.second_view, view);
                                             if (secondView != null) {
                                                missingId = R.id.third_view;
                                                View thirdView = ViewFinder.findChildViewById(R.id.third_view, view);
                                                if (thirdView != null) {
                                                   // The inflated root must be a ConstraintLayout; any
                                                   // other root type fails this cast.
                                                   ConstraintLayout root = (ConstraintLayout) view;
                                                   // The fields read below (rallaVanSwitch,
                                                   // aiPlanSwitch, rallaVanText, aiPlanText, entryView)
                                                   // come from these views, so their positions must
                                                   // match the constructor's parameters.
                                                   this.binding = new EmptyStateBinding(root, progressBar, imageView, firstSwitch, secondSwitch,
                                                           firstText, secondText, firstView, secondView, thirdView);
                                                   this.setContentView(root);
                                                   WindowUtils.setLightStatusBar(this, false);
                                                   EmptyStateBinding binding = this.binding;
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   // Looks the toolbar up inside the binding's root, so
                                                   // this must come after binding is assigned; the
                                                   // toolbar's background is then made transparent.
                                                   this.toolbarBinding = RelayController.bindToolbar((ConstraintLayout) binding.root);
                                                   ((MaterialToolbar) this.toolbarBinding.store).setBackgroundColor(Color.TRANSPARENT);
                                                   RelayController toolbar = this.toolbarBinding;
                                                   if (toolbar == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                                                      throw null;
                                                   }
                                                   String title = this.getString(R.string.me_experience_programs);
                                                   ((MaterialToolbar) toolbar.store).setTitle(title);
                                                   toolbar = this.toolbarBinding;
                                                   if (toolbar == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                                                      throw null;
                                                   }
                                                   // The toolbar's listener is built with 0; the entry
                                                   // view at the end of the method gets one built with
                                                   // 1.
                                                   ViewClicks.setOnSingleClickListener((MaterialToolbar) toolbar.store, new RallaVanClickListener(this, 0));

                                                   binding.rallaVanText.setText(R.string.experience_program_text);
                                                   // LinkMovementMethod lets clickable spans in this
                                                   // text react to taps. Without it, a span set below
                                                   // would be drawn but would not respond.
                                                   binding.rallaVanText.setMovementMethod(LinkMovementMethod.getInstance());
                                                   String uxLinkText = this.getString(R.string.experience_program_link);
                                                   Intrinsics.checkNotNullExpressionValue(uxLinkText, "getString(...)");
                                                   // The link phrase is passed as the format argument,
                                                   // so the full text contains it and can be searched
                                                   // for.
                                                   String uxText = this.getString(R.string.experience_program_text, uxLinkText);
                                                   SpannableString uxSpan = new SpannableString(uxText);
                                                   // w's result is used as the span start, and the span
                                                   // ends the link's length later. Example: text "Join
                                                   // the program, see terms" with link "terms" and a
                                                   // start of 22 gives a span from 22 to 27.
                                                   int uxStart = g_2.w(uxSpan, uxLinkText, 0, false, 6);
                                                   uxSpan.setSpan(new LinkSpan(3), uxStart, uxLinkText.length() + uxStart, 17);
                                                   binding.rallaVanText.setText(uxSpan);
                                                   binding.rallaVanText.setHighlightColor(0);
                                                   // Static field that must be set before this screen
                                                   // opens. If it is not, onCreate throws here, after
                                                   // the layout is already on screen.
                                                   AnalyticsManager analyticsManager = AnalyticsReporter.analyticsManager;
                                                   if (analyticsManager == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                                                      throw null;
                                                   }
                                                   // The switch starts from the current authorization
                                                   // state. Its listener is attached only afterwards,
                                                   // so this first setChecked does not trigger it.
                                                   boolean userAuthorized = analyticsManager.isUserAuthorized();
                                                   ((SwitchCompat) binding.rallaVanSwitch).setChecked(userAuthorized);
                                                   SwitchChangeListener rallaVanListener = new SwitchChangeListener(1);
                                                   ((SwitchCompat) binding.rallaVanSwitch).setOnCheckedChangeListener(rallaVanListener);

                                                   // Same link setup as the first text, for the AI plan
                                                   // text, with a LinkSpan built with 2.
                                                   binding.aiPlanText.setMovementMethod(LinkMovementMethod.getInstance());
                                                   String aiLinkText = this.getString(R.string.ai_program_link);
                                                   Intrinsics.checkNotNullExpressionValue(aiLinkText, "getString(...)");
                                                   String aiText = this.getString(R.string.ai_program_text, aiLinkText);
                                                   SpannableString aiSpan = new SpannableString(aiText);
                                                   int aiStart = g_2.w(aiSpan, aiLinkText, 0, false, 6);
                                                   aiSpan.setSpan(new LinkSpan(2), aiStart, aiLinkText.length() + aiStart, 17);
                                                   binding.aiPlanText.setText(aiSpan);
                                                   binding.aiPlanText.setHighlightColor(0);

                                                   // The switch is on when either source says so: the
                                                   // view model's current enable flag, or the stored
                                                   // ai_plan_switch preference, which counts as false
                                                   // when absent. Example: view model false and
                                                   // preference true still shows the switch on.
                                                   boolean aiPlanChecked = ((RallaVanViewModel) this.viewModel.getValue()).aiPlanSwitchState
                                                           .getValue().getEnable()
                                                           || AppPreferences.preferences.getBoolean("ai_plan_switch", false);
                                                   ((SwitchCompat) binding.aiPlanSwitch).setChecked(aiPlanChecked);
                                                   // Only a true view-model state is written to
                                                   // preferences. A false one leaves the stored value
                                                   // unchanged, so this code never clears it.
                                                   if (((RallaVanViewModel) this.viewModel.getValue()).aiPlanSwitchState
                                                           .getValue().getEnable()) {
                                                      AppPreferences.setAiPlanEnabled(true);
                                                   }
                                                   // Attached after setChecked, as with the first
                                                   // switch, so showing the starting state does not
                                                   // call it.
                                                   SettingsCheckListener aiPlanListener = new SettingsCheckListener(this, 9);
                                                   ((SwitchCompat) binding.aiPlanSwitch).setOnCheckedChangeListener(aiPlanListener);
                                                   // Returning here skips the missing-view exception
                                                   // that follows the nested checks.
                                                   ViewClicks.setOnSingleClickListener(binding.entryView, new RallaVanClickListener(this, 1));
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
               }
            }
         }
      }
      // Reached only when a lookup returned null. missingId then holds that view's id, and its
      // resource name goes into the message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
