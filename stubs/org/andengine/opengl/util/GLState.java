// Stand-in for AndEngine's GLState: keeps the model-view translation it was given, with a stack for
// push and pop; no OpenGL call is made.
package org.andengine.opengl.util;

import java.util.ArrayDeque;
import java.util.Deque;

public class GLState {
	private float[] translation = new float[3];
	private final Deque<float[]> stack = new ArrayDeque<float[]>();

	public void translateModelViewGLMatrixf(float pX, float pY, float pZ) {
		translation[0] += pX;
		translation[1] += pY;
		translation[2] += pZ;
	}

	public void pushModelViewGLMatrix() {
		stack.push(translation.clone());
	}

	public void popModelViewGLMatrix() {
		translation = stack.pop();
	}
}
