// Stand-in for Google Mobile Ads (not served by any registry here): load error (code 3 = no fill).
package e0;

public class i extends a_2 {
    public i(int code, String message) {
        super(code, message);
    }
}
