package app.common;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.glasses.ui.VolumeViewModel;
import app.query.SwitchRowBinding;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * One name for two things of the notification page: its view binding (root, switch row, progress
 * indicator, list, status text) and the lazy holder of its VolumeViewModel.
 */
public final class MultiPurposeHolder implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final SwitchRowBinding switchRow;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final TextView statusText;
    public final ViewModelLazy viewModelLazy;

    public MultiPurposeHolder(ConstraintLayout root, SwitchRowBinding switchRow, CircularProgressIndicator progressIndicator, RecyclerView recyclerView, TextView statusText, int kind) {
        this.kind = kind;
        this.root = root;
        this.switchRow = switchRow;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
        this.viewModelLazy = null;
    }

    /** The view model lazy: store, factory and extras producers, in that order. */
    public MultiPurposeHolder(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.kind = -1;
        this.root = null;
        this.switchRow = null;
        this.progressIndicator = null;
        this.recyclerView = null;
        this.statusText = null;
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The page's VolumeViewModel, created on first use. */
    public VolumeViewModel getValue() {
        return (VolumeViewModel) viewModelLazy.getValue();
    }
}
