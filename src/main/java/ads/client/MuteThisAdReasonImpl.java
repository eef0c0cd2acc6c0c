/*
 * Immutable mute reason that serves its text and id both locally and over Binder. The getters
 * return the fields, and j4 answers code 1 with the text and code 2 with the id. asInterface maps
 * an IBinder to a local instance or to a MuteThisAdReasonProxy.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.I7;

public final class MuteThisAdReasonImpl extends I7 implements MuteThisAdReason {
    private final String text;

    private final String id;

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    /**
     * The arguments are text first, then id, so swapping them at a call site swaps what codes 1
     * and 2 return.
     */
    public MuteThisAdReasonImpl(String text, String id) {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        this.id = id;
        this.text = text;
    }

    public static MuteThisAdReason asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        return queryLocalInterface instanceof MuteThisAdReason ? (MuteThisAdReason) queryLocalInterface : new MuteThisAdReasonProxy(iBinder);
    }

    @Override
    protected final boolean j4(int code, Parcel data, Parcel reply) {
        // The data parcel is never read: the code alone selects the field, and any other code
        // returns false.
        switch (code) {
            case 1:
                reply.writeNoException();
                reply.writeString(this.text);
                return true;
            case 2:
                reply.writeNoException();
                reply.writeString(this.id);
                return true;
            default:
                return false;
        }
    }
}
