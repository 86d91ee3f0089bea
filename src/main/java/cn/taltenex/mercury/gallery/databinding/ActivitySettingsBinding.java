/*
 * Holds one inflated activity_settings layout tree and exposes its required child views as final
 * fields. Both inflate overloads build the tree and pass it to bind, which also accepts an
 * existing root. bind resolves each child id in a fixed order and only then calls the private
 * constructor. A missing child ends binding with a NullPointerException naming its id, so every
 * field of a returned instance is non-null. The root must be a LinearLayout, because bind casts it
 * to one.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.taltenex.mercury.gallery.AppResources;

import app.misc.x5_2;

import q4.a_2;

public final class ActivitySettingsBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor from the view bind resolved for its id.
   */
  @NonNull
  public final ConstraintLayout algoCl;

  @NonNull
  public final ConstraintLayout apCl;

  @NonNull
  public final SwitchCompat scAlgo;

  @NonNull
  public final SwitchCompat scAp;

  @NonNull
  public final ImageView settingsActionBarBack;

  @NonNull
  public final TextView settingsText1;

  @NonNull
  public final TextView settingsText2;

  @NonNull
  public final TextView settingsText3;

  @NonNull
  public final SwitchCompat switchAutoSave;

  @NonNull
  public final SwitchCompat switchRemoveLocation;

  @NonNull
  public final SwitchCompat switchWatermark;

  @NonNull
  public final TextView tvAlgoTitle;

  @NonNull
  public final TextView tvApTitle;

  /**
   * Private, so instances come only from bind after all thirteen views were checked.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout algoCl, @NonNull ConstraintLayout apCl,
      @NonNull SwitchCompat scAlgo, @NonNull SwitchCompat scAp,
      @NonNull ImageView settingsActionBarBack, @NonNull TextView settingsText1,
      @NonNull TextView settingsText2, @NonNull TextView settingsText3,
      @NonNull SwitchCompat switchAutoSave, @NonNull SwitchCompat switchRemoveLocation,
      @NonNull SwitchCompat switchWatermark, @NonNull TextView tvAlgoTitle,
      @NonNull TextView tvApTitle) {
    this.rootView = rootView;
    this.algoCl = algoCl;
    this.apCl = apCl;
    this.scAlgo = scAlgo;
    this.scAp = scAp;
    this.settingsActionBarBack = settingsActionBarBack;
    this.settingsText1 = settingsText1;
    this.settingsText2 = settingsText2;
    this.settingsText3 = settingsText3;
    this.switchAutoSave = switchAutoSave;
    this.switchRemoveLocation = switchRemoveLocation;
    this.switchWatermark = switchWatermark;
    this.tvAlgoTitle = tvAlgoTitle;
    this.tvApTitle = tvApTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent, while a
    // non-null parent still supplies its layout params; attaching happens below.
    View root = inflater.inflate(AppResources.layout.activity_settings, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Tracks the id under check; a break leaves it at the failing id, which the exception then
    // names.
    int id;
    // Any break skips the return and falls through to the throw, so one error path serves all
    // thirteen lookups.
    missingId: {
      // Lookups run in field order and stop at the first null from x5_2.a: if sc_algo and
      // switch_watermark were both absent, only sc_algo would be reported.
      id = AppResources.id.algo_cl;
      ConstraintLayout algoCl = (ConstraintLayout) x5_2.a(id, rootView);
      if (algoCl == null) {
        break missingId;
      }

      id = AppResources.id.ap_cl;
      ConstraintLayout apCl = (ConstraintLayout) x5_2.a(id, rootView);
      if (apCl == null) {
        break missingId;
      }

      id = AppResources.id.sc_algo;
      SwitchCompat scAlgo = (SwitchCompat) x5_2.a(id, rootView);
      if (scAlgo == null) {
        break missingId;
      }

      id = AppResources.id.sc_ap;
      SwitchCompat scAp = (SwitchCompat) x5_2.a(id, rootView);
      if (scAp == null) {
        break missingId;
      }

      id = AppResources.id.settings_action_bar_back;
      ImageView settingsActionBarBack = (ImageView) x5_2.a(id, rootView);
      if (settingsActionBarBack == null) {
        break missingId;
      }

      id = AppResources.id.settings_text1;
      TextView settingsText1 = (TextView) x5_2.a(id, rootView);
      if (settingsText1 == null) {
        break missingId;
      }

      id = AppResources.id.settings_text2;
      TextView settingsText2 = (TextView) x5_2.a(id, rootView);
      if (settingsText2 == null) {
        break missingId;
      }

      id = AppResources.id.settings_text3;
      TextView settingsText3 = (TextView) x5_2.a(id, rootView);
      if (settingsText3 == null) {
        break missingId;
      }

      id = AppResources.id.switch_auto_save;
      SwitchCompat switchAutoSave = (SwitchCompat) x5_2.a(id, rootView);
      if (switchAutoSave == null) {
        break missingId;
      }

      id = AppResources.id.switch_remove_location;
      SwitchCompat switchRemoveLocation = (SwitchCompat) x5_2.a(id, rootView);
      if (switchRemoveLocation == null) {
        break missingId;
      }

      id = AppResources.id.switch_watermark;
      SwitchCompat switchWatermark = (SwitchCompat) x5_2.a(id, rootView);
      if (switchWatermark == null) {
        break missingId;
      }

      id = AppResources.id.tv_algo_title;
      TextView tvAlgoTitle = (TextView) x5_2.a(id, rootView);
      if (tvAlgoTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_ap_title;
      TextView tvApTitle = (TextView) x5_2.a(id, rootView);
      if (tvApTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen results were non-null; a root of a type other than
      // LinearLayout fails this cast with ClassCastException.
      return new ActivitySettingsBinding((LinearLayout) rootView, algoCl, apCl, scAlgo, scAp,
          settingsActionBarBack, settingsText1, settingsText2, settingsText3, switchAutoSave,
          switchRemoveLocation, switchWatermark, tvAlgoTitle, tvApTitle);
    }
    // getResourceName maps the numeric id back to its resource name for the message, and throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
