/*
 * Mutable holder for one AMap search tip: a display name, address text, a float distance, a POI id
 * and the Tip it came from. The constructor and every setter of a reference field reject null
 * through Kotlin's Intrinsics checks, so the getters keep their non-null contract after any
 * update.
 */
package cn.taltenex.mercury.map.ali;

import androidx.annotation.Keep;

import com.amap.api.services.help.Tip;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class TipAddressBean {
    @NotNull
    private String name;
    @NotNull
    private String addressDetail;
    /**
     * Stored exactly as given: neither the constructor nor setDistance checks its range or unit.
     */
    private float distance;
    @NotNull
    private String poiId;
    @NotNull
    private Tip tip;

    public TipAddressBean(@NotNull String name, @NotNull String addressDetail, float distance, @NotNull String poiId, @NotNull Tip tip) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(addressDetail, "addressDetail");
        Intrinsics.checkNotNullParameter(poiId, "poiId");
        Intrinsics.checkNotNullParameter(tip, "tip");
        this.name = name;
        this.addressDetail = addressDetail;
        this.distance = distance;
        this.poiId = poiId;
        this.tip = tip;
    }

    @NotNull
    public final String getAddressDetail() {
        return this.addressDetail;
    }

    public final float getDistance() {
        return this.distance;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getPoiId() {
        return this.poiId;
    }

    @NotNull
    public final Tip getTip() {
        return this.tip;
    }

    /**
     * Each setter throws on null and reports the parameter as <set-?>, so a failed call leaves the
     * old value in place.
     */
    public final void setAddressDetail(@NotNull String addressDetail) {
        Intrinsics.checkNotNullParameter(addressDetail, "<set-?>");
        this.addressDetail = addressDetail;
    }

    public final void setDistance(float distance) {
        this.distance = distance;
    }

    public final void setName(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPoiId(@NotNull String poiId) {
        Intrinsics.checkNotNullParameter(poiId, "<set-?>");
        this.poiId = poiId;
    }

    public final void setTip(@NotNull Tip tip) {
        Intrinsics.checkNotNullParameter(tip, "<set-?>");
        this.tip = tip;
    }
}
