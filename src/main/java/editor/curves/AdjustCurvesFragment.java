/*
 * Runs a filter screen inside the editor. setupView gets a FilterViewModel and fills its filter
 * list once from FilterRegistry, keeping the ImageFilterAutoColor instance apart as
 * selectedFilter. It then wires the auto button, seek bar, track view and the four channel
 * buttons, and ends by calling loadPreviewBitmap. loadPreviewBitmap starts background work on the
 * master image's thumbnailPool and registers it with disposables, whose b() is called before each
 * new load and in onDetach. onProve applies the renderer's bitmap and the active filters only when
 * activeFilters is non-empty; both onProve and onCancel close the fragment.
 */
package editor.curves;

import app.camera.CallbackDispatcher;
import app.camera.MultiCallback;
import app.crop2.AbstractBitmapView;
import app.crop2.SuccessState;
import app.dispatch.ClickHandler;
import app.media3.BitmapCache;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory;

import com.amap.api.col._3nl.q6_2;
import com.ralsadex.photos.editor.R;
import com.ralsadex.photos.editor.adjust.ImageFilterAutoColor;
import com.ralsadex.photos.editor.view.CategoryTrackView;
import com.ralsadex.photos.editor.view.CustomSeekBar;
import com.ralsadex.photos.editor.view.IconWithNumberView;
import com.ralsadex.photos.editor.view.ImageShowFilter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import photo.editor.control.EditorFragment;
import photo.editor.control.FilterRegistry;
import photo.editor.control.ImageFilter;
import photo.editor.control.MasterImage;

public class AdjustCurvesFragment extends EditorFragment {
    public IconWithNumberView autoColorButton;
    public ViewGroup imageContainer;
    public vd.a_2 disposables;
    public SuccessState adjustPresenter;
    public CustomSeekBar seekBar;
    public ViewGroup seekbarPanel;
    public TextView seekbarValue;
    public View rgbChannelButton;
    public View redChannelButton;
    public View greenChannelButton;
    public View blueChannelButton;
    /**
     * Built over viewModel.filters; onSaveInstanceState writes its items list back into the view
     * model.
     */
    public TextLine filterAdapter;
    public AbstractBitmapView renderer;
    public ImageShowFilter imageShowView;
    public ViewGroup panelContainer;
    public ViewGroup curvesPanel;
    public FilterViewModel viewModel;
    public boolean detached;

    public AdjustCurvesFragment() {
    }

    @Override
    public final void setupView(View view) {
        // obtain the FilterViewModel from this fragment's view model store
        NewInstanceFactory factory = new NewInstanceFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
        q6_2 provider = new q6_2(viewModelStore, factory, creationExtras);
        kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(FilterViewModel.class);
        // A null qualified name means a local or anonymous class; the name is needed to build the
        // key, so such classes are rejected.
        String className = modelClass.getQualifiedName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the fixed androidx DefaultKey prefix followed by the qualified name, for
        // example the prefix plus editor.curves.FilterViewModel.
        viewModel = (FilterViewModel) provider.t(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));

        imageShowView = view.findViewById(R.id.imageshow);
        // renderer and imageShowView refer to the same view; onProve reads the final bitmap
        // through renderer.
        renderer = (AbstractBitmapView) imageShowView;
        seekbarPanel = view.findViewById(R.id.seekbar_panel);
        autoColorButton = view.findViewById(R.id.filterview_auto);
        // Must exist before loadPreviewBitmap runs at the end of setupView, since that method
        // calls b() on it and adds to it.
        disposables = new vd.a_2(0);

        Context context = requireContext();
        FilterViewModel vm = viewModel;
        // Filters load only while the view model has none, so a retained view model keeps its
        // lists, selection and enabled flag.
        if (vm.filters.isEmpty()) {
            FilterRegistry registry = FilterRegistry.instance;
            registry.loadFilters(context);
            ArrayList list = registry.filterList;

            ArrayList targetList = vm.filters;
            ArrayList activeList = vm.activeFilters;
            FilterOperation filter;

            for (Object obj : list) {
                filter = (FilterOperation) obj;
                // resetParams is called on each registry filter before it is used.
                filter.resetParams();
                // The auto-color filter stays out of the track list and becomes selectedFilter,
                // toggled by the auto button instead; if several match, the last one wins.
                if (!(filter instanceof ImageFilterAutoColor)) {
                    targetList.add(filter);
                } else {
                    vm.selectedFilter = filter;
                }
            }

            // activeFilters is rebuilt to hold just selectedFilter when enabled, or nothing when
            // disabled.
            activeList.clear();
            if (vm.enabled) {
                activeList.add(vm.selectedFilter);
            }
        }

        autoColorButton.setStateColor(getContext().getColorStateList(
                R.color.btn_colored_text_gallery_dark));

        FilterViewModel vm2 = viewModel;
        boolean enabled = vm2.enabled;
        // Passing the current value back re-syncs activeFilters: true adds selectedFilter if it is
        // absent, and false removes every entry with its name.
        vm2.setEnabled(enabled);
        autoColorButton.setSelected(enabled);
        autoColorButton.setOnClickListener(new ClickHandler(this, 23));

        filterAdapter = new TextLine(this, viewModel.filters);

        CategoryTrackView trackView = view.findViewById(R.id.trackview);
        seekBar = view.findViewById(R.id.custom_seekbar);
        seekbarValue = view.findViewById(R.id.seekbarvalue);
        seekBar.itemViews.add(seekbarValue);
        seekBar.itemListeners.add(new ExpandStateListener(this));

        trackView.setSpace(getResources().getDimensionPixelOffset(R.dimen.filter_view_space));
        trackView.setAdapter(filterAdapter);

        imageContainer = view.findViewById(R.id.imageshow_container);
        panelContainer = view.findViewById(R.id.panel_container);
        adjustPresenter = new SuccessState(super.editorActivity);

        // Inflated with attachToRoot false, so the curves panel is not added to panelContainer
        // here.
        curvesPanel = (ViewGroup) LayoutInflater.from(editorActivity)
                .inflate(R.layout.gallery_adjust_curves_select, panelContainer, false);

        rgbChannelButton = curvesPanel.findViewById(R.id.channel_rgb);
        rgbChannelButton.setOnClickListener(channelClickListener);

        redChannelButton = curvesPanel.findViewById(R.id.channel_red);
        redChannelButton.setOnClickListener(channelClickListener);
        greenChannelButton = curvesPanel.findViewById(R.id.channel_green);
        greenChannelButton.setOnClickListener(channelClickListener);
        blueChannelButton = curvesPanel.findViewById(R.id.channel_blue);
        blueChannelButton.setOnClickListener(channelClickListener);

        // -1 is the view model's initial value, meaning no channel chosen; any other value
        // restores the saved selection into the adapter.
        if (-1 != viewModel.selectedChannel) {
            filterAdapter.select(viewModel.selectedChannel);
        }
        loadPreviewBitmap();
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.editor_adjust);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_filter;
    }

    @Override
    public final void onCancel() {
        closeFragment();
    }

    @Override
    public final void onProve() {
        // With no active filters, the image is left as it is and the fragment simply closes.
        ArrayList filters = viewModel.activeFilters;
        if (!filters.isEmpty()) {
            MasterImage img = super.masterImage;
            BitmapCache bitmapCache = img.bitmapProcessor;
            Bitmap current;
            // largeBitmap is read while holding the MasterImage monitor.
            synchronized (img) {
                current = img.largeBitmap;
            }
            bitmapCache.putBitmap(current);

            img = super.masterImage;
            // The renderer's bitmap is copied through bitmapProcessor before it becomes the
            // filtered image.
            img.setFilteredImage(
                    img.bitmapProcessor.copyBitmap(renderer.getBitmap()));

            MasterImage.instance.saveManager.filters.addAll(
                    filters);
        }
        closeFragment();
    }

    public final void loadPreviewBitmap() {
        disposables.b();
        // A one-element array serves as a mutable slot shared by the dispatcher and the error
        // callback.
        ImageFilter[] funcRef = new ImageFilter[]{null};
        CallbackDispatcher dispatch = new CallbackDispatcher(this, funcRef, 11);

        // do the work on the image's thumbnail pool, deliver results to the callbacks below
        MasterImage img = MasterImage.instance;
        td.i_2 call = new Fd.c_2(dispatch, 0)
                .e(img.thumbnailPool);
        ud.e_2 scheduler = ud.b_2.a;
        // A null scheduler throws NullPointerException instead of starting the work.
        if (scheduler != null) {
            call = call.a(scheduler);

            MultiCallback onSuccess =
                    new MultiCallback(this, 24);
            MultiCallback onError =
                    new MultiCallback(funcRef, 25);
            Bd.c_2 toDisposable = new Bd.c_2(onSuccess, onError);
            call.c(toDisposable);
            vd.a_2 composite = disposables;
            // The subscribed success/error pair is added to disposables, so later b() calls on it
            // include this load.
            composite.a(toDisposable);
        } else {
            throw new NullPointerException("scheduler == null");
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        detached = true;
        disposables.b();
    }

    /**
     * Field initializers run during construction, so this listener exists before setupView; one
     * instance serves all four channel buttons.
     */
    public final FlowSink channelClickListener = new FlowSink(this);

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        ArrayList items = filterAdapter.items;
        // A null item list leaves viewModel.filters unchanged.
        if (items != null) {
            viewModel.filters = items;
        }
    }
}
