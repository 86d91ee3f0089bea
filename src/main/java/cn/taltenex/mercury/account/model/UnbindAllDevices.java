/*
 * Field-less singleton; its private constructor leaves INSTANCE as the only instance.
 */
package cn.taltenex.mercury.account.model;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public final class UnbindAllDevices {
    @NotNull
    public static final UnbindAllDevices INSTANCE = new UnbindAllDevices();

    private UnbindAllDevices() {
    }
}
