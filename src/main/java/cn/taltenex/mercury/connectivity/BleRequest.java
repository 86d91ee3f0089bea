/*
 * Base class for requests sent over BLE. At construction each instance gets a fixed uri naming the
 * request kind and a random UUID id, and it carries an optional device string that callers set
 * afterwards.
 */
package cn.taltenex.mercury.connectivity;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BleRequest {
    /**
     * Marked transient, so Java serialization and serializers that honour the modifier leave it
     * out. It stays null until setDevice is called.
     */
    private transient String device;
    @NotNull
    private final String id;
    @NotNull
    private final String uri;

    public BleRequest(@NotNull String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        // Each object gets a fresh random id, so a subclass held as one shared instance keeps one
        // id for the whole process.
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
}
