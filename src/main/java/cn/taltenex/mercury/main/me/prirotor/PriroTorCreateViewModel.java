/*
 * Holds the form's state for the activity. The constructor builds an API repository from the app's
 * Retrofit instance, records the current device's type once, and creates the four LiveData fields
 * the activity observes. Positions start at -1 and lists start empty.
 */
package cn.taltenex.mercury.main.me.prirotor;

import app.di.AppComponentImpl;

import app.account.AccountRepository;

import collections.EmptyList;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;

import api.ApiHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.network2.ServiceHolder;

import retrofit2.Retrofit;

public final class PriroTorCreateViewModel extends ViewModel {
    public final AccountRepository accountManager;
    public final Application application;
    public final ApiHolder repository;
    public String deviceType;
    public int selectedIndex;
    public ArrayList selectedPaths;
    public int selectedCount;
    public List pendingItems;
    public List uploadedItems;
    public int currentPosition;
    public List errorItems;
    public final MutableLiveData<List<Object>> titleLiveData;
    public final MutableLiveData<List<Object>> contentLiveData;
    public final MutableLiveData imagesLiveData;
    public final MutableLiveData submitLiveData;

    public PriroTorCreateViewModel(AccountRepository accountManager, DeviceManager deviceManager, Application application) {
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        Intrinsics.checkNotNullParameter(deviceManager, "deviceManager");
        this.accountManager = accountManager;
        this.application = application;
        // The cast to AppComponentImpl throws ClassCastException if the provider is of any other
        // type.
        this.repository = ServiceHolder.createRepo((Retrofit) ((AppComponentImpl) ServiceHolder.getApiProvider()).retrofit.get());
        // selectedIndex, selectedCount and currentPosition all start at -1, below any valid index
        // or count.
        this.selectedIndex = -1;
        this.selectedPaths = new ArrayList();
        this.selectedCount = -1;
        this.pendingItems = new ArrayList();
        this.uploadedItems = new ArrayList();
        this.currentPosition = -1;
        this.errorItems = new ArrayList();
        // Starting from EmptyList means observers receive an empty list, never null, on their
        // first delivery; submitLiveData below is created without a value.
        MutableLiveData emptyListLiveData = new MutableLiveData(EmptyList.INSTANCE);
        this.titleLiveData = emptyListLiveData;
        this.contentLiveData = new MutableLiveData(EmptyList.INSTANCE);
        this.imagesLiveData = new MutableLiveData(EmptyList.INSTANCE);
        // Read once: later changes of the current device do not update deviceType, which is null
        // when no device is current.
        Device device = deviceManager.getCurrentDevice().getValue();
        this.deviceType = device == null ? null : device.getType().getValue();
        this.submitLiveData = new MutableLiveData();
    }
}
