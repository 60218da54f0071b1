// Stand-in of the AndEngine ITexture interface (no GL: loading only marks the texture as loaded).
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	boolean isLoadedToHardware();

	void load();

	void unload();
}
