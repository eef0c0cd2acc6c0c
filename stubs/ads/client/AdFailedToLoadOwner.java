// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): owner of the ad listener holder.
package ads.client;

public final class AdFailedToLoadOwner {
    final AdFailedToLoadHolder holder;

    public AdFailedToLoadOwner(AdFailedToLoadHolder holder) {
        this.holder = holder;
    }
}
