/*
 * Shows a translucent dialog for choosing between the two languages LanguageUtil returns for index
 * 0 and 1, and reports the choice on confirm. The static dialogTranslate field holds the open
 * dialog, so a second call returns while one is showing, and the dismiss listener clears the
 * field. The option rows only move the highlight and the picked index. The confirm button gives
 * the callback whether the pick changed along with the picked code, then cancels, while the close
 * icon cancels without calling back.
 */
package cn.taltenex.mercury.notes.ui.util;

import common.AppContext;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.misc.ViewClicks;

import cn.taltenex.mercury.gallery.R;
import cn.taltenex.mercury.record.util.LanguageUtil;

import me.e_2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Singleton. The static field holds the dialog while it is open, so only one language dialog shows at
 * a time.
 */
public final class RecordDialogUtil {
  @NotNull
  public static final RecordDialogUtil INSTANCE;

  @Nullable
  static Dialog dialogTranslate;

  private RecordDialogUtil() {
  }

  /**
   * Gets the chosen language code when the choice differs from the one the dialog opened with.
   */
  public interface SummarytoLanguageCallback {
    void onSelectLanguageOk(@NotNull String languageCode);
  }

  /**
   * Adapts the interface callback to the two-argument form and calls onSelectLanguageOk only when
   * the confirmed pick differs from the starting one; e.g. opening on index 1 and confirming index
   * 1 calls nothing.
   */
  public static void showTranslateDialog(@NotNull Context context, @NotNull String currentLanguageCode,
          @NotNull SummarytoLanguageCallback callback) {
    INSTANCE.showTranslateDialog(context, currentLanguageCode, (e_2<Boolean, String, kotlin.Unit>) (changed, code) -> {
      if (changed) {
        callback.onSelectLanguageOk(code);
      }
      return kotlin.Unit.INSTANCE;
    });
  }

  @SuppressLint("MissingPermission")
  public final void showTranslateDialog(@NotNull Context context, @NotNull String currentLanguageCode,
          @NotNull e_2 callback) {
    // Returns without building anything when a dialog is already showing or
    // AppContext.canShowDialog() is false.
    if (dialogTranslate != null && dialogTranslate.isShowing()) {
      return;
    }
    if (!AppContext.canShowDialog()) {
      return;
    }
    dialogTranslate = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
    dialogTranslate.setContentView(R.layout.record_dialog_util);
    dialogTranslate.setCancelable(true);
    dialogTranslate.setOnDismissListener(d -> {
      // Compares identity so a late dismiss of an older dialog cannot clear the field after a
      // newer dialog has replaced it.
      if (dialogTranslate == d) {
        dialogTranslate = null;
      }
    });

    LanguageUtil util = LanguageUtil.INSTANCE;
    String chCode = util.getLanguageCode(0);
    String enCode = util.getLanguageCode(1);
    // Only an exact match with the index-0 code selects row 0; any other code, including one
    // matching neither language, starts on index 1.
    int currentIndex = currentLanguageCode.equals(chCode) ? 0 : 1;

    TextView tvCh = (TextView) dialogTranslate.findViewById(R.id.tv_ch);
    if (tvCh != null) {
      tvCh.setTextColor(currentIndex == 0 ? context.getResources().getColor(R.color.cyan)
              : context.getResources().getColor(R.color.white));
    }
    ImageView ivCh = (ImageView) dialogTranslate.findViewById(R.id.iv_ch);
    if (ivCh != null) {
      ivCh.setVisibility(currentIndex == 0 ? View.VISIBLE : View.INVISIBLE);
    }
    TextView tvEn = (TextView) dialogTranslate.findViewById(R.id.tv_en);
    if (tvEn != null) {
      tvEn.setTextColor(currentIndex == 1 ? context.getResources().getColor(R.color.cyan)
              : context.getResources().getColor(R.color.white));
    }
    ImageView ivEn = (ImageView) dialogTranslate.findViewById(R.id.iv_en);
    if (ivEn != null) {
      ivEn.setVisibility(currentIndex == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    // Index picked in the dialog, changed by the option clicks below
    final int[] newIndex = {currentIndex};

    LinearLayout layoutCh = (LinearLayout) dialogTranslate.findViewById(R.id.record_dialog_util_view);
    if (layoutCh != null) {
      ViewClicks.setOnClick(layoutCh, it -> {
        newIndex[0] = 0;
        if (tvCh != null) {
          tvCh.setTextColor(context.getResources().getColor(R.color.cyan));
        }
        if (tvEn != null) {
          tvEn.setTextColor(context.getResources().getColor(R.color.white));
        }
        if (ivCh != null) {
          ivCh.setVisibility(View.VISIBLE);
        }
        if (ivEn != null) {
          ivEn.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
      });
    }

    LinearLayout layoutEn = (LinearLayout) dialogTranslate.findViewById(R.id.record_dialog_util_view_2);
    if (layoutEn != null) {
      ViewClicks.setOnClick(layoutEn, it -> {
        newIndex[0] = 1;
        if (tvCh != null) {
          tvCh.setTextColor(context.getResources().getColor(R.color.white));
        }
        if (tvEn != null) {
          tvEn.setTextColor(context.getResources().getColor(R.color.cyan));
        }
        if (ivCh != null) {
          ivCh.setVisibility(View.GONE);
        }
        if (ivEn != null) {
          ivEn.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
      });
    }

    TextView tvConfirm = (TextView) dialogTranslate.findViewById(R.id.record_dialog_util_tv_confirm);
    if (tvConfirm != null) {
      ViewClicks.setOnClick(tvConfirm, it -> {
        // changed is true only when the last row tapped differs from currentIndex; tapping away
        // and back to the starting row gives false.
        callback.invoke(currentIndex != newIndex[0], newIndex[0] == 0 ? chCode : enCode);
        if (dialogTranslate != null) {
          dialogTranslate.cancel();
        }
        return Unit.INSTANCE;
      });
    }

    ImageView ivClose = (ImageView) dialogTranslate.findViewById(R.id.mars_click_handler_iv_close);
    // Closing cancels without invoking the callback, so the pick is discarded; the dismiss
    // listener still clears the field.
    if (ivClose != null) {
      ViewClicks.setOnClick(ivClose, it -> {
        if (dialogTranslate != null) {
          dialogTranslate.cancel();
        }
        return Unit.INSTANCE;
      });
    }

    dialogTranslate.show();
  }

  static {
    RecordDialogUtil instance = new RecordDialogUtil();
    INSTANCE = instance;
  }
}
