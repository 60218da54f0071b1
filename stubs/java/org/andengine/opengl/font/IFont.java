// Stand-in of the AndEngine IFont interface: what Text needs to measure a line.
package org.andengine.opengl.font;

public interface IFont {
	float getLineHeight();

	float measureText(String pLine);

	void load();

	void unload();
}
