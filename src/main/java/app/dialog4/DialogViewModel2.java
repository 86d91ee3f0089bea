package app.dialog4;

import Zd.o;

import androidx.lifecycle.k0_2;

import app.misc2.LazyModesKt;

public class DialogViewModel2 extends k0_2 {
    /**
     * Built through InstanceFactory.viewModelFactory (kind 2), so it starts holding the empty
     * ViewModelData.
     */
    public final o model = LazyModesKt.createLazy(InstanceFactory.viewModelFactory);
}
