// Stand-in for Google Play services internals (not served by any registry here): listener for a binding that died.
package client.service;

import android.content.ComponentName;

public interface BindingListener {
    void onBindingDied(ComponentName name);
}
