package cn.taltenex.mercury.app;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

/**
 * The Gson type the installed-versions payload is parsed into: a set of versions.
 */
public final class AppManager$5$invokeSuspend$$inlined$typeToken$1 extends TypeToken<Set<AppManager.Version>> {
}
