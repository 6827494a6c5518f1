/*
 * Robolectric tests of PandaRender on a launched game's player. They check which slot and clip
 * each animation plays and at what draw offset, and how listeners chain clips. They also cover how
 * the rage phase overrides run and roll, how trails are spawned and drawn, and how resetState
 * picks suits. RecordingGLState records model-view translations in order, and helpers read the
 * first one, a slot's clip and the private lastSuitId.
 */
package ninja.konoha.run.panda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.melsarix.game.fw.sprite.SkeletalSprite;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ninja.konoha.run.Launch;
import ninja.konoha.run.data.AnimType;
import ninja.konoha.run.data.game.GameContext;
import ninja.konoha.run.data.suit.SuitConfig;
import ninja.konoha.run.manager.SkillManager;
import ninja.konoha.run.support.TimeManager;

import org.andengine.opengl.util.GLState;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class PandaRenderTest {
	private PandaRender panda;

	/** Records each translation, so the draw order shows. */
	private static class RecordingGLState extends GLState {
		/**
		 * Each entry is x,y, rounded to whole units.
		 */
		final List<String> moves = new ArrayList<String>();

		@Override
		public void translateModelViewGLMatrixf(float x, float y, float z) {
			moves.add(Math.round(x) + "," + Math.round(y));
			// The translation is still applied, so drawing works as it normally would.
			super.translateModelViewGLMatrixf(x, y, z);
		}
	}

	@Before
	public void launch() {
		panda = Launch.pandaRun().getPlayer().getRender();
	}

	private String drawOffset() {
		RecordingGLState gl = new RecordingGLState();
		// Drawing at x 0 makes the first translation the current slot's offset alone.
		panda.drawPanda(gl, null, 0, 0);
		return gl.moves.get(0);
	}

	private String clip(AnimType type) {
		// Reads the clip on the type's own slot, which need not be the current slot.
		return panda.animSlots[type.index()].getSprite().getCurrentClip().name;
	}

	@Test
	public void everyAnimationPlaysItsClipOnItsSlotWithItsOffset() {
		// Each row holds the type played, the slot that must become current, that slot's clip, and
		// the first offset drawn. ROLL_AND_RUN and DOUBLE_JUMP use the roll slot. PIG_JUMP uses
		// the pig race slot with the clip jump.
		Object[][] expected = { { AnimType.ANIM_RUN, AnimType.ANIM_RUN, "start", "20,52" },
				{ AnimType.ANIM_ROLL_AND_RUN, AnimType.ANIM_ROLL, "start", "20,52" },
				{ AnimType.ANIM_DIE_BUNGEE, AnimType.ANIM_DIE_BUNGEE, "start1", "20,52" },
				{ AnimType.ANIM_BIRD_FLY, AnimType.ANIM_BIRD_FLY, "flap", "30,47" },
				{ AnimType.ANIM_PIG_RACE, AnimType.ANIM_PIG_RACE, "run", "25,62" },
				{ AnimType.ANIM_PIG_JUMP, AnimType.ANIM_PIG_RACE, "jump", "25,62" },
				{ AnimType.ANIM_SWING, AnimType.ANIM_SWING, "start", "20,50" },
				{ AnimType.ANIM_HEADSTART, AnimType.ANIM_HEADSTART, "start", "15,52" },
				{ AnimType.ANIM_ROLL, AnimType.ANIM_ROLL, "start", "20,52" },
				{ AnimType.ANIM_JUMP, AnimType.ANIM_JUMP, "start", "20,52" },
				{ AnimType.ANIM_DOUBLE_JUMP, AnimType.ANIM_ROLL, "start", "20,52" },
				{ AnimType.ANIM_RAGE, AnimType.ANIM_RAGE, "run", "20,65" } };
		for (Object[] row : expected) {
			panda.playAnim((AnimType) row[0]);
			assertSame(row[0].toString(), panda.animSlots[((AnimType) row[1]).index()], panda.getCurrentSlot());
			assertEquals(row[0].toString(), row[2], panda.getCurrentSlot().getSprite().getCurrentClip().name);
			assertTrue(panda.getCurrentSlot().getSprite().isPlaying());
			assertEquals(row[0].toString(), row[3], drawOffset());
		}
		// After RAGE is played, the rage sprite runs at 18 fps.
		assertEquals(18, panda.rageSlot.getSprite().getFps());
		// startAnim(0, ...) changes the clip on the slot at index 0, which the check reads as
		// DIE_BUNGEE's, without making that slot current.
		panda.startAnim(0, "start2");
		assertEquals("start2", clip(AnimType.ANIM_DIE_BUNGEE));
		assertSame(panda.rageSlot, panda.getCurrentSlot());
	}

	@Test
	public void listenersChainTheNextClip() {
		panda.playAnim(AnimType.ANIM_DIE_BUNGEE);
		// Half a second lets start1 end, and its listener then starts start2.
		panda.updateFrame(0.5f, 0, 0);
		assertEquals("start2", clip(AnimType.ANIM_DIE_BUNGEE));

		// Phase 1 enters rage and adds exactly one entity modifier to the rage sprite.
		panda.setPhase(1);
		assertEquals(1, panda.rageSlot.getSprite().getEntityModifierCount());
		// In rage, JUMP plays jump1 on the rage slot; 0.3 s later jump2 follows at 14 fps.
		panda.playAnim(AnimType.ANIM_JUMP);
		assertEquals("jump1", clip(AnimType.ANIM_RAGE));
		panda.updateFrame(0.3f, 0, 0);
		assertEquals("jump2", clip(AnimType.ANIM_RAGE));
		assertEquals(14, panda.rageSlot.getSprite().getFps());

		// rageFall plays fall1 and rageOnGround plays fall2. When fall2 ends, RageLandListener
		// returns to a playing run clip.
		panda.rageFall();
		assertEquals("fall1", clip(AnimType.ANIM_RAGE));
		panda.rageOnGround();
		assertEquals("fall2", clip(AnimType.ANIM_RAGE));
		panda.updateFrame(0.3f, 0, 0);
		assertEquals("run", clip(AnimType.ANIM_RAGE));
		assertTrue(panda.rageSlot.getSprite().isPlaying());
	}

	@Test
	public void rageIgnoresRunAndRollAndRollBlocksRun() {
		panda.setPhase(1);
		// During rage, RUN, ROLL and ROLL_AND_RUN leave the rage slot current, and DOUBLE_JUMP
		// keeps its clip on run.
		panda.playAnim(AnimType.ANIM_RUN);
		panda.playAnim(AnimType.ANIM_ROLL);
		panda.playAnim(AnimType.ANIM_ROLL_AND_RUN);
		assertSame(panda.rageSlot, panda.getCurrentSlot());
		panda.playAnim(AnimType.ANIM_DOUBLE_JUMP);
		assertEquals("run", clip(AnimType.ANIM_RAGE));
		assertSame(panda.rageSlot, panda.getCurrentSlot());

		// After disableRage(true), the roll from ROLL_AND_RUN blocks a RUN request until 0.31 s of
		// updates have passed.
		panda.disableRage(true);
		panda.playAnim(AnimType.ANIM_ROLL_AND_RUN);
		panda.playAnim(AnimType.ANIM_RUN);
		assertSame(panda.animSlots[AnimType.ANIM_ROLL.index()], panda.getCurrentSlot());
		panda.updateFrame(0.31f, 0, 0);
		panda.playAnim(AnimType.ANIM_RUN);
		assertSame(panda.animSlots[AnimType.ANIM_RUN.index()], panda.getCurrentSlot());
	}

	@Test
	public void trailsSpawnEveryTenthOfASecondAndAreDrawnBeforeThePanda() {
		panda.playAnim(AnimType.ANIM_RUN);
		panda.setPhase(0);
		// Three 0.07 s steps, 0.21 s in all, leave two trails.
		panda.updateFrame(0.07f, 100, 10);
		panda.updateFrame(0.07f, 100, 10);
		panda.updateFrame(0.07f, 100, 10);
		SkeletalSprite sprite = panda.getCurrentSlot().getSprite();
		String clipBefore = sprite.getCurrentClip().name;
		int frameBefore = sprite.getFrameIndex();

		RecordingGLState gl = new RecordingGLState();
		panda.drawPanda(gl, null, 0, 90);
		// The offset, the two trails relative to x 90, each fallen back 300 units/s, then the panda.
		assertEquals(List.of("20,52", "-32,10", "-11,10", "0,0"), gl.moves);
		// Drawing the trails leaves the sprite's clip and frame as they were.
		assertEquals(clipBefore, sprite.getCurrentClip().name);
		assertEquals(frameBefore, sprite.getFrameIndex());

		// After switching to BIRD_FLY and drawing, the run sprite has x 0 and the same frame as
		// before.
		panda.playAnim(AnimType.ANIM_BIRD_FLY);
		panda.drawPanda(new RecordingGLState(), null, 0, 90);
		assertEquals(0f, sprite.getX(), 0);
		assertEquals(frameBefore, sprite.getFrameIndex());

		// resetState drops the trails, so only the offset and the panda translations remain.
		panda.resetState();
		gl = new RecordingGLState();
		panda.drawPanda(gl, null, 0, 90);
		assertEquals(2, gl.moves.size());
	}

	@Test
	public void leavingRageByFallingCompletesSkill16() {
		// Starting the run with skill 16 means disableRage(false) from phase 1 completes that
		// skill and leaves the rage slot inactive.
		SkillManager.getInstance().start(16);
		panda.setPhase(1);
		panda.disableRage(false);
		assertTrue(SkillManager.getInstance().isCompleted(16));
		assertFalse(panda.rageSlot.isActive());
	}

	private int loadedSuit() throws Exception {
		// lastSuitId is private, so it is read by reflection as the id of the suit last loaded.
		Field field = PandaRender.class.getDeclaredField("lastSuitId");
		field.setAccessible(true);
		return field.getInt(panda);
	}

	@Test
	public void resetStateWearsTheEquippedSuitOnceAndRentalsFallBack() throws Exception {
		// With the default suit equipped, suit 0 loads. The run slot wears its suit sprite showing
		// frameNames[0], and the rage slot has no suit sprite at all.
		panda.resetState();
		assertEquals(0, loadedSuit());
		SkeletalSprite runSuit = panda.animSlots[AnimType.ANIM_RUN.index()].getSuitSprite();
		assertSame(runSuit, panda.animSlots[AnimType.ANIM_RUN.index()].getSprite());
		assertSame(PandaRender.frameNames[0], runSuit.getFrames());
		assertNull(panda.rageSlot.getSuitSprite());

		panda.playAnim(AnimType.ANIM_RUN);
		panda.resetState();
		assertEquals("start", runSuit.getCurrentClip().name);

		long now = System.currentTimeMillis();
		// This rental expires in an hour, but a fetch is only scheduled, so resetState keeps suit
		// 0 and the run clip.
		GameContext.getInstance().getSuitManager().equip(new SuitConfig(2, "_2", now + 3600000));
		TimeManager.scheduleFetch();
		panda.resetState();
		assertEquals(0, loadedSuit());
		assertEquals("start", runSuit.getCurrentClip().name);

		GameServer server = new GameServer("false").pointSettingsHere();
		// Once a real fetch has finished, the rental is worn: suit 2 loads and the run suit
		// sprite's clip is cleared.
		TimeManager.getInstance().fetch();
		assertTrue(Launch.idleUntil(() -> !TimeManager.getInstance().isFetching()));
		server.stop();
		panda.resetState();
		assertEquals(2, loadedSuit());
		assertNull(runSuit.getCurrentClip());

		// A rental that has already expired falls back to suit 0.
		GameContext.getInstance().getSuitManager().equip(new SuitConfig(1, "_1", now - 1));
		panda.resetState();
		assertEquals(0, loadedSuit());
		// Re-equipping the default suit leaves the shared SuitManager as the next test expects it.
		GameContext.getInstance().getSuitManager().equip(GameContext.getInstance().getSuitManager().getDefaultSuit());
	}
}
