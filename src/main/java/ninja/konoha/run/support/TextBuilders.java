/*
 * Shares StringBuilders through one static libGDX Pool. free empties a builder before pooling it,
 * so obtain hands out empty builders.
 */
package ninja.konoha.run.support;

import com.badlogic.gdx.utils.Pool;

/**
 * A pool of StringBuilders, handed out empty.
 */
public class TextBuilders
{
	private static final Pool<StringBuilder> pool = new Pool<StringBuilder>()
	{
		@Override
		protected StringBuilder newObject()
		{
			return new StringBuilder();
		}
	};

	public static StringBuilder obtain()
	{
		return pool.obtain();
	}

	public static void free(StringBuilder sb)
	{
		// Emptying the builder here, and not in obtain, means a freed builder must not be used
		// again.
		sb.setLength(0);
		pool.free(sb);
	}
}
