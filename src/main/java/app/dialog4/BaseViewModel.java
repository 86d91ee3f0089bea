package app.dialog4;

import Zd.o;

import androidx.lifecycle.ViewModel;

import app.misc2.LazyModesKt;

public class BaseViewModel extends ViewModel {
    /**
     * Built through InstanceFactory.viewModelFactory (kind 2), so it starts holding the empty
     * ViewModelData.
     */
    public final o model = LazyModesKt.createLazy(InstanceFactory.viewModelFactory);
}
