/*
 * Builds a screen with a close icon, a content row and an action button, each routed to a
 * ProfileActionHandler. onCreateView inflates the layout, requires five child views to exist,
 * binds the button, content row and close icon into a SwitchRowBinding and returns the root.
 * onViewCreated labels the button with music_login, titles the content row with music_how_to and
 * hides its hint. It then attaches handlers of kind 0 to the close icon, 1 to the content row and
 * 2 to the button. onViewCreated depends on onCreateView having set binding first.
 */
package app.kugou;

import Zd.o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import app.content.ContentBinding;

import app.misc.ViewClicks;
import app.misc.ViewFinder;

import app.misc2.LazyModesKt;

import app.query.SwitchRowBinding;

import app.dialog4.BaseFragment;
import cn.taltenex.mercury.R;

/**
 * Fragment with a close icon, a content row and an action button.
 */
public final class WelcomeFragment extends BaseFragment {

    /**
     * Set in onCreateView; each read in onViewCreated throws an uninitialized-property exception
     * if it is still null.
     */
    public SwitchRowBinding binding;

    /**
     * Static, so the one value built from DialogFactory.profileFactory is shared by all instances
     * of this fragment.
     */
    public static final o viewModelDelegate =
            LazyModesKt.createLazy(DialogFactory.profileFactory);

    /**
     * Inflates and binds all the required view for this fragment type.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with a null parent and attachToRoot false, so the root gets no layout params
        // from container.
        View view = inflater.inflate(R.layout.welcome_fragment, null, false);
        // id always names the view being looked up, so the exception below reports whichever
        // required view was missing.
        int id = R.id.welcome_fragment_view;
        AppCompatButton button = (AppCompatButton) ViewFinder.findChildViewById(R.id.welcome_fragment_view, view);
        if (button != null) {
            id = R.id.welcome_fragment_content_view;
            View contentView = ViewFinder.findChildViewById(R.id.welcome_fragment_content_view, view);
            if (contentView != null) {
                // The content row has its own binding through ContentBinding.bind, which yields
                // the title, hint and container used in onViewCreated.
                ContentBinding content = ContentBinding.bind(contentView);
                id = R.id.close_icon_view;
                ImageView closeIconView = (ImageView) ViewFinder.findChildViewById(R.id.close_icon_view, view);
                if (closeIconView != null) {
                    id = R.id.welcome_fragment_view_2;
                    // These two views must exist, but they are not kept in the binding.
                    if ((TextView) ViewFinder.findChildViewById(R.id.welcome_fragment_view_2, view) != null) {
                        id = R.id.welcome_fragment_view_3;
                        if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.welcome_fragment_view_3, view) != null) {
                            LinearLayout layoutToShow = (LinearLayout) view;
                            binding = new SwitchRowBinding(layoutToShow, button, content, closeIconView, 14);
                            Intrinsics.checkNotNullExpressionValue(layoutToShow, "getRoot(...)");
                            return layoutToShow;
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, e.g. a missing close icon leaves id at
        // R.id.close_icon_view and names it in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Handles all the custom view properties attached to the view's declared above.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Set up close icon click listener
        SwitchRowBinding closeIcon = binding;
        if (closeIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView icon = (ImageView) closeIcon.closeIcon;
        // Kind 0 is the close-icon action; kinds 1 and 2 are used below for the content row and
        // the button.
        ProfileActionHandler welcomeIconHandler = new ProfileActionHandler(this, 0);
        ViewClicks.setClickListener(icon, welcomeIconHandler);


        // Set up action button text
        SwitchRowBinding switchRow = binding;
        if (switchRow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String welcomeBtnText = getString(R.string.music_login);
        AppCompatButton button = (AppCompatButton) switchRow.actionButton;
        button.setText(welcomeBtnText);

        
        // Set up content row title, hint and click listener
        SwitchRowBinding switchHeaderRow = this.binding;
        if (switchHeaderRow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ContentBinding content = switchHeaderRow.content;
        TextView titleText = (TextView) content.titleText;
        String welcomeHowToText = getString(R.string.music_how_to);
        titleText.setText(welcomeHowToText);
        
        TextView hintText = (TextView) content.hintText;
        // GONE hides the hint and also takes it out of layout, so it leaves no blank space.
        hintText.setVisibility(View.GONE);
        
        ConstraintLayout buttons = (ConstraintLayout) content.container;
        ProfileActionHandler buttonsHandler = new ProfileActionHandler(this, 1);
        // The click listener goes on the row's container, so a tap anywhere on the row triggers
        // kind 1.
        ViewClicks.setClickListener(buttons, buttonsHandler);

        // Set up action button click listener
        SwitchRowBinding switcHowToRow = binding;
        if (switcHowToRow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatButton actionButton = (AppCompatButton) switcHowToRow.actionButton;
        ProfileActionHandler welcomeActionHandler = new ProfileActionHandler(this, 2);
        ViewClicks.setClickListener(actionButton, welcomeActionHandler);
    }
}
