/*
 * Static state for the sound-effect code. mediaPlayer stays null until the first play creates it,
 * and playCount tags each play's messages. appContext is taken once, from
 * DeviceScreenKt.getAppInstance() when the class loads, and is used to build the resource URI.
 */
package app.guide.collect;

import android.app.Application;
import android.media.MediaPlayer;

import app.misc.DeviceScreenKt;

import cn.taltenex.mercury.MyApplication;

import De.c_2;

import Fe.e_2;
import Fe.f_2;

import ye.A_2;
import ye.H_2;

public abstract class SoundPlayerHolder {

    public static MediaPlayer mediaPlayer;

    public static long playCount;

    public static final c_2 scope;

    public static final Application appContext;

    static {
        c_2 job = A_2.c();
        f_2 dispatcher = H_2.a;
        scope = A_2.y(job, e_2.c);
        MyApplication application = MyApplication.Companion.getInstance();
        appContext = DeviceScreenKt.getAppInstance();
    }
}
