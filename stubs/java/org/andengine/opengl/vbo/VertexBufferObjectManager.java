// Stand-in of the AndEngine VertexBufferObjectManager (no GL buffers; only passed around).
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
