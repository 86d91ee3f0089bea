/*
 * Runs the crop, rotate and mirror editing step with two image views that take turns in one
 * container; only the view held in currentView is shown and edited. Leaving a mode records the
 * outgoing view's geometry as a cloned ImageFilter in representations, and hands its result bitmap
 * to the other view through viewModel.cachedBitmap. onProve writes the active view's bitmap into
 * the master image and appends every recorded filter to the save manager. onCancel closes without
 * touching either. Rotation events travel through viewModel.events to an observer registered in
 * setupView.
 */
package app.crop;

import app.crop2.AbstractBitmapView;
import app.crop2.BaseView;
import app.crop2.CropImageView;
import app.crop2.CropTouchHandler;
import app.crop2.FlipAnimator;
import app.crop2.RotateImageView;
import app.di.CallbackAdapter;
import app.media3.BitmapCache;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider.NewInstanceFactory;

import com.amap.api.col._3nl.q6_2;
import com.ralsadex.photos.editor.R;
import com.ralsadex.photos.editor.view.BiDirectionalSeekBar;
import com.ralsadex.photos.editor.view.CategoryTrackView;

import editor.text.GlobalLayoutHandler;

import java.util.ArrayList;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.misc.DisplayUtils;

import photo.editor.control.CategoryTrackAdapter;
import photo.editor.control.EditorFragment;
import photo.editor.control.ImageFilter;
import photo.editor.control.MasterImage;
import photo.editor.control.SaveImageManager;

import timber.log.Timber;

import gesture.GestureDetector2;

public class GeometryFragment extends EditorFragment implements View.OnClickListener {
	private static final String TAG = "GeometryFragment";
	public CropImageView cropView;
	public RotateImageView rotateView;
	public AbstractBitmapView currentView;
	public GeometryViewModel viewModel;
	public ViewGroup imageContainer;
	public ViewGroup panelContainer;
	public View cropButton;
	public View rotateButton;
	public View mirrorButton;
	public View selectedButton;
	public TextView indicatorText;
	public BiDirectionalSeekBar seekBar;
	public int tempRotate;
	/**
	 * Filters in the order they were recorded, on mode switches and on commit; restored from the
	 * view model after recreation.
	 */
	public final ArrayList<ImageFilter> representations = new ArrayList<ImageFilter>();

	@Override
	public final String getTitle() {
		return getResources().getString(R.string.editor_geometry);

	}

	@Override
	public final void setupView(View view) {
		q6_2 viewModelProvider = new q6_2(getViewModelStore(), new NewInstanceFactory(),
				getDefaultViewModelCreationExtras());
		KClass modelClass = Reflection.getOrCreateKotlinClass(GeometryViewModel.class);
		String qualifiedName = modelClass.getQualifiedName();
		// Kotlin reflection gives no qualified name for local or anonymous classes, and the lookup
		// key below is built from that name.
		if (qualifiedName == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		viewModel = (GeometryViewModel) viewModelProvider.t(modelClass,
				"androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
		// The view model has to exist first because loadCachedData writes into it; if the view
		// model already holds a bitmap, the master image is not read again.
		if (viewModel.cachedBitmap == null) {
			loadCachedData();
		}
		// Restores filters that onSaveInstanceState stored in the view model.
		if (viewModel.representations != null) {
			representations.addAll(viewModel.representations);
		}
		cropView = new CropImageView(editorActivity);
		rotateView = new RotateImageView(editorActivity);

		cropView.setObserveLargeBitmap(false);
		cropView.setRecyclerBitmapWhenDetach(false);
		rotateView.setObserveLargeBitmap(false);
		rotateView.setRecyclerBitmapWhenDetach(false);
		/** the default view */
		currentView = cropView;
		imageContainer = (ViewGroup) view.findViewById(R.id.imageshow_container);
		panelContainer = (ViewGroup) view.findViewById(R.id.panel_container);

		cropButton = view.findViewById(R.id.bar_button_crop);
		cropButton.setOnClickListener(this);
		rotateButton = view.findViewById(R.id.bar_button_rotate);
		rotateButton.setOnClickListener(this);
		mirrorButton = view.findViewById(R.id.bar_button_mirror);
		mirrorButton.setOnClickListener(this);
		// Cleared before the programmatic click so that onClick treats the crop button as a switch
		// and runs enterCropMode; both views must already exist, because that path reads
		// rotateView.
		selectedButton = null;
		cropButton.performClick();
		imageContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutHandler(this, 1));

		/** just trigger */
		viewModel.events.setValue(new GeometryEvent(0, 1));
		viewModel.lastMode = 0;
		// The event set above is the current value when the observer attaches, so LiveData
		// delivers degree 0 with mode 1 to RotateObserver once the fragment is active, after
		// lastMode has been reset.
		viewModel.events.observe(this, new RotateObserver(this));
	}

	@Override
	public final int getLayoutId() {
		return R.layout.fragment_geometry;
	}

	@Override
	public final void onProve() {
		// 在这里实现采用不同的效果
		BitmapCache bitmapProcessor = masterImage.bitmapProcessor;
		Bitmap largeBitmap;
		synchronized (masterImage) {
			largeBitmap = masterImage.largeBitmap;
		}
		bitmapProcessor.putBitmap(largeBitmap);
		Bitmap bmp = null;
		// Only the visible view's output is committed: its filter is recorded first, then a copy
		// of its bitmap becomes the filtered image.
		if (currentView == cropView) {
			bmp = cropView.getCropBitmap();
			addCropRepresentation();
			bmp = bitmapProcessor.copyBitmap(bmp);
			masterImage.setFilteredImage(bmp);

		} else if (currentView == rotateView) {
			addRotateRepresentation();
			bmp = bitmapProcessor.copyBitmap(rotateView.getRotateBitmap());
			masterImage.setFilteredImage(bmp);
		}
		Window window = getActivity().getWindow();
		if (window != null) {
			ArrayList<android.graphics.Rect> list = new ArrayList<>();
			list.add(new android.graphics.Rect(0, 0, 0, 0));
			window.setSystemGestureExclusionRects(list); // 放行滑动事件（始终设置为空）
		}
		// With nothing recorded, the fragment closes without adding filters to the save manager;
		// the filtered image set above stays in place.
		if (representations.size() == 0) {
			Timber.e(TAG, "current rep is null");
			closeFragment();
			return;
		}
		SaveImageManager saveManager = MasterImage.instance.saveManager;
		saveManager.filters.addAll(representations);
		closeFragment();
	}

	@Override
	public final void onCancel() {
		Window window = getActivity().getWindow();
		if (window != null) {
			ArrayList<android.graphics.Rect> list = new ArrayList<>();
			list.add(new android.graphics.Rect(0, 0, 0, 0));
			window.setSystemGestureExclusionRects(list); // 放行滑动事件（始终设置为空）
		}
		closeFragment();
	}

	/**
	 * Appends a clone of the crop view's current filter, only while the crop view is active; a
	 * failed clone is logged and nothing is added. It runs on commit and when leaving for rotate
	 * mode, so each call adds a separate entry.
	 */
	public final void addCropRepresentation() {
		if (currentView != cropView) {
			return;
		}
		CropImageView imageView = (CropImageView) currentView;
		ImageFilter cropRepresentation = null;
		try {
			cropRepresentation = imageView.getCropRepresentation().clone();
			Timber.d(TAG, "-->" + cropRepresentation.toString());
		} catch (CloneNotSupportedException e) {
			Timber.w(TAG, "addCropRepresentation: " + e);
		}
		if (null != cropRepresentation) {
			representations.add(cropRepresentation);
		}

	}

	/**
	 * Same as addCropRepresentation but for the rotate view; it runs on commit and when returning
	 * to crop mode after a rotation or flip.
	 */
	public final void addRotateRepresentation() {
		if (currentView != rotateView) {
			return;
		}
		RotateImageView imageView = (RotateImageView) currentView;
		ImageFilter rotateRepresentation = null;
		try {
			rotateRepresentation = imageView.getRotateRepresentation().clone();
			Timber.d(TAG, "-->" + rotateRepresentation.toString());
		} catch (CloneNotSupportedException e) {
			Timber.w(TAG, "addRotateRepresentation: " + e);
		}
		if (null != rotateRepresentation) {
			representations.add(rotateRepresentation);
		}
	}

	@Override
	public final void onClick(View v) {
		// Mirroring works in either mode and never changes which button is selected.
		if (v == mirrorButton) {
			enterMirrorMode();
			return;
		}
		// Tapping the rotate button again while it is selected posts a 90-degree step with mode 2,
		// unless the picture is too small; tapping the selected crop button again does nothing.
		if (selectedButton == v) {
			if (v == rotateButton) {
				if (isPictureTooSmall()) {
					return;
				}
				viewModel.events.postValue(new GeometryEvent(90, 2));
			}
			return;
		}
		// On a switch, the old button is deselected and the new one selected, and the matching
		// mode is entered before selectedButton is updated.
		if (selectedButton != null) {
			selectedButton.setSelected(false);
		}
		v.setSelected(true);
		if (v == cropButton) {
			enterCropMode();
		} else if (v == rotateButton) {
			enterRotateMode();
		}
		selectedButton = v;
	}

	/**
	 * Moves editing to the rotate view and passes it the cropped bitmap when the crop view holds a
	 * real crop or flip. Then builds the angle seek bar panel.
	 */
	private void enterRotateMode() {
		Bitmap bm = cropView.getCropBitmap();
		RectF cropRect = cropView.cropState.cropRect;
		// The crop path below runs when both rects differ from EMPTY_RECT and either some edge
		// differs by more than 1e-6 or the view is flipped; e.g. imageRect (0,0,100,100) against
		// cropRect (10,0,100,100) differs by 10 on the left.
		RectF rect = cropView.cropState.imageRect;
		// 如果没有经过裁剪, 直接用缓存.
		if (!rect.equals(GeometryConstants.EMPTY_RECT) && !cropRect.equals(GeometryConstants.EMPTY_RECT)
				&& (!(Math.abs(rect.left - cropRect.left) <= 1E-06)
						|| !(Math.abs(rect.top - cropRect.top) <= 1E-06)
						|| !(Math.abs(rect.right - cropRect.right) <= 1E-06)
						|| !(Math.abs(rect.bottom - cropRect.bottom) <= 1E-06)
						|| cropView.flipSign != 1.0f )) {
			// The crop is recorded as a filter, and its bitmap becomes both the rotate source and
			// the cache for a later return to crop mode.
			addCropRepresentation();
			rotateView.setBitmap(bm);
			viewModel.cachedBitmap = bm;
		} else {
			// Otherwise the rotate view reuses the cached bitmap; if none is cached, its bitmap is
			// left as it was.
			if (viewModel.cachedBitmap != null) {
				rotateView.setBitmap(viewModel.cachedBitmap);
			}
		}
		currentView = rotateView;
		Timber.d(TAG, "enterRotateMode");
		// Only one image view is attached at a time.
		imageContainer.removeAllViews();
		imageContainer.addView(currentView);

		View panel = LayoutInflater.from(editorActivity.getBaseContext())
				.inflate(R.layout.gallery_geometry_rotate_panel, null, false);
		indicatorText = (TextView) panel.findViewById(R.id.tv_indicator);
		View seek_handle = panel.findViewById(R.id.iv_size_seek_handle);
		seekBar = (BiDirectionalSeekBar) panel.findViewById(R.id.custom_seekbar);
		// The range runs from -180 to 180 degrees, and the bar starts at 0 every time rotate mode
		// is entered.
		seekBar.setMin(-180);
		seekBar.setMax(180);
		//seek bar的背景色
		seekBar.setBackgroundColor(0x26ffffff);
		seekBar.setProgressColor(appContext.getResources()
				.getColor(R.color.accent_gallery_dark));
		seekBar.thumbView = seek_handle;
		seekBar.setProgress(0);
		seekBar.setLineWidth(DisplayUtils.dpToPx(appContext, 1));
		seekBar.setToucheEventCallback(new CallbackAdapter(this,15));

		GestureDetector2 optionalDetector = new GestureDetector2(editorActivity,
				new CropTouchHandler(this, 2));
		seekBar.setOptionalDetector(optionalDetector);

		// The listener goes onto a seek bar inflated fresh on each entry, so listeners from
		// earlier entries are not carried over.
		RotateSeekHandler listener = new RotateSeekHandler(this);
		seekBar.listeners.add(listener);

		panelContainer.removeAllViews();
		panelContainer.addView(panel);
	}

	/**
	 * Moves editing to the crop view and replaces the panel with the aspect-ratio track.
	 */
	private void enterCropMode() {
		Timber.d(TAG, "enterCropMode");
		Bitmap cachedBm = rotateView.getRotateBitmap();
		// After a rotation or flip, that transform is recorded and the rotated bitmap becomes the
		// crop source and the new cache; if the rotate view returns no bitmap, the cached one is
		// used instead.
		if (isTransformed(rotateView)) {
			addRotateRepresentation();
			if (cachedBm != null) {
				cropView.setBitmap(cachedBm);
				viewModel.cachedBitmap = cachedBm;
			} else {
				if (viewModel.cachedBitmap != null) {
					cropView.setBitmap(viewModel.cachedBitmap);
				}
			}
		} else if (viewModel.cachedBitmap != null) {
			// With no transform, the crop view starts again from the cached bitmap.
			cropView.setBitmap(viewModel.cachedBitmap);
		}
		currentView = cropView;
		panelContainer.removeAllViews();
		imageContainer.removeAllViews();
		imageContainer.addView(currentView);

		CategoryTrackView track = new CategoryTrackView(getContext());
		CategoryTrackAdapter adapter = new RatioAdapter(editorActivity, this);
		track.setAdapter(adapter);
		// The first ratio entry starts selected.
		adapter.select(0);
		track.setBackgroundResource(R.drawable.gallery_geometry_ratio_bg);
		ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		int margin = getResources().getDimensionPixelSize(R.dimen.geometry_ratio_margin_horizon);
		lp.setMargins(margin, 0, margin, 0);
		panelContainer.addView(track, lp);
	}

	/**
	 * Flips the active view horizontally with an animation, but only when it has a valid bitmap
	 * and a non-zero laid-out size.
	 */
	private void enterMirrorMode() {
		Timber.d(TAG, "enterMirrorMode");
		if (currentView == rotateView) {
			if (BaseView.isValid(rotateView.bitmap) && rotateView.getWidth() != 0
					&& rotateView.getHeight() != 0) {
				// animate the horizontal scale from its current sign to the opposite one
				FlipAnimator flipAnimator = rotateView.scaleAnimator;
				// A running flip is ended first so that scaleX holds its final value; the new flip
				// then goes from that value to its negation, e.g. 1 to -1, and back to 1 on the
				// next tap.
				if (flipAnimator.isStarted()) {
					flipAnimator.end();
				}
				float scale = rotateView.scaleX;
				flipAnimator.fromScale = scale;
				flipAnimator.toScale = -1.0f * scale;
				flipAnimator.start();
				rotateView.invalidate();
			}
		} else if (currentView == cropView && BaseView.isValid(cropView.bitmap)
				&& cropView.getWidth() != 0 && cropView.getHeight() != 0) {
			ValueAnimator runningAnimator = cropView.animator;
			// Ending a running animation lets displayMatrix settle before it is copied.
			if (runningAnimator != null && runningAnimator.isStarted()) {
				cropView.animator.end();
			}
			float sign = -1.0f;
			// mirror the current matrix around the view center
			Matrix matrix = cropView.displayMatrix;
			Matrix fromMatrix = new Matrix(matrix);
			Matrix toMatrix = new Matrix(matrix);
			// Scaling x by -1 about the view centre mirrors the image in place, and applying it
			// twice restores the original matrix.
			toMatrix.postScale(sign, 1.0f, cropView.getWidth() / 2.0f, cropView.getHeight() / 2.0f);
			ValueAnimator animator = cropView.createMatrixAnimator(fromMatrix, toMatrix, true);
			cropView.animator = animator;
			// createMatrixAnimator may return null; cropView.animator has already been set to that
			// result, and nothing animates.
			if (animator != null) {
				animator.setDuration(500L);
				cropView.animator.start();
			}
		}
		
	}

	/**
	 * 
	 * 检查是否经过旋转
	 * 
	 * @param v
	 * @return true if transformed by rotation.
	 */
	protected boolean isTransformed(RotateImageView v) {
		// A flip alone counts as a transform: angle 0 with scaleX -1 returns true, and only an
		// angle within 1e-6 of 0 together with scaleX exactly 1 returns false.
		return !(Math.abs(v.rotateAngle) <= 1E-06 && v.scaleX == 1.0f);
	}

	protected void loadCachedData() {
		// Starts the cache from the master image's processed bitmap; if that bitmap is not usable,
		// cachedBitmap keeps its previous value.
		Bitmap processedBitmap = MasterImage.instance.getProcessedBitmap();
		if (BitmapCache.isUsable(processedBitmap)) {
			viewModel.cachedBitmap = processedBitmap;
		}
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores this list object itself; setupView of a recreated fragment appends its entries to
		// the new fragment's list.
		viewModel.representations = representations;
	}

	public final boolean isPictureTooSmall() {
		// With no rotate view this reports too small without a toast; otherwise the toast appears
		// only when the rotate view's bitmap is too small.
		if (rotateView == null) {
			return true;
		}
		if (!rotateView.isBitmapTooSmall()) {
			return false;
		}
		Toast.makeText(appContext, appContext.getString(R.string.geometry_pictures_too_small), Toast.LENGTH_SHORT)
				.show();
		return true;
	}
}
