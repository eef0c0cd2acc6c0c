/*
 * On click, opens the developer_website_url string resource with an ACTION_VIEW intent from the
 * holder's activity.
 */
package com.privanex.policesiren;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenWebsiteListener implements View.OnClickListener {
    final DialogHolder owner;

    OpenWebsiteListener(DialogHolder dialogHolder) {
        this.owner = dialogHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any exception, such as no app able to view the link, is swallowed, so the click just
        // does nothing.
        try {
            this.owner.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.owner.activity.getResources().getString(R.string.developer_website_url))));
        } catch (Exception unused) {
        }
    }
}
