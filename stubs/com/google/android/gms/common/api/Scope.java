// Stand-in for Google Play services internals (not served by any registry here): OAuth scope a client asks for.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;

public final class Scope extends BaseParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new Scope(parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new Scope[size];
        }
    };
    public final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.uri);
    }
}
