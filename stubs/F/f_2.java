// Stand-in for Google Mobile Ads (not served by any registry here): banner ad listener.
package F;

public abstract class f_2 {
    public void z() {
    }

    public void x(e0.i error) {
    }
}
