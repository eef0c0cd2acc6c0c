// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): ad error sent with onAdFailedToShowFullScreenContent; code and message as numbered fields.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import writer.ParcelWriter;

public final class AdError extends BaseParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, this.code);
        ParcelWriter.writeString(parcel, 2, this.message);
        ParcelWriter.finishObject(parcel, header);
    }
}
