// Stand-in for AndEngine GLES2 (not served by any registry here): creates Music for an asset; IOException when the asset is missing.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public final class MusicFactory {
    private static String sAssetBasePath = "";

    private MusicFactory() {}

    public static void setAssetBasePath(final String pAssetBasePath) {
        if (pAssetBasePath.endsWith("/") || pAssetBasePath.length() == 0) {
            sAssetBasePath = pAssetBasePath;
        } else {
            throw new IllegalArgumentException("pAssetBasePath must end with '/' or be length zero.");
        }
    }

    /**
     * Only checks that the asset opens; AndEngine also builds a MediaPlayer from it.
     */
    public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
        pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
        return new Music(pMusicManager);
    }
}
