/*
 * Converts a ServiceRequest to and from a Parcel as a tagged object. writeRequest writes each
 * field under a fixed numeric id between beginObject and finishObject. createFromParcel reads
 * field headers until the object's end position and dispatches on the id held in the low 16 bits
 * of each header. Ids it does not handle, including 9, are passed to skipField, and fields missing
 * from the parcel keep their defaults, so a parcel with absent or unknown fields still decodes.
 */
package client.service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import common.ApiFeature;
import reader.ParcelReader;
import writer.ParcelWriter;

public final class ServiceRequestCreator implements Parcelable.Creator {
    static void writeRequest(ServiceRequest serviceRequest, Parcel parcel, int parcelFlags) {
        int header = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, serviceRequest.version);
        ParcelWriter.writeInt(parcel, 2, serviceRequest.minVersion);
        ParcelWriter.writeInt(parcel, 3, serviceRequest.maxVersion);
        ParcelWriter.writeString(parcel, 4, serviceRequest.packageName);
        ParcelWriter.writeBinder(parcel, 5, serviceRequest.binder);
        ParcelWriter.writeTypedArray(parcel, 6, serviceRequest.scopes, parcelFlags);
        ParcelWriter.writeBundle(parcel, 7, serviceRequest.options);
        ParcelWriter.writeParcelable(parcel, 8, serviceRequest.account, parcelFlags);
        // The ids jump from 8 to 10; the reader sends id 9 to skipField, so anything written under
        // 9 would be discarded on read.
        ParcelWriter.writeTypedArray(parcel, 10, serviceRequest.features, parcelFlags);
        ParcelWriter.writeTypedArray(parcel, 11, serviceRequest.extraFeatures, parcelFlags);
        ParcelWriter.writeBoolean(parcel, 12, serviceRequest.offline);
        ParcelWriter.writeInt(parcel, 13, serviceRequest.callingUid);
        ParcelWriter.writeBoolean(parcel, 14, serviceRequest.allowAuth);
        // The tag comes from getTag() rather than a field, and createFromParcel passes it back as
        // the last constructor argument.
        ParcelWriter.writeString(parcel, 15, serviceRequest.getTag());
        ParcelWriter.finishObject(parcel, header);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // readHeader gives the end position of this object, which bounds the field loop below.
        int end = ParcelReader.readHeader(parcel);
        // Defaults for fields the parcel may lack: DEFAULT_SCOPES, an empty Bundle,
        // DEFAULT_FEATURES for both feature arrays, null for the objects, and zero or false for
        // the primitives.
        Scope[] scopeArr = ServiceRequest.DEFAULT_SCOPES;
        Bundle bundle = new Bundle();
        ApiFeature[] features = ServiceRequest.DEFAULT_FEATURES;
        // extraFeatures starts as the same DEFAULT_FEATURES array reference as features; it gets
        // its own value only when id 11 is read.
        ApiFeature[] extraFeatures = features;
        String packageName = null;
        IBinder binder = null;
        Account account = null;
        String tag = null;
        int version = 0;
        int minVersion = 0;
        int maxVersion = 0;
        boolean offline = false;
        int callingUid = 0;
        boolean allowAuth = false;
        while (parcel.dataPosition() < end) {
            // The (char) cast keeps the low 16 bits of the header as the field id, while the full
            // header int is passed on to the reader or to skipField.
            int readInt = parcel.readInt();
            // For example, a header whose low 16 bits equal 13 selects callingUid, while id 9 or
            // an id above 15 falls to skipField.
            switch ((char) readInt) {
                case 1:
                    version = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    minVersion = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    maxVersion = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    packageName = ParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    binder = ParcelReader.readBinder(parcel, readInt);
                    break;
                case 6:
                    scopeArr = (Scope[]) ParcelReader.readTypedArray(parcel, readInt, Scope.CREATOR);
                    break;
                case 7:
                    bundle = ParcelReader.readBundle(parcel, readInt);
                    break;
                case '\b':
                    account = (Account) ParcelReader.readParcelable(parcel, readInt, Account.CREATOR);
                    break;
                // Id 9 shares the default branch, so it is skipped like any unknown id.
                case '\t':
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
                case '\n':
                    features = (ApiFeature[]) ParcelReader.readTypedArray(parcel, readInt, ApiFeature.CREATOR);
                    break;
                case 11:
                    extraFeatures = (ApiFeature[]) ParcelReader.readTypedArray(parcel, readInt, ApiFeature.CREATOR);
                    break;
                case '\f':
                    offline = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\r':
                    callingUid = ParcelReader.readInt(parcel, readInt);
                    break;
                case 14:
                    allowAuth = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 15:
                    tag = ParcelReader.readString(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The argument order must match the ServiceRequest constructor; scopes and both feature
        // arrays stay at their defaults when their ids were absent.
        return new ServiceRequest(version, minVersion, maxVersion, packageName, binder, scopeArr, bundle, account, features, extraFeatures, offline, callingUid, allowAuth, tag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ServiceRequest[size];
    }
}
