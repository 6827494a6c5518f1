// Stand-in for AndEngine's Text: holds at most its characters maximum, and like the engine refuses
// longer text; nothing is rendered.
package org.andengine.entity.text;

import org.andengine.entity.Entity;

public class Text extends Entity {
	private final int charactersMaximum;
	private CharSequence text = "";

	public Text(float pX, float pY, CharSequence pText, int pCharactersMaximum) {
		super(pX, pY);
		charactersMaximum = pCharactersMaximum;
		setText(pText);
	}

	public int getCharactersMaximum() {
		return charactersMaximum;
	}

	public CharSequence getText() {
		return text;
	}

	public void setText(CharSequence pText) {
		if (pText.length() > charactersMaximum) {
			throw new IllegalArgumentException("Text is longer than its characters maximum.");
		}
		text = pText;
	}
}
