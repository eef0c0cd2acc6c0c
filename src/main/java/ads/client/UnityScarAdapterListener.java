/*
 * Holder whose three Object fields are filled by one of two constructors. The first stores a
 * group, a LoadListener and a LoadCallback, which the load-result methods cast back. The second
 * stores an id, a string value and a Bundle, and of these only the id is read back, through
 * getAdUnitId.
 */
package ads.client;

import android.os.Bundle;

import callback.LoadCallback;
import listener.LoadListener;

public final class UnityScarAdapterListener {

    private Object listener;
    private Object callback;
    private Object adUnitId;

    public UnityScarAdapterListener(com.unity3d.scar.adapter.common.a_2 group, LoadListener loadListener, LoadCallback loadCallback) {
        adUnitId = group;
        listener = loadListener;
        callback = loadCallback;
    }

    public UnityScarAdapterListener(String id, String value, Bundle extras) {
        adUnitId = id;
        callback = extras;
        listener = value;
    }

    /**
     * The cast holds only for instances built with the String constructor.
     */
    public final String getAdUnitId() {
        return (String) adUnitId;
    }

    /**
     * Requires the first constructor. The callback runs first, then the listener if it is not
     * null, and finally b() on the group.
     */
    public final void onLoadSucceeded(Object adMetadataAdapter, String ad, String type) {
        ((LoadCallback) callback).onSuccess(ad, type);
        LoadListener adListener = (LoadListener) this.listener;
        if (adListener != null) {
            adListener.onLoaded(ad, adMetadataAdapter);
        }
        ((com.unity3d.scar.adapter.common.a_2) adUnitId).b();
    }

    public final void onLoadFailed(String type) {
        ((LoadCallback) callback).onFailure(type);
        ((com.unity3d.scar.adapter.common.a_2) adUnitId).b();
    }
}
