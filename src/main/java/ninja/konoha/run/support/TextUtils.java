/*
 * Text helpers: format pins Locale.US so numbers print the same on every device. setTextSafely
 * cuts content to the Text's character limit and does nothing if the target or content is null.
 */
package ninja.konoha.run.support;

import java.util.Locale;

import org.andengine.entity.text.Text;

public class TextUtils
{
	public static String format(String format, Object... args)
	{
		return String.format(Locale.US, format, args);
	}
	
	public static void setTextSafely(Text target, CharSequence content)
	{
		if ((target != null) && (content != null))
		{
			if (content.length() > target.getCharactersMaximum())
			{
				target.setText(content.subSequence(0, target.getCharactersMaximum()));
			}
			else
			{
				target.setText(content);
			}
		}
	}
}
