// Stand-in for Google Mobile Ads (not served by any registry here): ad error.
package e0;

public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
