package org.ralsadex.ttvs;

import android.content.ContentProvider;

/**
 * ContentProvider 基类
 */
public abstract class BaseContentProvider extends ContentProvider {

    /**
     * 子类必须重写此方法，返回所属模块名称
     *
     * @return 模块名称
     */
    public abstract String getModuleName();

    /**
     * 模块是否有效
     *
     * @return true 有效 ，false 禁用
     */
    public boolean isModuleEnable() {
        return TvModuleManager.isModuleEnable(getModuleName());
    }

}
