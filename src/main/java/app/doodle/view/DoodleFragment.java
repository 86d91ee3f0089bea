/*
 * Runs the doodle editing screen. setupView binds the master image to a DoodleView, restores drawn
 * and undone elements from DoodleViewModel, and builds a scrollable row of tool buttons and a
 * style bar. Tool taps reach onSelected, which sets the drawing category and whether items can be
 * tapped to select them. The options menu moves elements between the view's allDoodleItems list
 * (drawn, newest last) and extraItems (undone), and updateUndoRedoIcons mirrors whether each list
 * is empty. onProve burns the strokes into the master image, and onSaveInstanceState writes
 * strokes, tool, size and colour indices back into the view model for the next setupView.
 */
package app.doodle.view;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.camera.MultiCallback;
import photo.editor.control.EditorFragment;
import menu.MenuInterface;
import app.dispatch.ClickHandler;
import doodlecore.DoodleElement;
import app.doodle.DoodleItem;
import app.doodle.StickerItem;
import editor.bar.BarController;
import app.crop2.ChildSelectionHandler;
import app.crop2.OnSelectListener;

import com.amap.api.col._3nl.q6_2;
import com.ralsadex.photos.editor.PhotoEditorActivity;
import com.ralsadex.photos.editor.ResourceIds;
import com.ralsadex.photos.editor.doodle.DoodleView;
import com.ralsadex.photos.editor.view.CustomSeekBar;
import com.ralsadex.photos.editor.view.SizeIndicatorView;

import java.util.LinkedList;
import java.util.List;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public class DoodleFragment extends EditorFragment implements MenuInterface, OnSelectListener {

    /**
     * Order of the buttons in the tool row. viewModel.toolIndex and selectedIndex are positions in
     * this array, not enum ordinals, so reordering it changes which tool a saved index restores.
     */
    public final DoodleTool[] tools = new DoodleTool[]{
            DoodleTool.HANDWRITE,
            DoodleTool.PENCIL,
            DoodleTool.LINE,
            DoodleTool.RECT,
            DoodleTool.CIRCLE,
            DoodleTool.ARROW,
            DoodleTool.MOSAIC,
            DoodleTool.ERASE
    };

    public DoodleView doodleView;
    public DoodleViewModel viewModel;
    public BarController styleSlider;
    public CustomSeekBar sizeSeekBar;
    public SizeIndicatorView sizeIndicator;
    public ViewGroup stylePanel;
    public ViewGroup sizeBarContainer;
    public MenuItem undoItem;
    public MenuItem redoItem;
    /**
     * Position of the last tool chosen in the row, set by onSelected and saved as
     * viewModel.toolIndex. It stays 0 until a selection arrives.
     */
    public int selectedIndex;

    @Override
    public final void setupView(View view) {
        // Looks up the view model under the default provider key.
        NewInstanceFactory factory = new NewInstanceFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        q6_2 provider = new q6_2(viewModelStore, factory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(DoodleViewModel.class);
        String className = modelClass.getQualifiedName();
        // The key is the default prefix joined to the qualified class name, and a local or
        // anonymous class has no such name, hence the throw.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel =
                (DoodleViewModel) provider.t(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
        doodleView = view.findViewById(ResourceIds.id.imageshow);
        Bitmap image;
        // largeBitmap is read under the masterImage lock, the same lock onProve takes.
        synchronized (masterImage) {
            image = masterImage.largeBitmap;
        }
        doodleView.zoomView.setBitmap(image);
        doodleView.setMenuInterface(this);
        List<DoodleElement> items = doodleView.allDoodleItems;
        List<DoodleElement> undoItems = viewModel.undoItems;
        if (undoItems != null) {
            // Each restored element's doodle field is set to the current view before it is added.
            // Every element must be a DoodleItem, or the cast throws ClassCastException.
            for (DoodleElement item : undoItems) {
                ((DoodleItem) item).doodle = doodleView;
            }
            // allDoodleItems serves as the undo stack and extraItems as the redo stack, matching
            // onOptionsItemSelected.
            items.addAll(undoItems);
        }
        List<DoodleElement> extras = doodleView.extraItems;
        List<DoodleElement> redoItems = viewModel.redoItems;
        if (redoItems != null) {
            for (DoodleElement item : redoItems) {
                ((DoodleItem) item).doodle = doodleView;
            }
            extras.addAll(redoItems);
        }
        sizeBarContainer =
                (ViewGroup) view.findViewById(ResourceIds.id.size_bar_container);
        stylePanel =
                (ViewGroup) view.findViewById(ResourceIds.id.doodle_style_panel);
        view.findViewById(ResourceIds.id.iv_size).setOnClickListener(
                new ClickHandler(this, 29));
        PhotoEditorActivity panel = this.editorActivity;
        ViewGroup panelContainer = (ViewGroup) view.findViewById(ResourceIds.id.doodle_panel_container);
        LinearLayout toolRow = new LinearLayout(panel);
        // Each button is a square of the pen button dimension, and the one LayoutParams object is
        // shared by all of them.
        int btnSize = panel.getResources().getDimensionPixelSize(ResourceIds.dimen.doodle_pen_button_size);
        ViewGroup.LayoutParams linkedParams = new ViewGroup.LayoutParams(btnSize, btnSize);
        for (DoodleTool tool : tools) {
            TextView btn = new TextView(panel, null, android.R.attr.buttonStyleSmall);
            // The tag carries the tool so that onSelected can read it back from the tapped view.
            // The icon sits above the label.
            btn.setTag(tool);
            btn.setCompoundDrawablesWithIntrinsicBounds(null, panel.getDrawable(tool.iconRes), null, null);
            btn.setCompoundDrawableTintList(panel.getColorStateList(ResourceIds.color.btn_colored_gallery_dark));
            btn.setText(panel.getString(tool.labelRes));
            btn.setSingleLine(true);
            btn.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // A limit of -1 makes the marquee repeat without end for labels too long for the
            // button.
            btn.setMarqueeRepeatLimit(-1);
            toolRow.addView(btn, linkedParams);
        }
        ViewGroup scroller;
        // Landscape stacks the buttons in a vertical scroller, and any other orientation lays them
        // out in a horizontal one. Scroll bars are hidden in both.
        if (panel.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            toolRow.setOrientation(LinearLayout.VERTICAL);
            ScrollView sv = new ScrollView(panel);
            sv.setVerticalScrollBarEnabled(false);
            scroller = sv;
        } else {
            toolRow.setOrientation(LinearLayout.HORIZONTAL);
            HorizontalScrollView hsv = new HorizontalScrollView(panel);
            hsv.setHorizontalScrollBarEnabled(false);
            scroller = hsv;
        }
        ViewGroup.LayoutParams scrollerParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        scroller.addView(toolRow, scrollerParams);
        panelContainer.addView(scroller, scrollerParams);
        ChildSelectionHandler handler = new ChildSelectionHandler(toolRow);
        handler.listener = this;
        int toolIndex = viewModel.toolIndex;
        // -1 means no tool index was saved, so the first button, HANDWRITE, is chosen.
        if (toolIndex == -1) {
            handler.select(0);
        } else {
            handler.select(toolIndex);
        }
        styleSlider =
                BarController.create(this.editorActivity);
        styleSlider.attach(stylePanel);
        BarController slider = styleSlider;
        slider.callback = new MultiCallback(this, 27);
        DoodleViewModel vm = viewModel;
        int colorIndex = vm.colorIndex;
        // A negative colour index falls back to the first entry. onSaveInstanceState stores -1
        // when the bar had no selection handler.
        if (colorIndex >= 0) {
            slider.select(colorIndex);
        } else {
            slider.select(0);
        }
        sizeIndicator =
                (SizeIndicatorView) view.findViewById(ResourceIds.id.indicator_size);
    }

    @Override
    public final String getTitle() {
        return getResources().getString(ResourceIds.string.editor_doodle);
    }

    @Override
    public final int getLayoutId() {
        return ResourceIds.layout.fragment_doodle;
    }

    @Override
    public final void onCancel() {
        closeFragment();
        // The built layer is discarded, so no strokes reach masterImage.
        doodleView.buildDoodleResult(true);
    }

    @Override
    public final void onProve() {
        DoodleLayer result = doodleView.buildDoodleResult(true);
        // With no strokes nothing changes, so confirming an empty doodle leaves both the image and
        // the filter list as they were.
        if (!result.strokes.isEmpty()) {
            Bitmap bitmap;
            synchronized (masterImage) {
                bitmap = masterImage.largeBitmap;
            }
            // prepare must run before apply, because it copies the still unmarked image as the
            // mosaic source. reset runs after drawing and recycles that copy and any sticker
            // bitmaps.
            result.prepare(bitmap);
            Bitmap filteredBitmap = result.apply(bitmap);
            result.reset();
            masterImage.setFilteredImage(filteredBitmap);
            masterImage.saveManager.filters.add(result);
        }
        closeFragment();
    }

    /**
     * Enables each menu item only when its list has elements, and dims its icon to alpha 64 of 255
     * otherwise. Before the menu exists both items are null, so it returns early.
     */
    public final void updateUndoRedoIcons() {
        MenuItem undoItem = this.undoItem;
        MenuItem redoItem = this.redoItem;
        if (undoItem == null || redoItem == null) {
            return;
        }

        List<DoodleElement> undoItems = doodleView.allDoodleItems;
        if (!undoItems.isEmpty()) {
            undoItem.setEnabled(true);
            undoItem.getIcon().setAlpha(0xFF);
        } else {
            undoItem.setEnabled(false);
            undoItem.getIcon().setAlpha(64);
        }

        List<DoodleElement> redoItems = doodleView.extraItems;
        if (!redoItems.isEmpty()) {
            redoItem.setEnabled(true);
            redoItem.getIcon().setAlpha(0xFF);
        } else {
            redoItem.setEnabled(false);
            redoItem.getIcon().setAlpha(64);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is cleared first so that only the undo and redo items inflated here appear.
        menu.clear();
        inflater.inflate(ResourceIds.menu.editor_menu_undo, menu);
        undoItem = menu.findItem(ResourceIds.id.backward);
        redoItem = menu.findItem(ResourceIds.id.forward);
        // Icons are synced right away, since restored elements may already fill either list.
        updateUndoRedoIcons();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        DoodleView dv;
        LinkedList<DoodleElement> ic;
        DoodleElement removed;

        int itemId = item.getItemId();
        if (itemId == ResourceIds.id.backward) {
            dv = doodleView;
            ic = dv.allDoodleItems;
            if (!ic.isEmpty()) {
                // Undo pops the newest element from the end of allDoodleItems and pushes it onto
                // extraItems, so a later redo puts it back at the same end.
                removed = ic.remove(ic.size() - 1);
                if (removed != null) {
                    dv.extraItems.add(removed);
                }
                if (removed instanceof StickerItem) {
                    dv.mosaicDirty = true;
                }
            }
            // The in-progress item and any selection are cleared after every undo, even when
            // nothing was removed.
            dv.currentItem = null;
            if (dv.selectedItem != null) {
                ((DoodleItem) dv.selectedItem).selected = false;
                dv.selectedItem = null;
            }
            dv.controlView.invalidate();
            dv.overlayView.invalidate();
        } else if (itemId == ResourceIds.id.forward) {

            dv = doodleView;
            ic = dv.extraItems;
            if (!ic.isEmpty()) {
                // Redo moves the newest undone element back to the end of allDoodleItems. Unlike
                // undo, it leaves the current selection as it is.
                removed = ic.remove(ic.size() - 1);
                if (removed != null) {
                    dv.allDoodleItems.add(removed);
                }
            }
            dv.controlView.invalidate();
            dv.overlayView.invalidate();
        }

        updateUndoRedoIcons();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSelected(int index, View view) {
        selectedIndex = index;

        // The tool comes from the button tag set in setupView, so view must be one of the tool row
        // buttons.
        final DoodleTool tool = (DoodleTool) view.getTag();
        doodleView.setDoodleItemCategory(tool);

        boolean setClickSelect = false;
        // Mosaic and erase both drop the current selection, and mosaic also sets mosaicDirty. Only
        // the other drawing tools turn on tap-to-select.
        if (tool == DoodleTool.MOSAIC) {
            final DoodleView dv = doodleView;
            dv.mosaicDirty = true;
            final DoodleElement item = dv.selectedItem;
            if (item != null) {
                ((DoodleItem) item).selected = false;
                dv.selectedItem = null;
            }
        } else if (tool == DoodleTool.ERASE) {
            final DoodleView dv = doodleView;
            final DoodleElement item = dv.selectedItem;
            if (item != null) {
                ((DoodleItem) item).selected = false;
                dv.selectedItem = null;
            }
        } else {
            setClickSelect = true;
        }
        doodleView.setClickSelect(setClickSelect);
    }

    @Override
    public final void onResume() {
        super.onResume();
        doodleView.controlView.invalidate();
        doodleView.overlayView.invalidate();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The snapshot's strokes and removed strokes become the view model's undo and redo lists.
        // Each list is cleared first, so repeated saves don't append duplicates.
        DoodleLayer doodleLayer = doodleView.buildDoodleResult(false);

        LinkedList<DoodleElement> strokes = doodleLayer.strokes;
        if (strokes != null) {
            viewModel.undoItems.clear();
            viewModel.undoItems.addAll(strokes);
        }

        LinkedList<DoodleElement> removedStrokes = doodleLayer.removedStrokes;
        if (removedStrokes != null) {
            viewModel.redoItems.clear();
            viewModel.redoItems.addAll(removedStrokes);
        }

        DoodleViewModel vm = viewModel;
        vm.toolIndex = selectedIndex;
        // sizeIndex keeps its previous value when no size seek bar is set.
        final CustomSeekBar s = sizeSeekBar;
        if (s != null) {
            vm.sizeIndex = s.getCurrentProgress();
        }

        vm = viewModel;
        ChildSelectionHandler handler = styleSlider.selectionHandler;
        // With no selection handler the colour is saved as -1, which setupView treats as the first
        // colour.
        if (handler != null) {
            vm.colorIndex = handler.selectedIndex;
        } else {
            vm.colorIndex = -1;
        }
    }
}
