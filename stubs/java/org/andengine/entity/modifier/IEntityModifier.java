// Stand-in of the AndEngine IEntityModifier interface.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public interface IEntityModifier {
	float getDuration();

	boolean isFinished();

	/** Advances by up to pSecondsElapsed and returns the seconds used. */
	float onUpdate(float pSecondsElapsed, IEntity pEntity);
}
