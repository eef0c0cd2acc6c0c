package texture;

import android.graphics.Bitmap;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/**
 * Texture atlas source for a bitmap already in memory.
 */
public final class BitmapSource implements IBitmapTextureAtlasSource
{
    private final Bitmap bitmap;

    public BitmapSource(Bitmap bitmap)
    {
        this.bitmap = bitmap;
    }

    @Override
    public int getTextureX()
    {
        // The bitmap is the whole texture, so its region starts at the origin.
        return 0;
    }

    @Override
    public int getTextureY()
    {
        return 0;
    }

    @Override
    public int getTextureWidth()
    {
        return bitmap.getWidth();
    }

    @Override
    public int getTextureHeight()
    {
        return bitmap.getHeight();
    }

    @Override
    public BitmapSource deepCopy()
    {
        // The copy shares the same bitmap; only onLoadBitmap copies the pixels.
        return new BitmapSource(bitmap);
    }

    // The atlas recycles what it gets, so it gets a copy.
    @Override
    public Bitmap onLoadBitmap(Bitmap.Config config)
    {
        return bitmap.copy(config, false);
    }
}
