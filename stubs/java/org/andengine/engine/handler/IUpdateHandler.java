// Stand-in of the AndEngine IUpdateHandler interface (no engine behind it).
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
