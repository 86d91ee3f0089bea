/*
 * Editor screen that shows the filter presets as a track and commits the chosen one. setupView
 * obtains the FiltersViewModel, builds a GeneralFilterAdapter from the shared representation list
 * and reselects the saved position, which starts a preview through the adapter. onProve moves the
 * previewed bitmap into MasterImage and records a clone of the selected representation. onDetach
 * stops any preview still running.
 */
package app.filter;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory;

import com.amap.api.col._3nl.q6_2;
import com.ralsadex.photos.editor.R;
import com.ralsadex.photos.editor.view.CategoryTrackView;
import com.ralsadex.photos.editor.view.ImageShowFilter;

import java.util.ArrayList;

import androidx.lifecycle.viewmodel.CreationExtras;
import app.media3.BitmapCache;
import timber.log.Timber;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import photo.editor.control.BaseRepresentation;
import photo.editor.control.EditorFragment;
import photo.editor.control.FilterRegistry;
import photo.editor.control.MasterImage;
import presentation.FilterPresentation;
import rxdispose.DisposeHelper;
import rxobserver.CallbackObserver;

public class FiltersFragment extends EditorFragment implements FilterPresentation {
    public GeneralFilterAdapter adapter;
    public ImageShowFilter filterView;
    public Point point;
    public FiltersViewModel viewModel;

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.editor_filters);
    }

    @Override
    public final void onCancel() {
        closeFragment();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Setting detached first stops onSelectionChanged from starting new preview jobs. The
        // running job is then disposed, so its result never reaches a view that is gone.
        adapter.detached = true;

        CallbackObserver current = adapter.subscription;
        if (current != null && !current.isDisposed()) {
            CallbackObserver disposing = adapter.subscription;
            DisposeHelper.dispose(disposing);
        }
    }

    @Override
    public final void onProve() {
        GeneralFilterAdapter adapter = this.adapter;
        BaseRepresentation selected = adapter.selected;
        // An empty selection, or the first item, counts as no change: the fragment closes without
        // touching the image.
        if (selected == null || selected == adapter.items2.get(0)) {
            Timber.d("FiltersFragment", "fx no changed");
            closeFragment();
            return;
        }
        MasterImage masterImage = this.masterImage;
        BitmapCache cache = masterImage.bitmapProcessor;
        Bitmap largeBitmap;
        // largeBitmap is read under the MasterImage lock and given to the bitmap cache before the
        // filtered image is set.
        synchronized (masterImage) {
            largeBitmap = masterImage.largeBitmap;
        }
        cache.putBitmap(largeBitmap);
        MasterImage masterImage2 = this.masterImage;
        // MasterImage receives the result of copyBitmap on the preview view's bitmap, not that
        // bitmap itself.
        masterImage2.setFilteredImage(masterImage2.bitmapProcessor.copyBitmap(this.filterView.getBitmap()));
        BaseRepresentation currentrep = this.adapter.selected;
        if (currentrep == null) {
            Timber.e("FiltersFragment", "currentrep is null");
            closeFragment();
            return;
        }
        BaseRepresentation clone = null;
        try {
            // A clone is saved, so saveManager.filters does not hold the adapter's own instance.
            clone = currentrep.clone();
        } catch (CloneNotSupportedException e) {
            Timber.i("FiltersFragment", "onClickProve: " + e);
        }
        // If cloning fails, the fragment closes without adding to saveManager.filters.
        if (clone == null) {
            Timber.e("FiltersFragment", "rep clone is null");
            closeFragment();
            return;
        }
        MasterImage.instance.saveManager.filters.add(clone);
        Timber.d("FiltersFragment", "fx no changed");
        closeFragment();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_fx;
    }

    @Override
    public final void setupView(View view) {
        NewInstanceFactory factory = new NewInstanceFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        q6_2 provider = new q6_2(viewModelStore, factory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(FiltersViewModel.class);
        String className = modelClass.getQualifiedName();
        if (className != null) {
            // The key has the same form as ViewModelProvider's default key, so this fragment's
            // store keeps one FiltersViewModel across view rebuilds.
            this.viewModel = (FiltersViewModel) provider.t(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
            this.filterView = view.findViewById(R.id.imageshow);
            // This list comes from photo.editor.control.FilterRegistry, not from this package's
            // FilterRegistry.
            ArrayList filters = FilterRegistry.instance.filters;
            GeneralFilterAdapter generalfilteradapter = new GeneralFilterAdapter(this.editorActivity, filters, this);
            this.adapter = generalfilteradapter;
            CategoryTrackView trackview = view.findViewById(R.id.trackview);
            trackview.setSpace(getResources().getDimensionPixelOffset(R.dimen.filter_view_space));
            trackview.setAdapter(generalfilteradapter);
            FiltersViewModel model = this.viewModel;
            int j = model.selectedIndex;
            // Example: on first display selectedIndex is -1, so item 0 is selected. After a tap on
            // item 4, FilterClickListener stores 4, and a rebuilt view selects 4 again.
            if (j != -1) {
                this.adapter.select(j);
            } else {
                this.adapter.select(0);
            }
            this.point = new Point();
            return;
        }
        // Reached when the view model class has no qualified name, as with local or anonymous
        // classes.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
