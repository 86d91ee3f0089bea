/*
 * Gson type token capturing ArrayList<String>, used to parse the QR code list.
 */
package cn.taltenex.mercury.main;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class QRCodeActivity$initViews$$inlined$typeToken$1 extends TypeToken<ArrayList<String>> {
}
