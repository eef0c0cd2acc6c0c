// Stand-in for AndEngine GLES2 (not served by any registry here): update handlers run last-registered first; handlers may (un)register during the pass.
package org.andengine.engine.handler;

import java.util.ArrayList;

public class UpdateHandlerList extends ArrayList<IUpdateHandler> implements IUpdateHandler {
    private static final long serialVersionUID = 1L;

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        for (int i = this.size() - 1; i >= 0; i--) {
            if (i < this.size()) {
                this.get(i).onUpdate(pSecondsElapsed);
            }
        }
    }

    @Override
    public void reset() {
        for (int i = this.size() - 1; i >= 0; i--) {
            this.get(i).reset();
        }
    }

    public boolean removeByIdentity(final IUpdateHandler pUpdateHandler) {
        for (int i = this.size() - 1; i >= 0; i--) {
            if (this.get(i) == pUpdateHandler) {
                this.remove(i);
                return true;
            }
        }
        return false;
    }
}
