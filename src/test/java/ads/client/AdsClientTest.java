/*
 * Tests the binder wrappers for the ads client interfaces under Robolectric. Proxies are built
 * over local stubs, so each call is written to a Parcel, dispatched by transaction code and read
 * back. Callback objects are checked for the order in which they reach their listeners. The last
 * test covers null binders, an unknown code and listeners that are absent or throw.
 */
package ads.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.I7;
import com.google.android.gms.internal.ads.J7;
import com.google.android.gms.internal.ads.wf;
import com.google.android.gms.internal.ads.xf;
import com.unity3d.scar.adapter.common.a_2;

import callback.LoadCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsClientTest {
    /**
     * Descriptor written as the interface token before a raw transact, so the call reaches the
     * stub's handling of codes.
     */
    private static final String LITE_SDK_INFO = "com.google.android.gms.ads.internal.client.ILiteSdkInfo";

    /**
     * Stub whose two methods return the given objects, so what a proxy returns can be compared
     * with what the far side holds.
     */
    private static LiteSdkInfoStub liteSdkInfo(SdkVersionInfo version, xf creator) {
        return new LiteSdkInfoStub() {
            @Override
            public SdkVersionInfo getLiteSdkVersion() {
                return version;
            }

            @Override
            public xf getAdapterCreator() {
                return creator;
            }
        };
    }

    /**
     * Flattens the info to bytes, so two instances can be compared field by field without an
     * equals method.
     */
    private static byte[] marshall(SdkVersionInfo info) {
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    @Test
    public void binderCallsReachTheOtherSide() {
        SdkVersionInfo version = new SdkVersionInfo(7, "1.2.3", 42);
        xf creator = new wf() {
        };
        LiteSdkInfoStub stub = liteSdkInfo(version, creator);
        LiteSdkInfo proxy = new LiteSdkInfoProxy(stub);
        SdkVersionInfo read = proxy.getLiteSdkVersion();
        assertEquals(42, read.getBuildNumber());
        assertEquals("1.2.3", read.getVersionName());
        // Equal bytes show that every field, the 7 included, came through the parcel unchanged.
        assertArrayEquals(marshall(version), marshall(read));
        // The creator comes back as the same object, not a copy.
        assertSame(creator, proxy.getAdapterCreator());
        // asInterface on a local stub hands back the stub itself, with no proxy.
        assertSame(stub, LiteSdkInfoStub.asInterface(stub));

        List<Object> received = new ArrayList<>();
        I7 callbackStub = new I7("com.google.android.gms.ads.internal.client.IFullScreenContentCallback") {
            @Override
            protected boolean j4(int code, Parcel data, Parcel reply) {
                // Code 1 carries an AdError and is recorded as its message; any other code is
                // recorded as the number itself, so the list maps each call to its code.
                received.add(code == 1 ? ((AdError) J7.a(data, AdError.CREATOR)).message : code);
                reply.writeNoException();
                return true;
            }
        };
        FullScreenContentCallback callback = new FullScreenContentCallbackProxy(callbackStub);
        callback.onAdFailedToShowFullScreenContent(new AdError(3, "no fill"));
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
        callback.onAdImpression();
        callback.onAdClicked();
        // The five calls arrive in call order as codes 1 to 5.
        assertEquals(List.of("no fill", 2, 3, 4, 5), received);

        MuteThisAdReasonImpl reason = new MuteThisAdReasonImpl("Seen this ad multiple times", "id-7");
        MuteThisAdReason remote = new MuteThisAdReasonProxy(reason);
        assertEquals("Seen this ad multiple times", remote.getText());
        assertEquals("id-7", remote.getId());
        // As with the stub above, the local object is returned as itself.
        assertSame(reason, MuteThisAdReasonImpl.asInterface(reason));
    }

    @Test
    public void callbacksTellTheirListeners() {
        List<String> calls = new ArrayList<>();
        // The notifier reaches the listener through the owner and the holder, and reports code 1.
        new AdFailedToLoadNotifier(new AdFailedToLoadOwner(new AdFailedToLoadHolder(code -> calls.add("failed " + code)))).run();
        LoadCallback loadCallback = new LoadCallback() {
            @Override
            public void onSuccess(String ad, String type) {
                calls.add("success " + ad + " " + type);
            }

            @Override
            public void onFailure(String type) {
                calls.add("failure " + type);
            }
        };
        // Built with 2, its action runs once both outcomes below have reported, which puts group
        // done last.
        a_2 group = new a_2(2, () -> calls.add("group done"));
        UnityScarAdapterListener listener = new UnityScarAdapterListener(group, (ad, metadata) -> calls.add("loaded " + ad + " " + metadata), loadCallback);
        // A success reaches the load callback before the ad listener, and the metadata is passed
        // on to the ad listener.
        listener.onLoadSucceeded("meta", "ad-1", "rewarded");
        listener.onLoadFailed("interstitial");
        assertEquals(List.of("failed 1", "success ad-1 rewarded", "loaded ad-1 meta", "failure interstitial", "group done"), calls);
    }

    @Test
    public void errorPaths() throws RemoteException {
        // null binder
        assertNull(LiteSdkInfoStub.asInterface(null));
        assertNull(MuteThisAdReasonImpl.asInterface(null));

        // unknown transaction code
        LiteSdkInfoStub stub = liteSdkInfo(new SdkVersionInfo(), null);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(LITE_SDK_INFO);
        // Code 3 is not one the stub handles, so transact returns false rather than throwing.
        assertFalse(stub.transact(3, data, reply, 0));

        // missing listener: nothing is sent; a failing listener is logged and swallowed
        new AdFailedToLoadNotifier(new AdFailedToLoadOwner(new AdFailedToLoadHolder(null))).run();
        new AdFailedToLoadNotifier(new AdFailedToLoadOwner(new AdFailedToLoadHolder(code -> {
            throw new RemoteException("dead");
        }))).run();
        assertEquals("Could not notify onAdFailedToLoad event.", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }
}
