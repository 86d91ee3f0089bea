/*
 * Runs a multi-page guide screen. onCreate inflates the layout into a LoadingBinding, may replace
 * the GuideViewModel's items with a fixed gesture guide chosen by the intent's "type" extra,
 * builds one fragment per guide item plus four fixed fragments, and adds them all to one
 * container. Back presses, the dialogs from showDialog and the listeners are driven by the page
 * state and page index that GuideViewModel exposes. The "cmd_guide_start" and "cmd_guide_complete"
 * commands mark the span from onCreate to onDestroy. A component manager is created lazily under a
 * lock and shared by generatedComponent and onCreateInternal, which must run before the rest of
 * onCreate because it calls super.onCreate.
 */
package cn.taltenex.mercury.main.mars.guide;

import A.k0_2;

import app.dispatch.ActivityInjector;

import Be.W0_2;

import app.binding.LoadingBinding;

import Jc.j_2;

import Lc.c_2;

import app.dialog2.ConfirmDialog2;

import app.guide.collect.FinishedState;
import app.guide.collect.ExitPromptState;
import app.guide.collect.ExitConfirmState;
import app.guide.collect.GuideState;
import app.guide.collect.GuideClickListener;
import app.guide.collect.ToggleClickListener;
import app.guide.collect.GuideLaunchCoroutine;
import app.guide.collect.ActivityAccessor;

import app.guide.GuidePanelHost;
import app.guide.GuideStepFragment;
import app.guide.GuideBaseFragment;
import app.guide.GuideFragment;
import app.guide.GuideSimpleFragment;
import app.guide.GuideCompleteFragment;
import app.guide.GuideTipFragment;

import app.animation2.SwitchAnimatorListener;
import app.animation2.AnimatorHelper;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a_2.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelProvider;

import anet.channel.l_2;

import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;
import cn.taltenex.mercury.main.mars.guide.fragments.GuideDesInfo;
import cn.taltenex.mercury.main.mars.guide.fragments.GuideInfo;
import cn.taltenex.mercury.main.mars.guide.fragments.GuideItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Reflection;

import app.dialog4.BaseActivity;

import app.misc.S3_2;
import app.misc.v4_2;

import app.misc.DeviceScreenKt;
import app.misc.ViewFinder;

import ye.A_2;

import app.update.FotaUpdateStore;

import app.glasses.GlassesClickAction;
import cn.taltenex.mercury.R;

/**
 * 引导页面
 *
 */
public final class GuideActivity extends BaseActivity implements c_2 {
	/**
	 * Set only in onCreateInternal, and only when the application is an Lc.b_2, so it can stay
	 * null; onDestroyInternal checks for that.
	 */
	public j_2 creationExtrasHolder;
	/**
	 * Volatile so that the unlocked first check in componentManager sees an instance fully
	 * assigned by another thread.
	 */
	public volatile Jc.b_2 componentManagerCache;
	/**
	 * Monitor used only while creating componentManagerCache; never reassigned.
	 */
	public final Object componentLock = new Object();
	public boolean injected = false;
	public final k0_2 guideViewModelLazy;
	/**
	 * Assigned in onCreate once every required view is found; every method that reads it assumes
	 * onCreate has already run.
	 */
	public LoadingBinding binding;
	/**
	 * Taken from the UI state of the fragment at index 0 when onCreate builds the fragment list.
	 */
	public GuideState currentState;
	/**
	 * Holds GuideBaseFragment instances in add order: one per guide item, then GuideStepFragment,
	 * GuideSimpleFragment, GuidePanelHost and GuideTipFragment. switchFragment matches against
	 * them by class.
	 */
	public final ArrayList fragments;
	public final k0_2 settingsViewModelLazy;
	public static final int START_INDEX = 0;

	/**
	 * Double-checked locking: the outer null check skips the lock once the manager exists, and the
	 * inner check stops two threads that both saw null from creating two managers, so every caller
	 * gets the same instance.
	 */
	@Override
	public final Jc.b_2 componentManager() {
		if (this.componentManagerCache == null) {
			Object component = this.componentLock;
			synchronized (component) {
				if (this.componentManagerCache == null) {
					component = new Jc.b_2(this);
					this.componentManagerCache = (Jc.b_2) component;
				}
			}
		}

		return this.componentManagerCache;
	}

	/**
	 * The ActivityInjector is registered as a context-available listener, so it runs before
	 * onCreate. Each view model holder gets its KClass plus ActivityAccessor instances, with
	 * selectors 1 to 3 for GuideViewModel and 4 to 6 for SettingsViewModel.
	 */
	public GuideActivity() {
		addOnContextAvailableListener(new ActivityInjector(this, 10));
		ActivityAccessor factoryProducer = new ActivityAccessor(this, 1);
		this.guideViewModelLazy = new k0_2(Reflection.getOrCreateKotlinClass(GuideViewModel.class), new ActivityAccessor(this, 2), factoryProducer, new ActivityAccessor(this, 3));
		this.fragments = new ArrayList();
		factoryProducer = new ActivityAccessor(this, 4);
		this.settingsViewModelLazy = new k0_2(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ActivityAccessor(this, 5), factoryProducer, new ActivityAccessor(this, 6));
	}

	/**
	 * Static and takes the activity explicitly. It only turns VISIBLE into INVISIBLE and leaves
	 * GONE unchanged. Once the view is INVISIBLE, onBackPressed takes neither of its branches, so
	 * back presses then do nothing.
	 */
	public static final void hideImageView(GuideActivity activity) {
		LoadingBinding binding = activity.binding;
		if (((ImageView) binding.imageView).getVisibility() == View.VISIBLE) {
			binding = activity.binding;
			((ImageView) binding.imageView).setVisibility(View.INVISIBLE);
		}
	}

	public final GuideViewModel getGuideViewModel() {
		return (GuideViewModel) this.guideViewModelLazy.getValue();
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return v4_2.c(this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Chooses by page state. Either exit state opens the dialog with the gesture guide title and
	 * isDefault true. FinishedState closes the activity. Any other state, null included since
	 * instanceof is then false, opens the dialog named after the current guide item with isDefault
	 * false.
	 */
	public final void handleBackNavigation() {
		GuideState state = (GuideState) ((W0_2) getGuideViewModel().pageStateFlow.a).getValue();
		if ((state instanceof ExitConfirmState) || (state instanceof ExitPromptState)) {
			showDialog(getString(R.string.guide_gesture_title), true);
		} else if (state instanceof FinishedState) {
			finish();
		} else {
			GuideViewModel viewModel = getGuideViewModel();
			// The value of pageIndexFlow must be a valid index into guideItems. With the two-item
			// gesture guide only 0 or 1 works; anything else throws IndexOutOfBoundsException.
			showDialog(viewModel.guideItems.get(((Number) ((W0_2) viewModel.pageIndexFlow.a).getValue()).intValue()).getName(), false);
		}
	}

	/**
	 * Fades the description, title and hint views from alpha 1 to 0 together. hasNextPage true
	 * gives a 1000 ms fade; false gives 0 ms, so the views vanish at once.
	 */
	public final void animateViews(boolean hasNextPage) {
		LoadingBinding binding = this.binding;

		TextView hintView = (TextView) binding.hintView;
		TextView[] viewArray = new TextView[]{(TextView) binding.descriptionView, (TextView) binding.titleView, hintView};
		// Copying with length 3 keeps the same three views, only typed as View[] for the loop.
		View[] copy = Arrays.copyOf(viewArray, 3);
		Long duration = hasNextPage ? 1000L : 0L;
		List overrideParams = new ArrayList<>(copy.length);

		for (View view : copy) {
			// The duration set on the AnimatorSet below is applied to every child, so whatever
			// default this helper uses does not decide the timing.
			ObjectAnimator animator = AnimatorHelper.fadeAlpha$default(AnimatorHelper.instance, view, 1.0f, 0.0f, null, null, null, null, null, 1016);
			overrideParams.add(animator);
		}

		ObjectAnimator[] animatorArray = (ObjectAnimator[]) overrideParams.toArray(new ObjectAnimator[0]);

		// These copies only change the array type to Animator[] for playTogether; the contents
		// stay the same.
		Animator[] animators = Arrays.copyOf(animatorArray, animatorArray.length);
		Animator[] resultArray = Arrays.copyOf(animators, animators.length);
		AnimatorSet animator = new AnimatorSet();
		animator.playTogether(Arrays.copyOf(resultArray, resultArray.length));
		animator.setDuration(duration);
		animator.addListener(new SwitchAnimatorListener(null, 0));
		animator.start();
	}

	/**
	 * Calls super.onCreate itself, so onCreate calls it first. The creation extras are copied into
	 * the holder only when holder.a() returns true.
	 */
	public final void onCreateInternal(Bundle bundle) {
		super.onCreate(bundle);

		if (!(getApplication() instanceof Lc.b_2)) {
		} else {
			j_2 holder = componentManager().b();
			creationExtrasHolder = holder;

			if (!holder.a()) {
			} else {
				holder.a = getDefaultViewModelCreationExtras();
			}
		}

	}

	/**
	 * Calls super.onDestroy, then drops the extras reference that onCreateInternal stored. The
	 * holder is null when the application was not an Lc.b_2.
	 */
	public final void onDestroyInternal() {
		super.onDestroy();
		j_2 holder = this.creationExtrasHolder;
		if (holder != null) {
			holder.a = null;
		}
	}

	/**
	 * The fragment whose class equals fragmentClass gets p. Every other fragment gets l only when
	 * isDefault is true and is otherwise left alone. If two fragments share that class, both get
	 * p; if none match, only l operations are recorded. Everything is committed by the single h
	 * call.
	 */
	public final void switchFragment(KClass fragmentClass, boolean isDefault) {
		FragmentManager manager = getSupportFragmentManager();
		BackStackRecord transaction = new BackStackRecord(manager);

		for (Object obj : this.fragments) {
			GuideBaseFragment fragment = (GuideBaseFragment) obj;
			KClass fragmentKClass = Reflection.getOrCreateKotlinClass(fragment.getClass());

			boolean equals = fragmentKClass.equals(fragmentClass);
			if (equals) {
				transaction.p(fragment);
			} else {
				if (isDefault) {
					transaction.l(fragment);
				}
			}
		}

		transaction.h();
	}

	/**
	 * Picks one of two dialogs by setupGuideName. For "gesture_guide", message and isDefault are
	 * ignored, and the exit-title dialog has an empty message and uses the selector-0 accessor as
	 * its callback. Otherwise message is formatted into the step title, such as the current item's
	 * name from handleBackNavigation, and GlassesClickAction receives isDefault.
	 */
	public final void showDialog(String message, boolean isDefault) {
		GuideViewModel viewModel = getGuideViewModel();
		String checkName = "gesture_guide";

		ConfirmDialog2 confirmDialog2;
		if (checkName.equals(viewModel.setupGuideName)) {
			checkName = getString(R.string.guide_exit_title);

			String cancel = getString(R.string.guide_exit);

			String ok = getString(R.string.action_cancel);

			ActivityAccessor checkCallback = new ActivityAccessor(this, 0);

			confirmDialog2 = new ConfirmDialog2(this, checkName, "", cancel, ok, checkCallback, null, 258);
			confirmDialog2.show();
		} else {
			checkName = getString(R.string.guide_exit_step_title, message);

			String exitText = getString(R.string.guide_exit_step_message);

			String stayText = getString(R.string.ui_state_collector_cancel_text);

			String finishText = getString(R.string.action_cancel);

			GlassesClickAction actionListener = new GlassesClickAction(isDefault, this);

			confirmDialog2 = new ConfirmDialog2(this, checkName, exitText, stayText, finishText, actionListener, null, 258);
			confirmDialog2.show();
		}
	}

	/**
	 * VISIBLE routes to handleBackNavigation, GONE falls through to the default behaviour, and
	 * INVISIBLE consumes the press with no action.
	 */
	@Override
	public final void onBackPressed() {
		LoadingBinding binding = this.binding;
		if (((ImageView) binding.imageView).getVisibility() == View.VISIBLE) {
			handleBackNavigation();
		} else {
			binding = this.binding;
			if (((ImageView) binding.imageView).getVisibility() != View.INVISIBLE) {
				super.onBackPressed();
			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		onCreateInternal(savedInstanceState);

		{
			// Inflated without a parent, so the root's layout params come from setContentView
			// below.
			View root = LayoutInflater.from(this).inflate(R.layout.guide_activity, null, false);

			// Each lookup throws a NullPointerException naming the missing ID's resource, so a
			// layout that lacks one of these views fails here during onCreate.
			int id = R.id.connect_state_ui_updater_view;
			Button tipButton = (Button) ViewFinder.find(id, root);
			if (tipButton == null) {
				throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
			}
			id = R.id.guide_activity_view;
			Button nextButton = (Button) ViewFinder.find(id, root);
			if (nextButton == null) {
				throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
			}
			id = R.id.guide_activity_view_2;
			Button skipButton = (Button) ViewFinder.find(id, root);
			if (skipButton == null) {
				throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
			}
			int intVal = R.id.container;
			FrameLayout container = (FrameLayout) ViewFinder.find(intVal, root);
			if (container == null) {
				throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(intVal)));
			}
			int imgId = R.id.mars_click_handler_iv_close;
			ImageView img = (ImageView) ViewFinder.find(imgId, root);
			if (img == null) {
				throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(imgId)));
			}
			int titleId = R.id.guide_activity_view_3;
			TextView title = (TextView) ViewFinder.find(titleId, root);
			if (title == null) {
				throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(titleId)));
			}
			int hintId = R.id.guide_activity_view_4;
			TextView hint = (TextView) ViewFinder.find(hintId, root);
			if (hint == null) {
				throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(hintId)));
			}
			int descId = R.id.tv_title;
			TextView desc = (TextView) ViewFinder.find(descId, root);
			if (desc == null) {
				throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(descId)));
			}

			// Argument order matters: tip, next and skip buttons, then the image view and the
			// title, hint and description texts. The listeners below reach the buttons through
			// these fields.
			binding = new LoadingBinding((ConstraintLayout) root, tipButton, nextButton, skipButton, img, title, hint, desc, 5);
			setContentView(root);
		}

		// Only when the returned Device is non-null, a true flag is stored under the device
		// address followed by "_guide_started"; for an address X the key is "X_guide_started".
		Device device = (Device) l_2.f(ConnectivityComponent.INSTANCE);
		if (device != null) {
			kotlin.Lazy preferencesLazy = FotaUpdateStore.preferences;
			String address = device.getAddress();
			FotaUpdateStore.getPreferences().edit().putBoolean(address.concat("_guide_started"), true).apply();
		}

		// Any non-null type becomes setupGuideName, but only "gesture_guide" replaces the item
		// list. With no extra, both the items and the name keep whatever the view model already
		// holds.
		String guideType = getIntent().getStringExtra("type");
		if (guideType != null) {
			GuideViewModel vm = getGuideViewModel();
			if ("gesture_guide".equals(guideType)) {
				// Clearing first means this branch always leaves exactly the two items built below
				// instead of appending to earlier ones.
				vm.guideItems.clear();

				ArrayList items = new ArrayList();

				MyApplication application = MyApplication.instance;
				String title1 = l_2.g(R.string.guide_gesture_title, "getString(...)");
				KClass setupGuideFragment = Reflection.getOrCreateKotlinClass(GuideFragment.class);

				// Nine steps, shown in this order on the GuideFragment page. Each has a raw media
				// resource, a title, a drawable, a text and an action key string such as
				// "double_click_play_music". Some also carry GuideDesInfo detail lines.
				ArrayList<GuideInfo> innerLight = new ArrayList<>();

				innerLight.add(
					new GuideInfo(
						R.raw.guide_activity_media_3,
						l_2.g(R.string.guide_double_tap_title, "getString(...)"),
						R.drawable.guide_activity_image_5,
						l_2.g(R.string.guide_double_tap_music, "getString(...)"),
						"double_click_play_music",
						null,
						null,
						false,
						224,
						null));

				innerLight.add(
					new GuideInfo(
						R.raw.guide_activity_media_7,
						l_2.g(R.string.guide_slide_title, "getString(...)"),
						R.drawable.guide_activity_image_7,
						l_2.g(R.string.guide_slide_volume, "getString(...)"),
						"slide_change_volume",
						ae.o.g(new GuideDesInfo[]{
							new GuideDesInfo(R.drawable.guide_activity_image_8, l_2.g(R.string.guide_slide_forward, "getString(...)"), R.drawable.guide_activity_image_9),
							new GuideDesInfo(R.drawable.guide_activity_image_8, l_2.g(R.string.guide_slide_backward, "getString(...)"), R.drawable.guide_activity_image_10)
						}),
						null,
						false,
						192,
						null));

				innerLight.add(
					new GuideInfo(
						R.raw.guide_activity_media_9,
						l_2.g(R.string.guide_triple_tap_title, "getString(...)"),
						R.drawable.guide_activity_image_4,
						l_2.g(R.string.guide_triple_tap_next, "getString(...)"),
						"triple_click_next_music",
						null,
						null,
						false,
						224,
						null));

				innerLight.add(
					new GuideInfo(
						R.raw.guide_activity_media_5,
						l_2.g(R.string.guide_triple_long_press_title, "getString(...)"),
						R.drawable.guide_activity_image_5,
						l_2.g(R.string.guide_triple_long_press_play, "getString(...)"),
						"triple_long_click_play_recommend",
						null,
						null,
						false,
						224,
						null));

				innerLight.add(
					new GuideInfo(
						R.raw.guide_activity_media_4,
						l_2.g(R.string.guide_triple_long_press_pause_title, "getString(...)"),
						R.drawable.guide_activity_image_5,
						l_2.g(R.string.guide_triple_long_press_pause, "getString(...)"),
						"triple_long_click_pause_recommend",
						null,
						null,
						false,
						224,
						null));

				innerLight.add(
					new GuideInfo(
						R.raw.guide_activity_media_2,
						l_2.g(R.string.guide_button_press_title, "getString(...)"),
						R.drawable.guide_activity_image_2,
						l_2.g(R.string.guide_button_press_photo, "getString(...)"),
						"action_button_click_capture",
						ae.o.f(new GuideDesInfo(R.drawable.guide_activity_image_3, l_2.g(R.string.guide_button_press_photo_tip, "getString(...)"), null, 4, null)),
						null,
						false,
						192,
						null));

				innerLight.add(
					new GuideInfo(
						R.raw.guide_activity_media_6,
						l_2.g(R.string.gesture_action_video, "getString(...)"),
						R.drawable.guide_activity_image_6,
						l_2.g(R.string.guide_button_hold_video, "getString(...)"),
						"action_button_long_click_record",
						ae.o.f(new GuideDesInfo(R.drawable.guide_activity_image_3, l_2.g(R.string.guide_button_hold_video_tip, "getString(...)"), null, 4, null)),
						null,
						false,
						192,
						null));

				innerLight.add(
					new GuideInfo(
						R.raw.guide_activity_media_8,
						l_2.g(R.string.gesture_action_pause, "getString(...)"),
						R.drawable.guide_activity_image_6,
						l_2.g(R.string.guide_button_press_pause, "getString(...)"),
						"action_button_click_record_pause",
						null,
						null,
						false,
						224,
						null));

				innerLight.add(
					new GuideInfo(
						R.raw.guide_activity_media,
						l_2.g(R.string.guide_assistant_title, "getString(...)"),
						R.drawable.guide_activity_image,
						l_2.g(R.string.guide_assistant_wake, "getString(...)"),
						"assistant_long_click_wake",
						null,
						null,
						false,
						224,
						null));

				items.add(new GuideItem(title1, setupGuideFragment, innerLight));

				String endGuideTitle = DeviceScreenKt.getAppInstance().getString(R.string.guide_gesture_title);
				KClass endGuideFragment = Reflection.getOrCreateKotlinClass(GuideCompleteFragment.class);
				// Second item: the closing page, which uses GuideCompleteFragment and its own
				// title string.
				items.add(new GuideItem(endGuideTitle, endGuideFragment, (java.util.List) ae.w_2.a));

				vm.guideItems.addAll(items);
			}
			vm.setupGuideName = guideType;
		}

		getGuideViewModel();
		// Sent once the items are settled and before any fragment is built; onDestroy sends the
		// matching "cmd_guide_complete".
		GuideViewModel.sendGuideCommand("cmd_guide_start");

		Object fragmentObj = null;
		// Each guide item's start fragment class is created through its no-arg constructor. The
		// gesture guide yields GuideFragment and GuideCompleteFragment, so six fragments in total
		// once the four fixed ones are added.
		for (Object item : getGuideViewModel().guideItems) {
			GuideItem guideItem = (GuideItem) item;

			Class fragmentJavaClass = S3_2.b(guideItem.getStartFragmentClass());
			GuideBaseFragment fragment;
			try {
				fragment = (GuideBaseFragment) fragmentJavaClass.newInstance();
			} catch (ReflectiveOperationException e) {
				// sneakyThrow never returns; the throw statement only ends this branch, so
				// fragment counts as assigned after the try.
				throw sneakyThrow(e);
			}

			fragments.add(fragment);
		}

		fragments.add(new GuideStepFragment());
		fragments.add(new GuideSimpleFragment());
		fragments.add(new GuidePanelHost());
		fragments.add(new GuideTipFragment());

		// If guideItems is empty, index 0 is GuideStepFragment, and currentState comes from it.
		fragmentObj = fragments.get(0);
		currentState = ((GuideBaseFragment) fragmentObj).getUiState();

		FragmentManager fragmentManager = getSupportFragmentManager();
		BackStackRecord transaction = new BackStackRecord(fragmentManager);

		// Fragments restored from saved state are not in the fragments list, so they are removed.
		for (Fragment restored : fragmentManager.getFragments()) {
			transaction.m(restored);
		}

		for (Object frag : fragments) {
			GuideBaseFragment guideFragment = (GuideBaseFragment) frag;

			String tag = null;
			// Every fragment is added to the container with no tag and then given l. After the
			// loop only the first gets p, so all fragments exist at once and switchFragment later
			// changes which one gets p.
			transaction.doAddOp(R.id.container, guideFragment, tag, 1);
			transaction.l(guideFragment);
		}

		Object startFrag = fragments.get(0);
		transaction.p((Fragment) startFrag);
		// One h call covers the removals, the adds and the start fragment together.
		transaction.h();

		LifecycleCoroutineScope activity2Scope = LifecycleOwnerKt.getLifecycleScope(this);
		GuideLaunchCoroutine coroutine = new GuideLaunchCoroutine(this, null);
		// GuideLaunchCoroutine is bound to this activity's lifecycle scope and started only after
		// the fragment transaction has been recorded.
		A_2.w(activity2Scope, null, null, new androidx.lifecycle.u_2(activity2Scope, coroutine, null), 3);

		LoadingBinding binding = this.binding;
		GuideClickListener nextListener = new GuideClickListener(this, 0);
		// The next button uses selector 0 and the image view uses selector 1 of the same listener
		// class.
		binding.nextButton.setOnClickListener(nextListener);

		binding = this.binding;
		GuideClickListener imageListener = new GuideClickListener(this, 1);
		((ImageView) binding.imageView).setOnClickListener(imageListener);

		// Each toggle listener gets its own BooleanRef, so the tip and skip buttons never share
		// it.
		BooleanRef toggleRef = new BooleanRef();
		binding = this.binding;
		ToggleClickListener toggleListener = new ToggleClickListener(toggleRef, this, 0);
		binding.tipButton.setOnClickListener(toggleListener);

		BooleanRef skipRef = new BooleanRef();
		binding = this.binding;

		ToggleClickListener skipListener = new ToggleClickListener(skipRef, this, 1);
		binding.skipButton.setOnClickListener(skipListener);
	}

	@Override
	public final void onDestroy() {
		getGuideViewModel();
		// Sent before onDestroyInternal, which calls super.onDestroy.
		GuideViewModel.sendGuideCommand("cmd_guide_complete");
		onDestroyInternal();
	}

	// Rethrows a checked exception unchanged without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original exception object propagates with its own type
		// and stack trace; the RuntimeException return type only lets callers write throw
		// sneakyThrow(e).
		throw (T) thrown;
	}
}
