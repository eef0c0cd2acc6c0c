// Stand-in for AndEngine GLES2 (not served by any registry here): vertex buffer bookkeeping, inert without a GL context.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
