/*
 * Activity base that closes itself right after creation when TvModuleManager reports its module
 * disabled; subclasses only supply the module name.
 */
package org.ralsadex.ttvs;

import android.os.Bundle;
import android.util.Log;

import com.ralsadex.ttvs.secure.SafeActivity;

/**
 * Activity 基类
 */
public abstract class BaseActivity extends SafeActivity {

    /**
     * 子类必须重写此方法，返回所属模块名称
     *
     * @return 模块名称
     */
    public abstract String getModuleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() doesn't end onCreate here, so a subclass's code after super.onCreate still
        // runs.
        if (!TvModuleManager.isModuleEnable(getModuleName())){
            Log.d(TAG, "module "+getModuleName()+" is disable, finishActivity!");
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
