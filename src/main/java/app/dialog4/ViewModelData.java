/*
 * Immutable record of a name, an optional view, an optional value and an optional time, with
 * field-by-field equals, hashCode and toString. InstanceFactory seeds LiveData with one whose view
 * and value are null and whose time is 0.
 */
package app.dialog4;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelData {
    public final String name;
    public final View view;
    public final Object value;
    public final Integer time;

    public ViewModelData(String name, View view, Object value, Integer time) {
        // name must be non-null for hashCode, which calls name.hashCode() directly; equals and
        // toString both accept null.
        this.name = name;
        this.view = view;
        this.value = value;
        this.time = time;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewModelData)) {
            return false;
        }
        ViewModelData viewModelData = (ViewModelData) obj;
        if (!Intrinsics.areEqual(this.name, viewModelData.name)) {
            return false;
        }
        // View doesn't override equals, so this only matches the same view instance.
        if (!Intrinsics.areEqual(this.view, viewModelData.view)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, viewModelData.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, viewModelData.time)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field adds 0 before the next multiply by 31. Example: name "a" (hash 97), null
        // view, null value and time 0 give ((97·31)·31)·31 + 0 = 2889727.
        int hashCode = ((this.name.hashCode() * 31) + (this.view == null ? 0 : this.view.hashCode())) * 31;
        Object obj = this.value;
        if (obj == null) {
            hashCode = (hashCode + 0) * 31;
        } else {
            hashCode = (hashCode + obj.hashCode()) * 31;
        }
        Integer num = this.time;
        if (num != null) {
            return hashCode + num.hashCode();
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return "ViewModelData(name=" + this.name + ", view=" + this.view + ", value=" + this.value + ", time=" + this.time + ")";
    }
}
