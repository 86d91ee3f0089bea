/*
 * Holds one untyped MutableLiveData, store, that starts with no value.
 */
package app.ui2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SheetViewModel extends ViewModel {
    public final MutableLiveData store = new MutableLiveData();
}
