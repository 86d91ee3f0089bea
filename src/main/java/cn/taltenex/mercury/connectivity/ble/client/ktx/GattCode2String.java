/*
 * Turns an Android GATT status code into its constant name, or into a fallback text, through one
 * nested conditional.
 */
package cn.taltenex.mercury.connectivity.ble.client.ktx;

import org.jetbrains.annotations.NotNull;

public final class GattCode2String {

    @NotNull
    public static final GattCode2String INSTANCE = new GattCode2String();

    private GattCode2String() {
    }

    @NotNull
    public final String getGattStatusString(int code) {
        // Codes 0, 2, 3, 5, 6, 7, 13 and 15 map to names. Any other code, for example 8, yields
        // "UNKNOWN_GATT_ERROR(8)".
        return code != 0 ? code != 2 ? code != 3 ? code != 5 ? code != 6 ? code != 7 ? code != 13 ? code != 15 ? "UNKNOWN_GATT_ERROR(" + code + ")" : "GATT_INSUFFICIENT_ENCRYPTION" : "GATT_INVALID_ATTRIBUTE_LENGTH" : "GATT_INVALID_OFFSET" : "GATT_REQUEST_NOT_SUPPORTED" : "GATT_INSUFFICIENT_AUTHENTICATION" : "GATT_WRITE_NOT_PERMITTED" : "GATT_READ_NOT_PERMITTED" : "GATT_SUCCESS";
    }
}
