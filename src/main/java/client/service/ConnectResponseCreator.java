package client.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import common.ApiFeature;
import reader.ParcelReader;

public final class ConnectResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int flags = 0;
        Bundle bundle = null;
        ApiFeature[] features = null;
        ConnectionInfo connectionInfo = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    if (fieldId != '\u0003') {
                        if (fieldId != '\u0004') {
                            ParcelReader.skipField(parcel, readInt);
                        } else {
                            connectionInfo = (ConnectionInfo) ParcelReader.readParcelable(parcel, readInt, ConnectionInfo.CREATOR);
                        }
                    } else {
                        flags = ParcelReader.readInt(parcel, readInt);
                    }
                } else {
                    features = (ApiFeature[]) ParcelReader.readTypedArray(parcel, readInt, ApiFeature.CREATOR);
                }
            } else {
                bundle = ParcelReader.readBundle(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ConnectResponse(bundle, features, flags, connectionInfo);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ConnectResponse[size];
    }
}
