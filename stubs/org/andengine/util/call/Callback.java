// Stand-in for AndEngine's Callback (the engine is not served by any registry): called members only.
package org.andengine.util.call;

public interface Callback<T> {
	public void onCallback(T pCallbackValue);
}
