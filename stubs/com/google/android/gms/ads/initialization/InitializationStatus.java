// Stand-in for Google Mobile Ads (not served by any registry here): initialisation status.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
