// Stand-in for Google Mobile Ads (not served by any registry here): interstitial load callback.
package g0;

public abstract class a_2 {
    public void g(e0.i error) {
    }

    public void j(Object ad) {
    }
}
