// Stand-in for Google Play services internals (not served by any registry here): service connection handed to the supervisor.
package client.service;

import android.content.ServiceConnection;

public interface ConnectionListener extends ServiceConnection {
}
