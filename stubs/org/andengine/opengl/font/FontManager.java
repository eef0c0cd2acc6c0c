// Stand-in for AndEngine GLES2 (not served by any registry here): font bookkeeping, inert without a GL context.
package org.andengine.opengl.font;

public class FontManager {
}
