// Stand-in for com.here.sdk.search.Address (HERE SDK, not served).
package com.here.sdk.search;

public final class Address {
    public String addressText = "";
    public String countryCode = "";
    public String state = "";

    @Override
    public String toString() {
        return addressText;
    }
}
