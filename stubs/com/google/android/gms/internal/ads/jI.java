// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): ads component built by the lI factory.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public record jI(M4 a, Context b, ScheduledExecutorService c, xS d, int e, boolean f, boolean g) {
}
