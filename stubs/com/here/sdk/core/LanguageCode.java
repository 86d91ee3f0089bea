// Stand-in for com.here.sdk.core.LanguageCode (HERE SDK, not served).
package com.here.sdk.core;

public enum LanguageCode {
    EN_US
}
