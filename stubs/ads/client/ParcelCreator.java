// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): creator for the numbered-field parcelables (kind 1 SdkVersionInfo, kind 2 AdError).
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import reader.ParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int[] ints = new int[3];
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = (char) header;
            if (id == (this.kind == 1 ? 3 : 2)) {
                text = ParcelReader.readString(parcel, header);
            } else if (id == 1 || id == 2) {
                ints[id] = ParcelReader.readInt(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // SdkVersionInfo takes (versionCode, versionName, buildNumber): ids 1, 3, 2.
        return this.kind == 1 ? new SdkVersionInfo(ints[1], text, ints[2]) : new AdError(ints[1], text);
    }

    @Override
    public Object[] newArray(int size) {
        return this.kind == 1 ? new SdkVersionInfo[size] : new AdError[size];
    }
}
