package com.privanex.policesiren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

// Serves both as an AndEngine stream opener for gfx/lamp.png (owner is
// MainActivity) and as a dialog choice listener (owner is MenuButton):
// choices 0 and 1 mark feedback as shown and save preferences; every choice
// then refreshes the banner and returns to "startScene".
final class LampStreamOpener implements IInputStreamOpener, dialog.ChoiceListener {
    final Object owner;

    public LampStreamOpener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onChoice(int which) {
        // The owner is cast to MenuButton here, so this only works when the object was built with
        // a MenuButton.
        if (which == 0) {
            ((MenuButton) owner).scene.activity.feedbackShown = true;
            ((MenuButton) owner).scene.activity.savePreferences();
        } else if (which == 1) {
            ((MenuButton) owner).scene.activity.feedbackShown = true;
            ((MenuButton) owner).scene.activity.savePreferences();
        }
        ((MenuButton) owner).scene.activity.refreshBannerAd();
        ((MenuButton) owner).scene.activity.currentSceneName = "startScene";
    }

    @Override
    public final InputStream open() throws IOException {
        // Here the owner is cast to MainActivity instead, so each instance can only serve one of
        // its two roles.
        return ((MainActivity) this.owner).getAssets().open("gfx/lamp.png");
    }
}
