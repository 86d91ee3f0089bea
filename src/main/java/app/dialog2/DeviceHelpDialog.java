/*
 * Builds a bottom sheet of device help. onCreateView inflates the layout, checks that each
 * required child view exists and stores them in binding. onViewCreated then reads the device_type
 * argument into deviceType, picks one of two header images from it, writes two numbered step texts
 * through setPrefixColored and attaches click listeners to two views. binding must be set by
 * onCreateView before onViewCreated runs; every read of it there throws if it is still unset. A
 * result with request code 100 dismisses the sheet.
 */
package app.dialog2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.misc.ViewFinder;
import app.prefs.PillSpan;
import app.ui2.BaseBottomSheetDialog;
import cn.taltenex.mercury.R;
import com.amap.api.col._3nl.J0_2;
import kotlin.jvm.internal.Intrinsics;
import we.g_2;
import xc.GestureRowBinding;

public final class DeviceHelpDialog extends BaseBottomSheetDialog {
    public J0_2 binding;
    /**
     * Empty until onViewCreated finds a non-null argument bundle; then holds the device_type
     * value, or the text "null" if that key is absent, because String.valueOf turns a null into
     * that word.
     */
    public String deviceType = "";

    // Highlights the first two characters (the step number) of the text.
    public final void setPrefixColored(TextView target, String text) {
        SpannableString spannableString = new SpannableString(text);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        int prefixBackgroundColor = Color.parseColor("#00FFF0");
        float radius = getResources().getDimension(R.dimen.dimension);
        // -16777216 is 0xFF000000, opaque black as an ARGB int; the radius comes from a dimension
        // resource, so it is already in pixels for the current screen.
        PillSpan pillSpan = new PillSpan(context, prefixBackgroundColor, -16777216, radius);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
        // prefix does not take the span; text shorter than two characters makes setSpan throw.
        spannableString.setSpan(pillSpan, 0, 2, 33);
        target.setText(spannableString);
    }

    @Override
    public final int getContentViewLayoutID() {
        // Returns 0; the layout is inflated directly in onCreateView.
        return 0;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 100 closes the sheet, whatever the result code or data; other codes go
        // only to the superclass.
        if (i == 100) {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent and not attached; the root must be a FrameLayout or the cast
        // on the next line fails.
        View inflate = inflater.inflate(R.layout.device_help_dialog, null, false);
        FrameLayout frameLayout = (FrameLayout) inflate;
        View view = ViewFinder.findChildViewById(R.id.layout_help_top, inflate);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.layout_help_top)));
        }
        // i always holds the ID being checked, so when a lookup fails and control drops to the
        // final throw, the message names that view; for example a missing tv_device_screen_camera
        // leaves i at that ID.
        int i = R.id.img_device_device_top;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.img_device_device_top, view);
        if (imageView != null) {
            i = R.id.img_device_help_back;
            ImageView imageButton = (ImageView) ViewFinder.findChildViewById(R.id.img_device_help_back, view);
            if (imageButton != null) {
                i = R.id.img_device_help_bg_img;
                // The background image, the title and tv_device_screen_off_camera are only checked
                // for presence and are not passed into the binding.
                if (((ImageView) ViewFinder.findChildViewById(R.id.img_device_help_bg_img, view)) != null) {
                    i = R.id.tv_device_help_title;
                    if (((TextView) ViewFinder.findChildViewById(R.id.tv_device_help_title, view)) != null) {
                        i = R.id.tv_device_nested_help;
                        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tv_device_nested_help, view);
                        if (textView != null) {
                            i = R.id.tv_device_screen_camera;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tv_device_screen_camera, view);
                            if (textView2 != null) {
                                i = R.id.tv_device_screen_off_camera;
                                if (((TextView) ViewFinder.findChildViewById(R.id.tv_device_screen_off_camera, view)) != null) {
                                    i = R.id.tv_help_decoration;
                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.tv_help_decoration, view);
                                    if (textView3 != null) {
                                        GestureRowBinding gestureRowBinding = new GestureRowBinding((ConstraintLayout) view, imageView, imageButton, textView, textView2, textView3, 25);
                                        binding = new J0_2(frameLayout, gestureRowBinding, 16);
                                        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                                        return frameLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a nested lookup returns null; view here is the layout_help_top
        // container, which the earlier check has already proven non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("device_type");
            deviceType = String.valueOf(string);
        }
        J0_2 backBinding = binding;
        if (backBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ImageView ivBack = (ImageView) ((GestureRowBinding) backBinding.c).firstImage;
        // Two SettingsDialogClickListener instances, told apart by the index 0 or 1, handle clicks
        // on this image and on thirdText.
        ivBack.setOnClickListener(new SettingsDialogClickListener(this, 0));

        // The header image depends on the result of g_2.p for "V3" and deviceType; when arguments
        // were absent, the empty deviceType is passed.
        if (g_2.p("V3", false, deviceType)) {
            J0_2 imageBinding = binding;
            if (imageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ImageView imgDeviceTop = (ImageView) ((GestureRowBinding) imageBinding.c).secondImage;
            imgDeviceTop.setImageResource(R.mipmap.img_device_top);
        } else {
            J0_2 imageBinding = binding;
            if (imageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ImageView imgDeviceTop2 = (ImageView) ((GestureRowBinding) imageBinding.c).secondImage;
            imgDeviceTop2.setImageResource(R.mipmap.img_device_top2);
        }
        J0_2 firstStepBinding = binding;
        if (firstStepBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView tvDeviceScreenCamera = (TextView) ((GestureRowBinding) firstStepBinding.c).firstText;
        // The step number plus five spaces; setPrefixColored marks exactly the first two
        // characters, so this prefix must keep two digits.
        StringBuilder sb = new StringBuilder("01     ");
        sb.append(getString(R.string.device_help_step_one));
        setPrefixColored(tvDeviceScreenCamera, sb.toString());
        J0_2 secondStepBinding = binding;
        if (secondStepBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView tvDeviceScreenOffCamera = (TextView) ((GestureRowBinding) secondStepBinding.c).secondText;
        StringBuilder sb2 = new StringBuilder("02     ");
        sb2.append(getString(R.string.device_help_step_two));
        setPrefixColored(tvDeviceScreenOffCamera, sb2.toString());
        J0_2 decorationBinding = binding;
        if (decorationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView3 = (TextView) ((GestureRowBinding) decorationBinding.c).thirdText;
        textView3.setOnClickListener(new SettingsDialogClickListener(this, 1));
    }
}
