// Stand-in of the AndEngine MoveByModifier: moves by a distance, step by step from wherever the entity is.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveByModifier extends SingleValueSpanModifier {
	private final float mX;
	private final float mY;
	private float mPercentageDone;

	public MoveByModifier(final float pDuration, final float pX, final float pY) {
		super(pDuration, null);
		this.mX = pX;
		this.mY = pY;
	}

	@Override
	protected void onSetValue(final IEntity pEntity, final float pPercentage) {
		final float step = pPercentage - this.mPercentageDone;
		this.mPercentageDone = pPercentage;
		pEntity.setPosition(pEntity.getX() + this.mX * step, pEntity.getY() + this.mY * step);
	}
}
