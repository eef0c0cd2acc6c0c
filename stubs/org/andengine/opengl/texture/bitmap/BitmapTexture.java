// Stand-in for AndEngine GLES2 (not served by any registry here): a texture from an image stream; opens it at once and reads the image size (PNG IHDR, else BitmapFactory bounds).
package org.andengine.opengl.texture.bitmap;

import android.graphics.BitmapFactory;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class BitmapTexture extends Texture {
    private static final long PNG_SIGNATURE = 0x89504E470D0A1A0AL;

    private final int mWidth;
    private final int mHeight;
    protected final IInputStreamOpener mInputStreamOpener;

    public BitmapTexture(final TextureManager pTextureManager, final IInputStreamOpener pInputStreamOpener) throws IOException {
        super(pTextureManager, TextureOptions.DEFAULT);
        this.mInputStreamOpener = pInputStreamOpener;
        int width = -1, height = -1;
        try (DataInputStream in = new DataInputStream(pInputStreamOpener.open())) {
            if (in.readLong() == PNG_SIGNATURE) {
                in.readInt();
                if (in.readInt() == 0x49484452) {
                    width = in.readInt();
                    height = in.readInt();
                }
            }
        } catch (final java.io.EOFException e) {
            // too short for a PNG header: fall through to BitmapFactory
        }
        if (width < 0) {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = pInputStreamOpener.open()) {
                BitmapFactory.decodeStream(in, null, options);
            }
            width = options.outWidth;
            height = options.outHeight;
        }
        this.mWidth = width;
        this.mHeight = height;
    }

    @Override
    public int getWidth() {
        return this.mWidth;
    }

    @Override
    public int getHeight() {
        return this.mHeight;
    }
}
