/*
 * Callback reporting, per package, whether a plugin operation succeeded or failed.
 */
package com.ralsadex.ttvs.plugin;

public interface IPluginCallBack{

    void onSuccess(String packageName);

    void onFailed(String packageName, String msg, int install_error);

}
