/*
 * Stores the Application in the static appContext when constructed and registers
 * NotesMethodHelper's methods in attachBaseContext; onCreate does nothing.
 */
package cn.taltenex.mercury.notes;

import android.app.Application;
import android.content.Context;

import cn.taltenex.mercury.notes.data.remote.NotesMethodHelper;

import app.connectivity3.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

public class NotesApplicationLike extends BaseApplication {
    /**
     * Null until the first constructor call; each later construction overwrites it.
     */
    public static Application appContext = null;

    public NotesApplicationLike(Application application, String name) {
        super(application, name);
        appContext = application;
    }

    @Override
    public void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        NotesMethodHelper.INSTANCE.registerMethod();
    }

    @Override
    public void onCreate() {
    }
}
