// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): context-bound ads helper.
package com.google.android.gms.internal.ads;

import android.content.Context;

public record n80(Context a) {
}
