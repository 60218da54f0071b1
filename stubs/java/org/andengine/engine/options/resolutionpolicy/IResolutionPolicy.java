// Stand-in of the AndEngine IResolutionPolicy interface (no surface to size: a marker).
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
