// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): holder of the ad listener (may be null).
package ads.client;

public final class AdFailedToLoadHolder {
    private final AdLoadListener listener;

    public AdFailedToLoadHolder(AdLoadListener listener) {
        this.listener = listener;
    }

    static AdLoadListener getListener(AdFailedToLoadHolder holder) {
        return holder.listener;
    }
}
