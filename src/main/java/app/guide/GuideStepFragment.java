package app.guide;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.f0_2;

import app.glasses.layout.GuideStepBinding;
import app.guide.collect.BindingConstants;
import app.guide.collect.GuideViewState;

import cn.taltenex.mercury.main.mars.guide.GuideViewModel;
import cn.taltenex.mercury.main.mars.guide.fragments.GuideInfo;
import cn.taltenex.mercury.main.mars.guide.fragments.GuideItem;

import kotlin.jvm.functions.Function0;

/**
 * Guide page of the step tasks (GuideViewState.guideState): plays the task video and shows the
 * task card, its counter and a delayed hint. TabStartedLauncher feeds it the page states, the
 * step index and the glasses' results while the view is started.
 */
public final class GuideStepFragment extends GuideBaseFragment {
    public GuideStepBinding binding;
    /** Set once the first video is loaded, so the first step only restarts it. */
    public boolean started;
    /** Time after a step is shown before its hint appears. */
    public final long hintDelayMs = 5000L;

    @Override
    public final BindingConstants getUiState() {
        return GuideViewState.guideState;
    }

    /** The activity's guide view model, shared with the other guide pages. */
    public final GuideViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(GuideViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        FrameLayout root = new FrameLayout(context);
        VideoView videoView = new VideoView(context);
        root.addView(videoView);
        TextView tvTopTitle = new TextView(context);
        root.addView(tvTopTitle);
        ImageView ivLoading = new ImageView(context);
        ivLoading.setVisibility(View.GONE);
        root.addView(ivLoading);
        // The content fades out at every step (GuideStepCoroutine) and is replaced: it holds none of the step's views.
        View contentView = new View(context);
        root.addView(contentView);
        LinearLayout stepView = new LinearLayout(context);
        stepView.setOrientation(LinearLayout.VERTICAL);
        root.addView(stepView);
        TextView indexText = new TextView(context);
        stepView.addView(indexText);
        LinearLayout cardView = new LinearLayout(context);
        cardView.setOrientation(LinearLayout.VERTICAL);
        cardView.setVisibility(View.INVISIBLE);
        stepView.addView(cardView);
        ImageView iconView = new ImageView(context);
        cardView.addView(iconView);
        TextView titleText = new TextView(context);
        cardView.addView(titleText);
        GuideContentTextView contentText = new GuideContentTextView(context);
        cardView.addView(contentText);
        TextView subtitleText = new TextView(context);
        cardView.addView(subtitleText);
        TextView guideText = new TextView(context);
        stepView.addView(guideText);
        LinearLayout hintLayout = new LinearLayout(context);
        hintLayout.setVisibility(View.INVISIBLE);
        stepView.addView(hintLayout);
        View hintView = new View(context);
        hintLayout.addView(hintView);
        TextView hintText = new TextView(context);
        hintText.setVisibility(View.INVISIBLE);
        hintLayout.addView(hintText);
        this.binding = new GuideStepBinding(root, contentView, contentText, subtitleText, titleText, iconView, hintView, cardView, hintText, videoView, indexText, hintLayout, guideText, ivLoading, tvTopTitle);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Tied to the view's lifecycle: collection stops below STARTED and ends with the view.
        ye.A_2.w(f0_2.i(viewLifecycleOwner), null, null, new TabStartedLauncher(this, null), 3);
    }

    /** Loads the first task's video and shows its first frame. */
    public final void setupVideo() {
        GuideViewModel viewModel = getViewModel();
        if (viewModel.guideItems.isEmpty() || viewModel.guideItems.get(0).getDatas().isEmpty()) {
            return;
        }
        GuideInfo info = viewModel.guideItems.get(0).getDatas().get(0);
        Uri uri = Uri.parse("android.resource://" + requireContext().getPackageName() + "/" + info.getRawId());
        binding.videoView.setVideoURI(uri);
        binding.videoView.seekTo(1);
    }

    /** Shows the task card for info; with animate the card fades in after being filled. */
    public final void bindGuideInfo(GuideInfo info, boolean animate) {
        binding.contentText.setTextColor(binding.titleText.getCurrentTextColor());
        binding.subtitleText.setText(info.getDesTips());
        new GuideInfoAction(this, info, 1).invoke();
        binding.cardView.setVisibility(View.VISIBLE);
        if (animate) {
            binding.cardView.setAlpha(0f);
            binding.cardView.animate().alpha(1f).setDuration(300L).start();
        }
    }

    /** A task was done on the glasses: the card pulses and the guide moves to the next step. */
    public final void showCheckAnimation() {
        binding.cardView.animate().alpha(0f).setDuration(300L).withEndAction(new GuideStepRunnable(this, 1)).start();
    }

    public final void hideHint() {
        binding.hintLayout.setVisibility(View.INVISIBLE);
        binding.hintText.setVisibility(View.INVISIBLE);
    }

    /** Moves the card out downwards, then runs action. */
    public final void moveCardDown(Function0 action) {
        binding.cardView.animate().translationY(binding.cardView.getHeight()).setDuration(300L)
                .withEndAction(() -> afterCardHidden(action)).start();
    }

    /** Fades the card out, then runs action; showGuideText also shows the page's guide text. */
    public final void animateHideCard(Function0 action, boolean showGuideText) {
        if (showGuideText) {
            binding.guideText.setVisibility(View.VISIBLE);
        }
        binding.cardView.animate().alpha(0f).setDuration(300L)
                .withEndAction(() -> afterCardHidden(action)).start();
    }

    /** Runs the action waiting on the card, then clears the subtitle (the old text stays visible to the action). */
    private void afterCardHidden(Function0 action) {
        action.invoke();
        binding.subtitleText.setText("");
    }

    public static void fadeOut(View view, long duration) {
        view.animate().alpha(0f).setDuration(duration).start();
    }

    public static void setTextFadeIn(GuideStepFragment fragment, String text, View view) {
        ((TextView) view).setText(text);
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(300L).start();
    }
}
