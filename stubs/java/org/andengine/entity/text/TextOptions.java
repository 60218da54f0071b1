// Stand-in of the AndEngine TextOptions: alignment only matters when drawing, so nothing is kept.
package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

public class TextOptions {
	public TextOptions(final HorizontalAlign pHorizontalAlign) {
	}
}
