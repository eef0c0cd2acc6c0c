// Stand-in for Google Play services internals (not served by any registry here): receiver of a connection attempt's outcome.
package client.service;

import common.ConnectionOutcome;

public interface ResultCallback {
    void onResult(ConnectionOutcome outcome);
}
