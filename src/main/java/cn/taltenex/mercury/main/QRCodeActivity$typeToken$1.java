/*
 * Gson type token capturing the plain Object type for JSON conversion.
 */
package cn.taltenex.mercury.main;

import com.google.gson.reflect.TypeToken;

public final class QRCodeActivity$typeToken$1 extends TypeToken<Object> {
}
