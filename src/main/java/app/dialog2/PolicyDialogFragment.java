/*
 * Bottom sheet showing policy text with inline highlights and tappable spans. onCreateDialog sizes
 * the window to full width and 620/812 of the screen height. onCreateView inflates the layout,
 * requires fourteen child views, and keeps six of them plus the root in a GuideBinding.
 * onViewCreated must follow. It builds four spannable texts from formatted string resources and
 * wires the close button. Colors are read through getContext and stay null when the fragment has
 * no context. Only the two TextViews that carry click spans get LinkMovementMethod.
 */
package app.dialog2;

import app.camera.GuideBinding;

import app.glasses.ui.ClickActionSpan;

import app.dispatch.ClickHandler;

import app.dialog4.SpannableConfig;

import app.misc.SpannableUtils;

import app.misc.ViewFinder;

import app.ui2.BaseBottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import we.g_2;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.taltenex.mercury.R;

public final class PolicyDialogFragment extends BaseBottomSheetDialog {

    /**
     * Assigned in onCreateView. onViewCreated re-reads it before every use and throws Kotlin's
     * uninitialized-property exception if it is still null.
     */
    public GuideBinding binding;

    @Override
    public final int getContentViewLayoutID() {
        // Returns 0, and this class inflates its own layout in onCreateView.
        return 0;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The screen height is scaled by 620/812 in float, so only the final int cast truncates.
        // For example, 2340 px gives 2340 × 620 / 812 ≈ 1786.7, so the window is 1786 px tall.
        float height = (float) this.getResources().getDisplayMetrics().heightPixels * 620 / 812;
        Window window = dialog.getWindow();
        // Without a window the dialog keeps its default size.
        if (window != null) {
            // The sheet spans the full width.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) height);
        }

        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, and this root is itself the ConstraintLayout that gets
        // returned.
        View root = inflater.inflate(R.layout.policy_dialog_fragment, (ViewGroup) null, false);
        int id = R.id.policy_dialog_fragment_view;
        // Every lookup searches under root, and a missing child throws NullPointerException naming
        // its resource, so a layout change that drops any of these IDs breaks inflation.
        ConstraintLayout contentContainer = ((ConstraintLayout) ViewFinder.findChildView(id, root));
        if (contentContainer == null) {
            String resName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        } else {
            id = R.id.policy_dialog_fragment_view_2;
            // The views held in other through other7, and contentContainer, are only checked and
            // never stored. other8 and other9 do go into the binding.
            View other = (TextView) ViewFinder.findChildView(id, root);
            if (other == null) {
                String resName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resName));
            } else {
                id = R.id.policy_dialog_fragment_view_3;
                View other2 = (ImageView) ViewFinder.findChildView(id, root);
                if (other2 == null) {
                    String resName = root.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                } else {
                    id = R.id.policy_dialog_fragment_view_4;
                    TextView contentText = (TextView) ViewFinder.findChildView(id, root);
                    if (contentText == null) {
                        String resName = root.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(resName));
                    } else {
                        id = R.id.policy_dialog_fragment_view_5;
                        View other3 = (ImageView) ViewFinder.findChildView(id, root);
                        if (other3 == null) {
                            String resName = root.getResources().getResourceName(id);
                            throw new NullPointerException("Missing required view with ID: ".concat(resName));
                        } else {
                            id = R.id.policy_dialog_fragment_view_6;
                            ImageView closeButton = (ImageView) ViewFinder.findChildView(id, root);
                            if (closeButton == null) {
                                String resName = root.getResources().getResourceName(id);
                                throw new NullPointerException("Missing required view with ID: ".concat(resName));
                            } else {
                                id = R.id.policy_dialog_fragment_view_7;
                                View other4 = (TextView) ViewFinder.findChildView(id, root);
                                if (other4 == null) {
                                    String resName = root.getResources().getResourceName(id);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                                } else {
                                    id = R.id.policy_dialog_fragment_view_8;
                                    View other5 = (TextView) ViewFinder.findChildView(id, root);
                                    if (other5 == null) {
                                        String resName = root.getResources().getResourceName(id);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resName));
                                    } else {
                                        id = R.id.policy_dialog_fragment_view_9;
                                        TextView prefsText = (TextView) ViewFinder.findChildView(id, root);
                                        if (prefsText == null) {
                                            String resName = root.getResources().getResourceName(id);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resName));
                                        } else {
                                            id = R.id.policy_dialog_fragment_view_10;
                                            View other6 = (TextView) ViewFinder.findChildView(id, root);
                                            if (other6 == null) {
                                                String resName = root.getResources().getResourceName(id);
                                                throw new NullPointerException("Missing required view with ID: ".concat(resName));
                                            } else {
                                                id = R.id.policy_dialog_fragment_view_11;
                                                View other7 = (TextView) ViewFinder.findChildView(id, root);
                                                if (other7 == null) {
                                                    String resName = root.getResources().getResourceName(id);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                                                } else {
                                                    id = R.id.policy_dialog_fragment_view_12;
                                                    TextView titleText = (TextView) ViewFinder.findChildView(id, root);
                                                    if (titleText == null) {
                                                        String resName = root.getResources().getResourceName(id);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(resName));
                                                    } else {
                                                        id = R.id.policy_dialog_fragment_view_13;
                                                        TextView other8 = (TextView) ViewFinder.findChildView(id, root);
                                                        if (other8 == null) {
                                                            String resName = root.getResources().getResourceName(id);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(resName));
                                                        } else {
                                                            id = R.id.policy_dialog_fragment_view_14;
                                                            // The fourteenth view is fetched as a plain View,
                                                            // with no cast.
                                                            View other9 = ViewFinder.findChildView(id, root);
                                                            if (other9 == null) {
                                                                String resName = root.getResources().getResourceName(id);
                                                                throw new NullPointerException("Missing required view with ID: ".concat(resName));
                                                            } else {
                                                                ConstraintLayout layout = (ConstraintLayout) root;
                                                                // The argument order decides which views the
                                                                // binding's firstText, secondText, thirdText,
                                                                // fourthText and imageView fields refer to.
                                                                // onViewCreated depends on that mapping.
                                                                this.binding = new GuideBinding(layout, contentText, closeButton, prefsText, titleText, other8, other9, 14);
                                                                return layout;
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

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The title resource is a format string filled with rawTitle and appName. Both substrings
        // are then located and highlighted inside the formatted result.
        String rawTitle = this.getString(R.string.policy_dialog_documents);
        Intrinsics.checkNotNullExpressionValue(rawTitle, "getString(...)");
        String appName = this.getString(R.string.policy_dialog_app);
        Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
        Object[] formatArgs = new Object[2];
        formatArgs[0] = rawTitle;
        formatArgs[1] = appName;
        String titleText = this.getString(R.string.policy_dialog_title, formatArgs);
        Intrinsics.checkNotNullExpressionValue(titleText, "getString(...)");
        String descLink = this.getString(R.string.policy_dialog_desc_link);
        Intrinsics.checkNotNullExpressionValue(descLink, "getString(...)");
        formatArgs = new Object[]{descLink};
        String descText = this.getString(R.string.policy_dialog_desc, formatArgs);
        Intrinsics.checkNotNullExpressionValue(descText, "getString(...)");
        SpannableString titleSpan = new SpannableString(titleText);
        Context titleContext = this.getContext();
        // Stays null when getContext returns null, and the config is then built with a null color.
        Integer titleColor = null;
        Resources titleResources = titleContext != null ? titleContext.getResources() : null;
        if (titleResources != null) {
            titleColor = titleResources.getColor(R.color.hint_color);
        }

        SpannableConfig cfg1 = new SpannableConfig(rawTitle, titleColor, true, null, 24);

        Context context = this.getContext();
        Integer linkColor = null;
        Resources resources1 = context != null ? context.getResources() : null;
        if (resources1 != null) {
            linkColor = resources1.getColor(R.color.hint_color);
        }

        // Both title highlights are applied to the same SpannableString in one applySpans call.
        SpannableUtils.applySpans(titleSpan, cfg1,  new SpannableConfig(appName, linkColor, true, null, 24));
        GuideBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ((TextView) binding.thirdText).setText(titleSpan);
            // descText embeds descLink through its format string, and that substring is then
            // colored with header_color.
            SpannableString descSpan = new SpannableString(descText);
            Context descContext = this.getContext();
            Integer descColor = null;
            Resources descResources = descContext != null ? descContext.getResources() : null;
            if (descResources != null) {
                descColor = descResources.getColor(R.color.header_color);
            }

            SpannableUtils.applySpans(
                descSpan,
                new SpannableConfig(
                    descLink,
                    descColor,
                    false,
                    null,
                    24
                )
            );
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                ((TextView) binding.fourthText).setText(descSpan);
                // The privacy text embeds privacyLink. Only that substring's config carries
                // ActivityUiRunnable.INSTANCE, with privacy_color.
                String privacyLink = this.getString(R.string.policy_dialog_privacy_link);
                Intrinsics.checkNotNullExpressionValue(privacyLink, "getString(...)");
                String privacyText = this.getString(R.string.policy_dialog_privacy, privacyLink);
                Intrinsics.checkNotNullExpressionValue(privacyText, "getString(...)");
                SpannableString privacySpan = new SpannableString(privacyText);
                Context privacyContext = this.getContext();
                Integer privacyColor = null;
                Resources resources2 = privacyContext != null ? privacyContext.getResources() : null;
                if (resources2 != null) {
                    privacyColor = resources2.getColor(R.color.privacy_color);
                }

                ActivityUiRunnable clickAction = ActivityUiRunnable.INSTANCE;
                SpannableUtils.applySpans(
                    privacySpan,
                    (new SpannableConfig(privacyLink, privacyColor, false, clickAction, 12))
                );
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ((TextView) binding.firstText).setText(privacySpan);
                    // LinkMovementMethod is what delivers taps to clickable spans in a TextView.
                    // Without it firstText would display the span but not respond.
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        ((TextView) binding.firstText).setMovementMethod(LinkMovementMethod.getInstance());
                        String emphasisText = getString(R.string.policy_dialog_emphasis);
                        Intrinsics.checkNotNullExpressionValue(emphasisText, "getString(...)");
                        // clickText embeds emphasisText, and the code then searches for it to know
                        // where to place the spans.
                        String clickText = getString(R.string.policy_dialog_click, emphasisText);
                        Intrinsics.checkNotNullExpressionValue(clickText, "getString(...)");
                        // The result is used as the start index, with a negative value treated as
                        // not found. For example, clickText "Tap here to go" with emphasisText
                        // "here" gives start 4 and end 8.
                        int start = g_2.w(clickText, emphasisText, 0, false, 6);
                        int end = start + emphasisText.length();
                        SpannableString spannable = new SpannableString(clickText);
                        // If emphasisText is not found, the text is shown plain, with no color or
                        // click span.
                        if (start >= 0) {
                            // requireContext throws IllegalStateException when the fragment is
                            // detached, unlike the getContext fallbacks used above.
                            int color = this.requireContext().getColor(R.color.link_color);
                            // Both spans cover the same range with flag 33
                            // (SPAN_EXCLUSIVE_EXCLUSIVE), so the colored part and the tappable
                            // part coincide. The ClickActionSpan is built on this fragment with
                            // mode 2.
                            spannable.setSpan(new ForegroundColorSpan(color), start, end, 33);
                            spannable.setSpan(new ClickActionSpan(this, 2), start, end, 33);
                        }

                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            ((TextView) binding.secondText).setText(spannable);
                            binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                ((TextView) binding.secondText).setMovementMethod(LinkMovementMethod.getInstance());
                                binding = this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    ImageView closeButton = binding.imageView;
                                    // The close button gets a ClickHandler built on this fragment
                                    // with mode 16.
                                    View.OnClickListener closeClickListener = new ClickHandler(this, 16);
                                    closeButton.setOnClickListener(closeClickListener);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
