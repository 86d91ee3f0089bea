/*
 * Holds the int resource identifier toast_auto_close_wifi_tip inside a nested string class that
 * cannot be instantiated.
 */
package cn.taltenex.mercury.connectivity;

public final class AppResources {

    public static final class string {

        public static int toast_auto_close_wifi_tip = 2132019298;

        private string() {
        }
    }

    private AppResources() {
    }
}
