package com.ralsadex.ttvs.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A client's request for a service binder through the service broker: the caller's package and extras.
 */
public class GetServiceRequest implements Parcelable {
    public final String packageName;
    public final Bundle extras;

    public GetServiceRequest(String packageName, Bundle extras) {
        this.packageName = packageName;
        this.extras = extras == null ? new Bundle() : extras;
    }

    protected GetServiceRequest(Parcel in) {
        packageName = in.readString();
        Bundle read = in.readBundle(GetServiceRequest.class.getClassLoader());
        extras = read == null ? new Bundle() : read;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GetServiceRequest> CREATOR = new Creator<GetServiceRequest>() {
        @Override
        public GetServiceRequest createFromParcel(Parcel in) {
            return new GetServiceRequest(in);
        }

        @Override
        public GetServiceRequest[] newArray(int size) {
            return new GetServiceRequest[size];
        }
    };
}
