/*
 * Parcelable holder for a connect reply: an extras bundle, a feature array, flags and connection
 * info. writeToParcel writes them as fields 1 to 4 inside one object header, and
 * ConnectResponseCreator reads them back by the same ids.
 */
package client.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import common.ApiFeature;
import writer.ParcelWriter;

public final class ConnectResponse extends BaseParcelable {
    public static final Parcelable.Creator CREATOR = new ConnectResponseCreator();
    ConnectionInfo connectionInfo;
    Bundle extras;
    ApiFeature[] features;
    int flags;

    ConnectResponse(Bundle extras, ApiFeature[] features, int flags, ConnectionInfo connectionInfo) {
        this.extras = extras;
        this.features = features;
        this.flags = flags;
        this.connectionInfo = connectionInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        int header = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.writeTypedArray(parcel, 2, this.features, parcelFlags);
        ParcelWriter.writeInt(parcel, 3, this.flags);
        ParcelWriter.writeParcelable(parcel, 4, this.connectionInfo, parcelFlags);
        ParcelWriter.finishObject(parcel, header);
    }

    public ConnectResponse() {
    }
}
