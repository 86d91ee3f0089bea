package cn.taltenex.mercury.zalvalix.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Declares no fields or methods; only ViewModel base behaviour applies.
 */
public final class BleConnectingViewModel extends ViewModel {
}
