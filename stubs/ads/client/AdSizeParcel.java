// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): ad size passed to the ad managers.
package ads.client;

public final class AdSizeParcel {
}
