// Stand-in for Google Play services internals (not served by any registry here): which service to bind (intent action and package); equal configs share a binding.
package client.service;

import android.content.Context;
import android.content.Intent;

public record ServiceConfig(String action, String packageName) {
    public String getPackageName() {
        return this.packageName;
    }

    public Intent getIntent(Context context) {
        return new Intent(this.action).setPackage(this.packageName);
    }
}
