// Stand-in for an R8-merged Parcelable.Creator that R8 placed in material's datepicker package:
// the id selects the class it reads; 5 is app.dialog3.FunctionRes (icon id, then title).
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog3.FunctionRes;

@SuppressWarnings("unchecked")
public final class o<T> implements Parcelable.Creator<T> {
    public final int id;

    public o(int id) {
        this.id = id;
    }

    @Override
    public T createFromParcel(Parcel in) {
        if (id == 5) {
            return (T) new FunctionRes(in.readInt(), in.readString());
        }
        throw new IllegalArgumentException("Parcelable creator id " + id);
    }

    @Override
    public T[] newArray(int size) {
        if (id == 5) {
            return (T[]) new FunctionRes[size];
        }
        throw new IllegalArgumentException("Parcelable creator id " + id);
    }
}
