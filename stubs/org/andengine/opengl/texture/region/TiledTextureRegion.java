// Stand-in for AndEngine GLES2 (not served by any registry here): a region cut into columns x rows equal tiles; its size is one tile's.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/**
 * Position and size stay those of tile 0, while AndEngine's version also keeps a current tile
 * index and reports that tile's position and size.
 */
public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
    protected final ITextureRegion[] mTextureRegions;

    public TiledTextureRegion(final ITexture pTexture, final ITextureRegion... pTextureRegions) {
        super(pTexture, pTextureRegions[0].getTextureX(), pTextureRegions[0].getTextureY(), pTextureRegions[0].getWidth(), pTextureRegions[0].getHeight());
        this.mTextureRegions = pTextureRegions;
    }

    public static TiledTextureRegion create(final ITexture pTexture, final int pTextureX, final int pTextureY, final int pTextureWidth, final int pTextureHeight, final int pTileColumns, final int pTileRows) {
        final ITextureRegion[] regions = new ITextureRegion[pTileColumns * pTileRows];
        final int tileWidth = pTextureWidth / pTileColumns;
        final int tileHeight = pTextureHeight / pTileRows;
        for (int column = 0; column < pTileColumns; column++) {
            for (int row = 0; row < pTileRows; row++) {
                regions[row * pTileColumns + column] = new TextureRegion(pTexture, pTextureX + column * tileWidth, pTextureY + row * tileHeight, tileWidth, tileHeight);
            }
        }
        return new TiledTextureRegion(pTexture, regions);
    }

    @Override
    public int getTileCount() {
        return this.mTextureRegions.length;
    }
}
