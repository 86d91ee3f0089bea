/*
 * Base class for responses over BLE, built like BleRequest: a fixed uri, a random UUID id made at
 * construction and a transient device string. Unlike the request, the id can be replaced through
 * setId after construction.
 */
package cn.taltenex.mercury.connectivity;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BleResponse {
    /**
     * Transient, so serializers that honour the modifier skip it; it stays null until setDevice is
     * called.
     */
    private transient String device;

    @NotNull
    private String id;

    @NotNull
    private final String uri;

    public BleResponse(@NotNull String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        this.id = uuid;
    }

    @Nullable
    public final String getDevice() {
        return this.device;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getUri() {
        return this.uri;
    }

    public final void setDevice(@Nullable String device) {
        this.device = device;
    }

    /**
     * Rejects null. A shared singleton subclass has one id, so changing it here changes it for
     * every holder of that instance.
     */
    public final void setId(@NotNull String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }
}
