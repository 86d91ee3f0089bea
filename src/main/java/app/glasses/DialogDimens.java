package app.glasses;

import cn.taltenex.mercury.MyApplication;

import app.misc.DeviceScreenKt;

public abstract class DialogDimens {

    public static final int lengthLimit;
    public static final int countLimit;

    static {

        MyApplication instance = MyApplication.instance;

        // Both limits are read once on class load, so the application instance must already exist
        // by then.
        lengthLimit = DeviceScreenKt.getAppInstance().getResources().
                getInteger(R.integer.dialog_dimens_number_2);

        countLimit = DeviceScreenKt.getAppInstance().getResources().
                getInteger(R.integer.dialog_dimens_number);
    }

    /** The two limits as the glasses page's step seek bar reads them (its lower limits per display mode). */
    public static final int primaryLimitMin = lengthLimit;
    public static final int secondaryLimitMin = countLimit;
}
