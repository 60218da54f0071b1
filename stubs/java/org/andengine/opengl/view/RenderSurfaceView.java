// Stand-in of the AndEngine RenderSurfaceView: a plain View (nothing drawn) that turns touches into camera-space TouchEvents.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.input.touch.TouchEvent;

public class RenderSurfaceView extends View {
	private Engine mEngine;

	public RenderSurfaceView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	public void setRenderer(final Engine pEngine) {
		this.mEngine = pEngine;
	}

	/** View coordinates are scaled to the camera by the view's size (as they are when the view has no size yet). */
	@Override
	public boolean onTouchEvent(final MotionEvent pMotionEvent) {
		if (this.mEngine == null) {
			return false;
		}
		final Camera camera = this.mEngine.getCamera();
		float x = pMotionEvent.getX();
		float y = pMotionEvent.getY();
		if (this.getWidth() > 0 && this.getHeight() > 0) {
			x = camera.getXMin() + x * camera.getWidth() / this.getWidth();
			y = camera.getYMin() + y * camera.getHeight() / this.getHeight();
		}
		this.mEngine.onTouchEvent(new TouchEvent(pMotionEvent.getActionMasked(), x, y, pMotionEvent));
		return true;
	}
}
