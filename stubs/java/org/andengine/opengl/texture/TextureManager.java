// Stand-in of the AndEngine TextureManager: keeps the set of loaded textures.
package org.andengine.opengl.texture;

import java.util.HashSet;

public class TextureManager {
	private final HashSet<ITexture> mTexturesLoaded = new HashSet<ITexture>();

	public boolean loadTexture(final ITexture pTexture) { return this.mTexturesLoaded.add(pTexture); }
	public boolean unloadTexture(final ITexture pTexture) { return this.mTexturesLoaded.remove(pTexture); }
	public boolean isLoaded(final ITexture pTexture) { return this.mTexturesLoaded.contains(pTexture); }
}
