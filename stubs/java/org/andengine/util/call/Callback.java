// Stand-in of the AndEngine Callback interface.
package org.andengine.util.call;

public interface Callback<T> {
	void onCallback(T pCallbackValue);
}
