// Stand-in for Google Mobile Ads (not served by any registry here): rewarded load callback.
package u0;

public abstract class c_2 {
    public void g(e0.i error) {
    }

    public void j(Object ad) {
    }
}
