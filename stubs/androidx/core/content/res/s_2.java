// Stand-in for Google Mobile Ads (not served by any registry here): full-screen content callback.
package androidx.core.content.res;

public abstract class s_2 {
    public void f() {
    }

    public void h(e0.a_2 error) {
    }

    public void k() {
    }
}
