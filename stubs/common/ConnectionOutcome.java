// Stand-in for Google Play services internals (not served by any registry here): connection result; code 0 is success.
package common;

public final class ConnectionOutcome {
    public static final ConnectionOutcome SUCCESS = new ConnectionOutcome(0);
    public final int code;

    public ConnectionOutcome(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return this.code == 0;
    }
}
