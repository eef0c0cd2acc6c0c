// Stand-in for AndEngine GLES2 (not served by any registry here): game activity whose creation is onCreateResources() then onCreateScene().
package org.andengine.ui.activity;

import java.io.IOException;

import org.andengine.entity.scene.Scene;

public abstract class SimpleBaseGameActivity extends BaseGameActivity {
    protected abstract void onCreateResources() throws IOException;

    protected abstract Scene onCreateScene();

    @Override
    protected void onCreateGame() {
        try {
            this.onCreateResources();
        } catch (final IOException e) {
            throw new RuntimeException(e);
        }
        this.mEngine.setScene(this.onCreateScene());
    }
}
