// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): mute-this-ad reason binder interface.
package ads.client;

import android.os.IInterface;

public interface MuteThisAdReason extends IInterface {
    String getText();

    String getId();
}
