// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): mute-this-ad reason binder proxy; transaction 1 reads the text, 2 the id.
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.H7;

public final class MuteThisAdReasonProxy extends H7 implements MuteThisAdReason {
    MuteThisAdReasonProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public String getText() {
        return readString(1);
    }

    @Override
    public String getId() {
        return readString(2);
    }

    private String readString(int code) {
        Parcel reply = l0(d0(), code);
        String value = reply.readString();
        reply.recycle();
        return value;
    }
}
