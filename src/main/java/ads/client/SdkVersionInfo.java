/*
 * Parcelable record of an SDK version, made of a version code, a build number and a version name,
 * each written as a numbered field through ParcelWriter.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import writer.ParcelWriter;

public final class SdkVersionInfo extends BaseParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(1);
    private final int versionCode;
    private final int buildNumber;
    private final String versionName;

    public SdkVersionInfo() {
        // The no-argument form fills in fixed defaults, passed in the order code, name, build.
        this(234310600, "22.6.0", 234310000);
    }

    public SdkVersionInfo(int versionCode, String versionName, int buildNumber) {
        this.versionCode = versionCode;
        this.buildNumber = buildNumber;
        this.versionName = versionName;
    }

    public final int getBuildNumber() {
        return this.buildNumber;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObject returns a header position, and finishObject needs that position to fill in the
        // object's length.
        int header = ParcelWriter.beginObject(parcel);
        // Field ids 1, 2 and 3 follow the order code, build, name, not the constructor's order of
        // code, name, build.
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeInt(parcel, 2, this.buildNumber);
        ParcelWriter.writeString(parcel, 3, this.versionName);
        ParcelWriter.finishObject(parcel, header);
    }
}
