// Stand-in of the AndEngine SequenceEntityModifier: runs its modifiers one after the other.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mModifiers;
	private int mCurrent;

	/**
	 * This stub accepts an empty array, unlike AndEngine, which throws IllegalArgumentException
	 * for it.
	 */
	public SequenceEntityModifier(final IEntityModifier... pModifiers) {
		this.mModifiers = pModifiers;
	}

	@Override
	public float getDuration() {
		float duration = 0;
		for (final IEntityModifier modifier : this.mModifiers) {
			duration += modifier.getDuration();
		}
		return duration;
	}

	@Override
	public boolean isFinished() {
		return this.mCurrent >= this.mModifiers.length;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		float used = 0;
		while (!this.isFinished()) {
			used += this.mModifiers[this.mCurrent].onUpdate(pSecondsElapsed - used, pEntity);
			if (!this.mModifiers[this.mCurrent].isFinished()) {
				break;
			}
			this.mCurrent++;
		}
		return used;
	}
}
