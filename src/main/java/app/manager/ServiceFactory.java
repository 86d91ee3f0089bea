/*
 * One-shot suppliers chosen by kind. Kind 0 builds a Regex matching exactly four characters from
 * 0-9 and A-Z, kind 1 returns the application from Utils.getApp, kind 2 returns new ta.m_2().a(),
 * kind 3 returns ye.A_2.c(), and any other kind returns a new AppRemoteRepository. The five shared
 * constants cover kinds 0 to 4, and each invoke builds or fetches its value again.
 */
package app.manager;

import cn.taltenex.mercury.app.data.remote.AppRemoteRepository;

import com.blankj.utilcode.util.Utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class ServiceFactory extends Lambda implements Function0 {
    public static final ServiceFactory CLIENT_FACTORY =
            new ServiceFactory(0, 4);
    public static final ServiceFactory CONFIG_FACTORY =
            new ServiceFactory(0, 1);
    public static final ServiceFactory DEVICE_FACTORY =
            new ServiceFactory(0, 3);
    public static final ServiceFactory NETWORK_FACTORY =
            new ServiceFactory(0, 2);
    public static final ServiceFactory REGEX_FACTORY =
            new ServiceFactory(0, 0);
    public final /* synthetic */ int kind;

    public ServiceFactory(int i, int kind) {
        super(i);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new Regex("[0-9A-Z]{4}");
            case 1:
                return Utils.getApp();
            case 2:
                return new ta.m_2().a();
            case 3:
                return ye.A_2.c();
            default:
                return new AppRemoteRepository();
        }
    }
}
