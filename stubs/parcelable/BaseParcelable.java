// Stand-in for Google Play services' SafeParcelable base (not served by any registry here): parcelable with no special contents.
package parcelable;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
