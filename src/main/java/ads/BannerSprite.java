/*
 * Touchable banner sprite placed at the top edge of its HUD; a touch-down is forwarded to the
 * BannerAdManager through its AdHud.
 */
package ads;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class BannerSprite
  extends Sprite
{
  final AdHud owner;
  
  BannerSprite(AdHud owner, float x, float width, float height, TextureRegion region, VertexBufferObjectManager vertexBufferObjectManager)
  {
    super(x, 0.0F, width, height, region, vertexBufferObjectManager);
    this.owner = owner;
  }
  
  @Override
  public final boolean onAreaTouched(TouchEvent event, float x, float y)
  {
    if (event.isActionDown()) {
      this.owner.owner.onBannerClicked();
    }
    // Returning true for every action marks each touch as handled, not only the down event.
    return true;
  }
  
  @Override
  protected final void preDraw(GLState paramGLState, Camera paramCamera)
  {
    super.preDraw(paramGLState, paramCamera);
    // Dithering is switched on after the base draw setup, for this sprite's draw.
    paramGLState.enableDither();
  }
}
