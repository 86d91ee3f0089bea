// Stand-in for the AMap SDK's AAID requests (AAIDCreateRequest and AAIDRemapRequest, com.amap.api.col.3nl.jz and kc
// in the served navi jar) under the renamer's name: mode 0 builds the create request, any other mode the remap one;
// the nine values the request carries are read from it (its fields a to i).
package app.stats;

import android.content.Context;

public final class PrefsRequest {
    /** The SDK's own request object, which app.net.HttpClient sends. */
    public final Object sdkRequest;
    public final String valueOne;
    public final String valueTwo;
    public final String valueThree;
    public final String valueFour;
    public final String valueFive;
    public final String valueSix;
    public final String valueSeven;
    public final String valueEight;
    public final String valueNine;

    public PrefsRequest(Context context, int mode) {
        this.sdkRequest = SdkCalls.create(mode == 0 ? "jz" : "kc", new Class<?>[] {Context.class}, context);
        this.valueOne = (String) SdkCalls.field(sdkRequest, "a");
        this.valueTwo = (String) SdkCalls.field(sdkRequest, "b");
        this.valueThree = (String) SdkCalls.field(sdkRequest, "c");
        this.valueFour = (String) SdkCalls.field(sdkRequest, "d");
        this.valueFive = (String) SdkCalls.field(sdkRequest, "e");
        this.valueSix = (String) SdkCalls.field(sdkRequest, "f");
        this.valueSeven = (String) SdkCalls.field(sdkRequest, "g");
        this.valueEight = (String) SdkCalls.field(sdkRequest, "h");
        this.valueNine = (String) SdkCalls.field(sdkRequest, "i");
    }
}
