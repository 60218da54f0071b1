// Stand-in of the AndEngine HorizontalAlign enum.
package org.andengine.util;

public enum HorizontalAlign {
	LEFT, CENTER, RIGHT
}
