/*
 * Plain JUnit checks, without Robolectric, of text truncation and formatting in TextUtils, of the
 * reset callback in RewardSlots and of IntIdItem.
 */
package ninja.konoha.run.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.andengine.entity.text.Text;
import org.junit.Test;

public class SupportTest {

	@Test
	public void textIsCutToItsMaximumAndFormattedForTheUs() {
		Text text = new Text(0, 0, "", 10);
		// The 12-character string is cut to the Text's maximum of 10, which setText would
		// otherwise refuse.
		TextUtils.setTextSafely(text, "Watch to get");
		assertEquals("Watch to g", text.getText());
		// A null string or a null Text changes nothing and does not throw.
		TextUtils.setTextSafely(text, null);
		TextUtils.setTextSafely(null, "x");
		assertEquals("Watch to g", text.getText());

		Locale locale = Locale.getDefault();
		// With ar-EG as the default locale, the expected ASCII digits show that format does not
		// follow the default locale; the finally restores the default for other tests.
		Locale.setDefault(Locale.forLanguageTag("ar-EG"));
		try {
			assertEquals("Fly into a rage 25% faster", TextUtils.format(GameStrings.powerBoosterDescFormat, 25));
			assertEquals("You have: 1234", TextUtils.format(GameStrings.youHaveCountFormat, 1234));
			assertEquals("Increase coin collected by 5%", TextUtils.format(GameStrings.coinCollectedDesc, 5));
			assertEquals("Shield lasts 3 longer", TextUtils.format(GameStrings.shieldLongerDesc, 3));
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void slotResetCallbackPutsItsSlotBack() {
		RewardSlots slots = new RewardSlots(3);
		slots.slotCounts[1] = 5;
		slots.slotActive[1] = true;
		// Reset puts slot 1 back to a count of 1 and inactive, from 5 and active; a null callback
		// value is accepted.
		slots.getResetCallback(1).onCallback(null);
		assertEquals(1, slots.slotCounts[1]);
		assertFalse(slots.slotActive[1]);
	}

	@Test
	public void intIdItemKeepsItsIdAndHasNoTitle() {
		IntIdItem item = new IntIdItem(17);
		// The title setter has no effect: getTitle stays null while the id stays 17.
		item.setTitle("Jungle Hat");
		assertEquals(17, item.getId());
		assertNull(item.getTitle());
	}
}
