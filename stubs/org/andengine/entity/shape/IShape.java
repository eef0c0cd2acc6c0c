// Stand-in for AndEngine GLES2 (not served by any registry here): an entity with an area.
package org.andengine.entity.shape;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;

public interface IShape extends IEntity, ITouchArea {
    boolean collidesWith(IShape pOtherShape);
}
