// Stand-in for Google Play services internals (not served by any registry here): connection details sent with a connect response.
package client.service;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;

public final class ConnectionInfo extends BaseParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ConnectionInfo(parcel.readInt());
        }

        @Override
        public Object[] newArray(int size) {
            return new ConnectionInfo[size];
        }
    };
    public final int version;

    public ConnectionInfo(int version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.version);
    }
}
