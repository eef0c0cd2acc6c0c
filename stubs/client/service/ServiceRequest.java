// Stand-in for Google Play services internals (not served by any registry here): get-service request a client sends once bound; numbered fields written by ServiceRequestCreator.
package client.service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import common.ApiFeature;
import parcelable.BaseParcelable;

/**
 * Keeps each constructor argument as given, null scopes and features included, whereas the Play
 * services request replaces a null scopes or features array with an empty one.
 */
public final class ServiceRequest extends BaseParcelable {
    public static final Parcelable.Creator CREATOR = new ServiceRequestCreator();
    static final Scope[] DEFAULT_SCOPES = new Scope[0];
    static final ApiFeature[] DEFAULT_FEATURES = new ApiFeature[0];
    final int version, minVersion, maxVersion, callingUid;
    final String packageName;
    final IBinder binder;
    final Scope[] scopes;
    final Bundle options;
    final Account account;
    final ApiFeature[] features, extraFeatures;
    final boolean offline, allowAuth;
    private final String tag;

    public ServiceRequest(int version, int minVersion, int maxVersion, String packageName, IBinder binder, Scope[] scopes, Bundle options, Account account,
            ApiFeature[] features, ApiFeature[] extraFeatures, boolean offline, int callingUid, boolean allowAuth, String tag) {
        this.version = version;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.packageName = packageName;
        this.binder = binder;
        this.scopes = scopes;
        this.options = options;
        this.account = account;
        this.features = features;
        this.extraFeatures = extraFeatures;
        this.offline = offline;
        this.callingUid = callingUid;
        this.allowAuth = allowAuth;
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ServiceRequestCreator.writeRequest(this, parcel, flags);
    }
}
