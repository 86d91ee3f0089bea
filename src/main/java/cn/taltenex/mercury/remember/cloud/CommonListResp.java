/*
 * Gson-mapped page of results with a generic payload plus page, pageSize and total counters. The
 * class has getters and no setters, so these fields are set only by deserialization.
 */
package cn.taltenex.mercury.remember.cloud;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

@Keep
public final class CommonListResp<T> {
    public static final int $stable = 0;

    /**
     * Filled from the JSON key items, or from updated when the response uses that key instead.
     */
    @SerializedName(alternate = {"updated"}, value = "items")
    @Nullable
    private T list;
    private int page;
    private int pageSize;
    private int total;

    @Nullable
    public final T getList() {
        return this.list;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getTotal() {
        return this.total;
    }
}
