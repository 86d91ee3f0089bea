package cn.taltenex.mercury.app;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The Gson type the installed-apps payload is parsed into: a list of package names.
 */
public final class AppManager$5$invokeSuspend$$inlined$typeToken$2 extends TypeToken<List<String>> {
}
