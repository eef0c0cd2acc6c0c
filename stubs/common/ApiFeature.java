// Stand-in for Google Play services internals (not served by any registry here): API feature (name and version) a service offers.
package common;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;

public final class ApiFeature extends BaseParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ApiFeature(parcel.readString(), parcel.readLong());
        }

        @Override
        public Object[] newArray(int size) {
            return new ApiFeature[size];
        }
    };
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeLong(this.version);
    }
}
