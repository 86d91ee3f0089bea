/*
 * Holds the resume state for MainActivity.uploadDeviceInfoWithRetry. When resumed, it stores the
 * result, sets the sign bit of state and calls that method again with null arguments and this
 * object.
 */
package app.connection2;

import cn.taltenex.mercury.app.data.remote.UploadDeviceInfoReq;
import cn.taltenex.mercury.main.MainActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityUploadContinuation extends ContinuationImpl {
    public final MainActivity activity;
    /**
     * Only result and state are written in this class; the remaining fields are left for the
     * upload method.
     */
    public String deviceSn;
    public String deviceType;
    public UploadDeviceInfoReq uploadRequest;
    public MainActivity stashedActivity;
    public Object result;
    public int state;

    public MainActivityUploadContinuation(MainActivity mainActivity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.activity.uploadDeviceInfoWithRetry(null, null, null, null, this);
    }
}
