/*
 * Holds the integer resource identifier for the application name string.
 */
package com.ralsadex.tst.styletransferlib;

public final class AppResources {
    private AppResources() {
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2132017384;

    }
}
