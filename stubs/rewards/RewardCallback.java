// Stand-in for Google Mobile Ads (not served by any registry here): user-earned-reward listener.
package rewards;

public interface RewardCallback {
    void onRewarded();
}
