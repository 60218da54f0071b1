// Stand-in of the AndEngine FontManager: keeps the set of loaded fonts.
package org.andengine.opengl.font;

import java.util.HashSet;

public class FontManager {
	private final HashSet<IFont> mFontsLoaded = new HashSet<IFont>();

	public void loadFont(final IFont pFont) { this.mFontsLoaded.add(pFont); }
	public void unloadFont(final IFont pFont) { this.mFontsLoaded.remove(pFont); }
}
