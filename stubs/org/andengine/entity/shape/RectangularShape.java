// Stand-in for AndEngine GLES2 (not served by any registry here): a width x height shape; hit tests and collisions in scene space (translation and scale, no rotation).
package org.andengine.entity.shape;

/**
 * Unlike AndEngine, which also tests against lines and compares the shapes' transformed corners,
 * collidesWith returns false for any non-rectangular shape and compares only axis-aligned boxes
 * built from two corners.
 */
public abstract class RectangularShape extends Shape {
    protected float mWidth;
    protected float mHeight;

    public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
        super(pX, pY);
        this.mWidth = pWidth;
        this.mHeight = pHeight;
        this.mRotationCenterX = this.mScaleCenterX = this.mSkewCenterX = pWidth * 0.5f;
        this.mRotationCenterY = this.mScaleCenterY = this.mSkewCenterY = pHeight * 0.5f;
    }

    public float getWidth() { return this.mWidth; }
    public float getHeight() { return this.mHeight; }
    public float getWidthScaled() { return this.mWidth * this.mScaleX; }
    public float getHeightScaled() { return this.mHeight * this.mScaleY; }

    public void setSize(final float pWidth, final float pHeight) {
        this.mWidth = pWidth;
        this.mHeight = pHeight;
    }

    @Override
    public boolean contains(final float pX, final float pY) {
        final float[] local = this.convertSceneToLocalCoordinates(pX, pY);
        return local[0] >= 0 && local[0] <= this.mWidth && local[1] >= 0 && local[1] <= this.mHeight;
    }

    /** Scene-space bounds: left, top, right, bottom. */
    private float[] getSceneBounds() {
        final float[] a = this.convertLocalToSceneCoordinates(0, 0);
        final float[] b = this.convertLocalToSceneCoordinates(this.mWidth, this.mHeight);
        return new float[] {Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1])};
    }

    @Override
    public boolean collidesWith(final IShape pOtherShape) {
        if (!(pOtherShape instanceof RectangularShape)) {
            return false;
        }
        final float[] a = this.getSceneBounds();
        final float[] b = ((RectangularShape) pOtherShape).getSceneBounds();
        return a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3];
    }
}
