/*
 * A zero-argument function object that returns the application from Utils.getApp. Its shared
 * instance feeds NaviFormatter's lazy application holder.
 */
package app.map;

import com.blankj.utilcode.util.Utils;

import me.a_2;

import kotlin.jvm.internal.Lambda;

public final class ApplicationContextProvider extends Lambda implements a_2 {
    public static final ApplicationContextProvider instance = new ApplicationContextProvider(0);

    @Override
    public final Object invoke() {
        return Utils.getApp();
    }

    public ApplicationContextProvider(int i) {
        super(i);
    }
}
