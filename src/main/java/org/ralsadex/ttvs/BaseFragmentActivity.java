/*
 * FragmentActivity base that finishes itself during onCreate when its module, named by the
 * subclass, is not enabled in TvModuleManager.
 */
package org.ralsadex.ttvs;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * FragmentActivity 基类
 */
public abstract class BaseFragmentActivity extends FragmentActivity {
    /**
     * 子类必须重写此方法，返回所属模块名称
     *
     * @return 模块名称
     */
    public abstract String getModuleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike BaseActivity, this path logs nothing before finishing.
        if (!TvModuleManager.isModuleEnable(getModuleName())){
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
