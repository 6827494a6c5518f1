/*
 * Chooses which skeletal animation slot draws the panda and starts clips on it for each requested
 * AnimType. The constructor runs initSlots, which builds one AnimSlot per AnimType value and loads
 * a sprite for each animDefs entry. resetState runs refreshSuit, which loads suit animations only
 * when the equipped suit's id changes. Each frame, updateFrame advances the current slot, the rage
 * slot, the busy window and the trail spawner, and drawPanda applies the per-animation offset and
 * draws the trails, the current slot and the rage slot. setPhase, disableRage, rageFall and
 * rageOnGround turn rage mode on or off and pick its clips.
 */
package ninja.konoha.run.panda;

import android.annotation.SuppressLint;

import com.melsarix.game.fw.activity.RGame;
import com.melsarix.game.fw.sprite.AnimClip;
import com.melsarix.game.fw.sprite.SkeletalSprite;
import com.melsarix.game.fw.sprite.SpriteSheet;
import com.melsarix.game.fw.assets.AssetLoader;
import com.melsarix.game.fw.util.JsonLoader;
import com.melsarix.game.fw.util.Logger;

import ninja.konoha.run.anim.AnimController;
import ninja.konoha.run.anim.AnimSlot;
import ninja.konoha.run.data.AnimDef;
import ninja.konoha.run.data.AnimType;
import ninja.konoha.run.data.GameEvent;
import ninja.konoha.run.data.game.GameContext;
import ninja.konoha.run.data.suit.SuitConfig;
import ninja.konoha.run.manager.SkillManager;
import ninja.konoha.run.support.AnimUtil;
import ninja.konoha.run.support.TimeManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.opengl.util.GLState;

public class PandaRender extends BaseRenderer {

	/**
	 * Seconds left in the busy window set by ANIM_ROLL_AND_RUN; updateFrame counts it down and
	 * clears busy when it reaches zero.
	 */
	private float busyTimer;
	/**
	 * While true, ANIM_RUN requests do not switch the slot, so a roll started by ANIM_ROLL_AND_RUN
	 * keeps playing for its 0.30 s.
	 */
	private boolean busy;

	/**
	 * Set by setPhase(0); while true, updateFrame spawns a trail from the current slot every 0.1
	 * s.
	 */
	private boolean emitting;
	/**
	 * Time gathered toward the next trail spawn; the remainder past 0.1 s is kept between spawns.
	 */
	private float emitTimer;
	private SpriteSheet baseSprite;
	/**
	 * Id of the suit whose animations were last loaded. It starts at -1, so the first refreshSuit
	 * loads for any suit whose id is not -1.
	 */
	private int lastSuitId = -1;
	/**
	 * While true, run and roll requests are ignored, and jump and double jump are sent to the rage
	 * slot.
	 */
	private boolean rageMode;

	
	/**
	 * Position from the last updateFrame; disableRage places its trail at lastX + 5, lastY + 16.
	 */
	private float lastX, lastY;


	/**
	 * Translation that drawPanda applies before drawing; playAnim sets a value for each animation.
	 */
	private float offsetX;
	private float offsetY;
	/**
	 * Indexed by AnimType.index(); the ANIM_DOUBLE_JUMP entry is the same object as the ANIM_ROLL
	 * entry.
	 */
	AnimSlot[]		animSlots;
    private AnimSlot currentSlot;
    private AnimController	animController;
    /**
     * Slot of ANIM_RAGE; it is also updated and drawn while active even when another slot is
     * current.
     */
    AnimSlot rageSlot;

	/**
	 * Lists of frame names, taken by position: animDefs entry i uses frameNames[i]. refreshSuit
	 * passes the list to AnimUtil.applyFrames for customizable slots.
	 */
	public static final String[][] frameNames = {
			 { "s8_04","s5_05","s5_06","s5_07","s5_08","s5_09","s5_10","s5_11","s5_12","s6_10#1","s4_05","s4_06","s4_07","s4_08","s4_09","s4_10","s4_11","s4_12","s3_02","s3_03","s3_04","s3_05","s3_06","s3_07","s3_08","s3_09","s2_04","s1_04","s1_13","s1_12","s1_11","s1_10","s1_09","s1_08","s1_07","s1_06","body001","body002","body003","body004","body005","body006","body007","body008","s6_10","s2_07","s2_06","s2_05","s1_05","s3_01","s9_06","s9_03","s9_04","s8_13","s8_12","s8_11","s8_10","s8_09","s8_08","s8_07","s8_06","s8_05","leg017","leg014","leg012","leg011","s6_09","s5_04","s5_02","s5_03","arm016","arm014","arm011","s4_04","s1_03","s1_01","s2_03","s2_01","s4_01","s4_02","s4_03","s5_01","s6_08","s6_07","s6_06","s6_05","s6_04","s6_03","s6_02","s6_01","s8_01","s8_03","s9_01","s9_02" },
			 { "s6_10#1","s5_09#1","leg401#1","body404","body405","body401","s6_10","body406","s5_12","s5_10","s5_09","s5_08","s5_07","s5_06","s5_05","s8_13","s8_12","s8_11","s8_06","s8_07","s1_05","s1_13","s1_12","s1_11","s1_10","s1_09","s1_08","s1_07","s1_06","s3_09","s3_08","s3_07","s3_06","s3_05","s3_04","s3_03","s3_02","s3_20","s3_19","s3_18","s3_01","s4_12","s4_11","s4_10","s4_09","s4_08","s4_07","s4_06","s4_05","s4_25","s4_24","s4_23","s4_22","s5_04","s5_21","s5_22","s5_23","s5_24","s5_03","s6_26","s6_25","s6_24","s6_23","s8_22","s8_25","s8_24","s9_18","s9_06","s9_17","s9_22","s9_20","tongue701","arm401","arm403","arm402","leg401","leg404","s6_22","s6_02","s6_07","s5_01","s4_01","s4_21","s4_02","s4_03","s2_07","s2_12","s2_01","s1_22","s1_01","s8_26","s8_01","s9_21","s9_01","s9_02" },
			 { "s5_12","s6_10","bird6","bird5","bird4","bird3","bird2","bird1","body301","s3_09","s3_08","s3_07","s3_06","s3_05","s3_04","s4_12","s4_11","s4_10","s4_09","s4_08","s4_07","s4_04","s5_04","s5_02","s5_03","s6_09","s8_11","s8_12","s8_07","s8_10","s8_09","s8_08","s8_05","s9_03","s9_04","s9_06","s3_01","s1_13","s1_12","s1_11","s1_10","s1_09","s1_08","s1_05","arm301","leg301","s2_06","s2_01","s1_01","s8_01","s9_07","s9_08","s6_01","s6_03","s6_04","s6_05","s6_06","s5_01","s4_01","s4_02","s4_03" },
			 { "s6_10","s8_12","s8_11","s8_10","s8_07","s8_04","s5_12","s5_11","s5_10","s5_09","s5_08","s5_07","s4_12","s4_11","s4_10","s4_09","s4_08","s3_09","s3_08","s3_07","s3_06","s3_05","s2_04","s1_04","s1_13","s1_12","s1_11","s1_10","s1_09","leg701#1","arm702","s2_05","body702","s1_05","s3_01","s4_04","s5_04","s5_02","s5_03","s6_09","s9_06","s9_03","s8_05","s8_03","pig6","pig5","pig4","pig3","pig2","pig1","leg701#0","arm701","tongue701","s1_03","s2_03","s4_01","s4_02","s4_03","s5_01","s6_01","s6_02","s6_03","s6_04","s6_05","s6_06","s6_07","s6_08","s9_07","s9_08" },
			 { "body601","s6_27","s5_25","s5_12","s5_08","s5_11","s5_10","s1_05","s3_09","s3_07","s3_06","s3_04","s3_02","s3_01","s4_07","s4_12","s4_10","s4_05","s4_09","s4_04","s5_04","s5_02","s5_03","s6_09","s8_12","s8_11","s8_06","s8_05","s9_03","s9_06","s9_04","arm601","leg601","s1_13","s1_11","s1_10","s1_08","s1_06","s1_01","s2_07","s2_01","s4_01","s4_02","s4_03","s5_01","s6_03","s6_05","s6_06","s6_01","s6_02","s8_01","s9_01","s9_02" },
			 { "s1_13","s1_12","s1_11","s1_09","s1_08","s3_09","s3_08","s3_07","s3_05","s3_04","s4_12","s4_11","s4_10","s4_08","s4_07","s5_12","s5_09","s5_08","s5_07","s5_06","s6_10","s2_04","s1_04","s8_13","s8_12","s8_11","s8_10","s8_07","s8_06","s8_04","body801","mouth","s3_01","s2_05","s2_03","s1_05","s1_03","s4_04","s4_01","s4_02","s4_03","s5_04","s5_02","s5_03","s5_01","s6_09","s6_08","s6_06","s6_05","s6_01","s8_05","s8_03","s9_06","s9_23","s9_07","s9_08","tongue2","leg801","arm801","haste805","haste804","haste803","haste802","haste801" },
			 { "s6_09","s6_10","s5_11","s8_06","body301","s8_05","s1_10","s1_05","s3_06","s4_09","s4_04","s3_01","s5_04","s5_02","s5_03","s5_01","s6_08","s9_06","s9_03","s9_04","arm301","leg301","s8_01","s9_07","s9_08","s4_01","s4_02","s4_03","s2_06","s2_01","s1_01","effect9" },
			 { "s6_10#1","s1_04","s2_04","s2_05","s2_09","s8_04","body108","body107","body106","body105","body104","body103","body102","body101","s1_14","s1_15","s1_16","s1_17","s1_18","s1_19","s1_20","s1_21","s2_11","s2_10","s2_08","s3_17","s3_16","s3_15","s3_14","s3_13","s3_12","s3_11","s3_10","s4_20","s4_19","s4_18","s4_17","s4_16","s4_15","s4_14","s4_13","s5_20","s5_19","s5_18","s5_17","s5_16","s5_15","s5_14","s5_13","s6_18","s6_17","s6_16","s6_15","s6_14","s6_13","s6_12","s6_11","s6_10","s8_21","s8_20","s8_19","s8_18","s8_17","s8_16","s8_15","s8_14","s9_16","s9_15","s9_14","s9_13","s9_12","s9_11","s9_10","s9_09","leg108","leg106","leg103","leg102","arm108","arm107","arm106","arm104","arm103","arm102","s1_01","s1_02","s1_03","s2_01","s2_02","s2_03","s8_01","s8_02","s8_03","effect108","effect107","effect106","effect105","effect104","effect103","effect102","effect101" },

			{ },{ },
		};


	/**
	 * Pairs each AnimType with the name used in its JSON paths and its frame list. Types not
	 * listed here (ANIM_ROLL_AND_RUN, ANIM_PIG_JUMP, ANIM_DOUBLE_JUMP) get no sprite from
	 * initSlots, so playAnim maps them onto listed slots.
	 */
	private static final AnimDef[] animDefs = {
		new AnimDef(AnimType.ANIM_RUN,			"run",		frameNames[0]),
		new AnimDef(AnimType.ANIM_DIE_BUNGEE,	"die",  	frameNames[1]),
		new AnimDef(AnimType.ANIM_BIRD_FLY,	    "bird",  	frameNames[2]),
		new AnimDef(AnimType.ANIM_PIG_RACE,		"pig",		frameNames[3]),
		new AnimDef(AnimType.ANIM_SWING,		"rope",		frameNames[4]),
		new AnimDef(AnimType.ANIM_HEADSTART,	"headstart",frameNames[5]),
		new AnimDef(AnimType.ANIM_ROLL,			"roll",	    frameNames[6]),
		new AnimDef(AnimType.ANIM_JUMP,			"jump",	    frameNames[7]),
		new AnimDef(AnimType.ANIM_RAGE,			"enrage",	frameNames[8]),
	};

	public PandaRender() {
		super();
		initSlots();
	}

	public AnimSlot getCurrentSlot() {
	    return currentSlot;
	}

    /**
     * Runs the current slot and, if it is a different slot and active, the rage slot, so the rage
     * overlay keeps animating beside another slot.
     */
    public void updateFrame(float delta, float x, float y) {
        lastX = x;
        lastY = y;
        if ( currentSlot != null )
            currentSlot.update(delta);

        if ( rageSlot != null && rageSlot != currentSlot && rageSlot.isActive() ) {
            rageSlot.update(delta);
        }

		// Example: ANIM_ROLL_AND_RUN sets 0.30; at a delta of about 0.0167 s (60 fps), busy clears
		// after 18 frames.
		if (busyTimer > 0) {
			busyTimer -= delta;
			if (busyTimer <= 0) {
				busy = false;
			}
		}

		// Subtracting 0.1 instead of zeroing keeps the leftover time. With a delta of 0.06,
		// emitTimer goes 0.06, 0.12 (spawn, 0.02 left), 0.08, 0.14 (spawn, 0.04 left), so a trail
		// spawns every second frame.
		if (emitting) {
			emitTimer += delta;
			if (emitTimer >= 0.1f) {
				emitTimer -= 0.1f;
				animController.spawnTrail(currentSlot, x, y);
			}
		}

		// Runs even when not emitting, so trails already spawned keep moving after setPhase(1) or
		// disableRage.
		animController.update(delta);
    }

    @SuppressLint("WrongCall") 
    public void drawPanda(GLState pGLState, Camera pCamera, float delta, float x) {

        // Applied before anything is drawn, so the trails and the rage slot are shifted by the
        // same offset as the current slot.
        pGLState.translateModelViewGLMatrixf(offsetX,offsetY, 0);
        
        if( currentSlot != null ) {
            if ( animController.hasTrails() ) {
                // Drawing the trail changes the sprite's state, so it is put back afterwards
                SkeletalSprite sprite = currentSlot.getSprite();
                // The clip name, frame index and position are saved before the trail pass and put
                // back after it, so currentSlot.draw shows the same frame as before. This path
                // needs the current sprite to have a clip, because getCurrentClip() is
                // dereferenced.
                String clipName = sprite.getCurrentClip().name;
                int frameIndex = sprite.getFrameIndex();
                float spriteX = sprite.getX();
                float spriteY = sprite.getY();
                animController.draw(pGLState, pCamera, delta, x);
                currentSlot.setPosition(spriteX, spriteY);
                currentSlot.restoreClip(clipName, frameIndex);
            }
            currentSlot.draw(pGLState, pCamera);
        }

        // Drawn after the current slot, and skipped when it is the current slot so it is not drawn
        // twice.
        if ( rageSlot != null && rageSlot != currentSlot
                && rageSlot.isActive() ) {
            rageSlot.draw(pGLState, pCamera);
        }
    }

    @Override
    public void onEntityAttached(IEntity entity) {
    }

    @Override
	public void onSceneEvent(GameEvent event) {
	}

	/**
	 * Each case sets the draw offset and the current slot, then starts a clip. playClip leaves a
	 * clip that is already playing alone, while restartClip and direct play calls always restart
	 * it. Types with no case change nothing.
	 */
	public void playAnim(AnimType   animId) {
		switch (animId) {
			
			case ANIM_RUN:
				if (rageMode)
					return;
				// This runs before the busy check, so the pig slot's "run" clip is restarted even
				// when busy blocks the switch. The fps is 110% of the default, e.g. a default of
				// 12 gives (int) 13.2 = 13.
				if (currentSlot != null && currentSlot == animSlots[AnimType.ANIM_PIG_RACE.index()]) {
				    playClip(currentSlot.getSprite(), "run", (int) (currentSlot.getSprite().getDefaultFps() * 1.1f), -1);
				}
				if (busy){
					return;
				}
				offsetX = 20.0f;
				offsetY = 52.0f;
				currentSlot = animSlots[animId.index()];
				
				playClip(currentSlot.getSprite(), "start");
				
				break;

			// The roll slot is used, but the call also marks busy for 0.30 s so that run requests
			// in that window cannot replace the roll. restartClip restarts "start" even if it is
			// already playing.
			case ANIM_ROLL_AND_RUN:
				if (rageMode)
					return;
				offsetX = 20.0f;
                offsetY = 52.0f;
				currentSlot = animSlots[AnimType.ANIM_ROLL.index()];
				busy = true;
				busyTimer = 0.30f;
				restartClip(currentSlot.getSprite(), "start", currentSlot.getSprite().getDefaultFps());
				break;

			// Not blocked by rage mode. "start1" plays once, and DieStartListener then chains
			// "start2" on the same slot.
			case ANIM_DIE_BUNGEE:
			    offsetX = 20.0f;
                offsetY = 52.0f;
				currentSlot = animSlots[animId.index()];
				currentSlot.getSprite().play("start1", 0, new DieStartListener(this));
				break;

			case ANIM_BIRD_FLY:
                offsetX = 30.0f;
                offsetY = 47.0f;
                currentSlot = animSlots[animId.index()];
                playClip(currentSlot.getSprite(), "flap");
			    break;
			    
			// Both types share the pig-race slot. Jump plays "jump" once at the default fps; race
			// loops "run" at 110% of the default fps.
			case ANIM_PIG_RACE:
			case ANIM_PIG_JUMP:
			    offsetX = 25.0f;
                offsetY = 62.0f;
                currentSlot = animSlots[AnimType.ANIM_PIG_RACE.index()];
                if (animId == AnimType.ANIM_PIG_JUMP)
                	playClip(currentSlot.getSprite(), "jump", 0);
                else
                	playClip(currentSlot.getSprite(), "run", (int) (currentSlot.getSprite().getDefaultFps() * 1.1f), -1);
				break;

			case ANIM_SWING:
				offsetX = 20.0f;
				offsetY = 50.0f;
				currentSlot = animSlots[animId.index()];
				// Calls play directly, so "start" always restarts and keeps whatever fps the
				// sprite last had.
				currentSlot.getSprite().play("start", 0);
				break;

			case ANIM_HEADSTART:
				offsetX = 15.0f;
				offsetY = 52.0f;
				currentSlot = animSlots[animId.index()];
				playClip(currentSlot.getSprite(), "start");
				break;

			case ANIM_ROLL: {
				if (rageMode)
					return;
				offsetX = 20.0f;
				offsetY = 52.0f;
				currentSlot = animSlots[animId.index()];
				restartClip(currentSlot.getSprite(), "start", currentSlot.getSprite().getDefaultFps());
				break;
			}
			// In rage mode the jump runs on the rage slot with the higher offsetY of 65.
			// JumpEndListener follows "jump1" with "jump2" at 14 fps.
			case ANIM_JUMP: {
			    if ( rageMode ) {
	                offsetX = 20.0f;
	                offsetY = 65.0f;
	                currentSlot = rageSlot;
	                rageSlot.getSprite().play("jump1", 0, new JumpEndListener(this));
	            } else {
    				offsetX = 20.0f;
    				offsetY = 52.0f;
    				currentSlot = animSlots[animId.index()];
    				playClip(currentSlot.getSprite(), "start");
			    }
				break;
			}
			// In rage mode this reissues ANIM_RAGE, whose playClip leaves a running "run" clip
			// going. Otherwise the slot is the roll slot (aliased in initSlots), and its "start"
			// only restarts if it is not already playing.
			case ANIM_DOUBLE_JUMP: {
			    if ( rageMode ) {
			        playAnim(AnimType.ANIM_RAGE);
			    } else {
				    offsetX = 20.0f;
				    offsetY = 52.0f;
				    currentSlot = animSlots[animId.index()];
				    playClip(currentSlot.getSprite(), "start");
			    }
				break;
			}
			// Not gated by rageMode; it loops "run" on the rage slot at a fixed 18 fps.
			case ANIM_RAGE: {
			    offsetX = 20.0f;
			    offsetY = 65.0f;
			    currentSlot = rageSlot;
			    playClip(rageSlot.getSprite(), "run", 18, -1);
		        break;
		    }
		}
	}

	public void startAnim(int param, String cmd) {
		// Plays the named clip once on the bungee-death slot at its default fps, unless that clip
		// is already playing.
		playClip(animSlots[AnimType.ANIM_DIE_BUNGEE.index()].getSprite(), cmd, 0);
	}

	/**
	 * Clears the mode flags and all trails, then reloads suit animations if the equipped suit has
	 * changed.
	 */
	public void resetState() {
		busy = false;
		emitting = false;
		rageMode = false;
		emitTimer = 0.0f;
		animController.clear();
		refreshSuit();
	}

	private void refreshSuit() {
	    SuitConfig suit = GameContext.getInstance().getSuitManager().getEquippedSuit();
	    
	    // A timed suit falls back to the default one when time is unknown or has run out
	    if ( suit.isRental() ) {
	        if ( TimeManager.getInstance().isFetching() 
	                || suit.getRemainingTime(TimeManager.getInstance().getCurrentTime()) <= 0 )
	            suit = GameContext.getInstance().getSuitManager().getDefaultSuit();
	    }
	    
		// The effective id is compared, so a rental that has expired and falls back to the default
		// suit causes a reload. The same id returns without touching any sprite.
		if (lastSuitId == suit.getId())
			return;
		
		lastSuitId = suit.getId();

		for (int i = 0; i < animDefs.length; i++) {
			AnimDef def = animDefs[i];
			AnimSlot slot = animSlots[def.type.index()];

			// The suit sprite is created once per slot from baseSprite and reused afterwards; only
			// its animation JSON is reloaded. Example: name "run" with suffix "_2" loads
			// anim/suit/panda_run_2.json.
			if (def.customizable) {
				SkeletalSprite sprite;
				if (slot.getSuitSprite() != null)
					sprite = slot.getSuitSprite();
				else {
					sprite = new SkeletalSprite(baseSprite);
					slot.setSuitSprite(sprite);
				}
				sprite.loadAnimation(JsonLoader.load("anim/suit/panda_" + def.name + suit.getAssetSuffix() + ".json"), null);
				// Copies the scale of the slot's main sprite so the suit sprite matches its size,
				// then applies the frame list.
				if ( slot.getSprite() != null ){
					sprite.setScale(slot.getSprite().getScaleX());
					AnimUtil.applyFrames(slot, def.frames);
				}
			} else {
				AnimUtil.applyFrames(slot, null);
			}
		}
	}


	/**
	 * Order matters: the slots must exist before sprites are set on them, and baseSprite must
	 * exist before any SkeletalSprite is built from it. baseSprite uses the first region of
	 * "p_panda0".
	 */
	private void initSlots() {
        animController = new AnimController();
        // One slot per AnimType value, so index() is valid for every type, including those with no
        // animDefs entry.
        animSlots      = new AnimSlot[AnimType.values().length];
        for (int i=0; i< animSlots.length; ++i) {
        	animSlots[i] = new AnimSlot();
        }
	    baseSprite = new SpriteSheet(null, AssetLoader.getRegions("p_panda0").get(0), RGame.vbo);

		for (int i = 0; i < animDefs.length; i++) {
			SkeletalSprite sprite = new SkeletalSprite(baseSprite);
			// Example: the "run" entry loads anim/panda_run.json.
			sprite.loadAnimation(JsonLoader.load("anim/panda_" + animDefs[i].name + ".json"), null);
			animSlots[animDefs[i].type.index()].setSprite(sprite);
		}

		// Double jump shares the roll slot
		animSlots[AnimType.ANIM_DOUBLE_JUMP.index()] = animSlots[AnimType.ANIM_ROLL.index()];

		// Gives drawPanda and updateFrame a slot to use before the first playAnim.
		currentSlot = animSlots[0];
		rageSlot = animSlots[AnimType.ANIM_RAGE.index()];
	}

    /**
     * An fps of -1 selects the sprite's default fps in the four-argument overload.
     */
    private void playClip(SkeletalSprite sprite, String clipName) {
        playClip(sprite, clipName, -1);
    }

    private void playClip(SkeletalSprite sprite, String clipName, int loop) {
        playClip(sprite, clipName, -1, loop);
    }

    // Starts the clip unless it is already playing
    private void playClip(SkeletalSprite sprite, String clipName, int fps, int loop) {
        AnimClip clip = sprite.getCurrentClip();
        // The name check ignores case. A clip with a matching name that has stopped is started
        // again, and an fps of 0 or less selects the default fps.
        if (clip == null || !clip.name.equalsIgnoreCase(clipName) || !sprite.isPlaying()) {
            if (fps > 0)
                sprite.setFps(fps);
            else
                sprite.setFps(sprite.getDefaultFps());
            sprite.play(clipName, loop);
        }
    }

    private void restartClip(SkeletalSprite sprite, String clipName, int fps) {
        restartClip(sprite, clipName, fps, -1);
    }

    /**
     * Unlike playClip, this always calls play, so the clip restarts from the beginning.
     */
    private void restartClip(SkeletalSprite sprite, String clipName, int fps, int loop) {
        if (fps > 0)
            sprite.setFps(fps);
        else
            sprite.setFps(sprite.getDefaultFps());
        sprite.play(clipName, loop);
    }

    /**
     * Phase 0 turns trail spawning on and rage mode off, with a trail speed of 300. Phase 1 stops
     * spawning, enters rage mode with a speed of 250 and makes a scale pop. Other values change
     * nothing.
     */
    public void setPhase(int phase) {
        if (phase == 0) {
            emitting = true;
            rageMode = false;
            animController.setTrailSpeed(300.0f);
        } else if (phase == 1) {
            emitting = false;
            rageMode = true;
            animController.setTrailSpeed(250.0f);
            
            rageSlot.getSprite().setAlpha(1.0f);
            playAnim(AnimType.ANIM_RAGE);
            // After playAnim(ANIM_RAGE), currentSlot is rageSlot, so the pop acts on the rage
            // sprite. It scales 0.85 to 1.05 in 0.15 s, then settles to 1.0 over 0.25 s. Clearing
            // first keeps repeated calls from stacking modifiers.
            SkeletalSprite sprite = currentSlot.getSprite();
            sprite.clearEntityModifiers();
            sprite.registerEntityModifier(new SequenceEntityModifier(
                new ScaleModifier(0.15f, 0.85f, 1.05f),
                new ScaleModifier(0.25f, 1.05f, 1.0f)
                ));
        }
    }
    
    public void disableRage(boolean direction) {
        Logger.debugValue("PandaRender::disableRage", direction);
        // With direction true the rage sprite is just reset and hidden. With false, a trail is
        // left at the last position, and skill 16 is completed if the manager is running, contains
        // it and is ready.
        if ( rageMode && rageSlot != null ) {
            if ( direction ) {
                rageSlot.getSprite().clearEntityModifiers();
                rageSlot.getSprite().setAlpha(1.0f);
                rageSlot.setActive(false);
            } else {
                animController.spawnTrail(rageSlot, lastX + 5, lastY + 16);
                rageSlot.setActive(false);
                SkillManager skillMgr = SkillManager.getInstance();
                if ( skillMgr.isRunning() && skillMgr.containsAny(new int[]{16}) 
                        && skillMgr.isReady() ) {
                    skillMgr.complete(16);
                }
            }
        }
        // These flags are cleared even when rage mode was not on.
        busyTimer = 0;
        busy = false;
        emitting = false;
        rageMode = false;
    }

    public void rageFall() {
        Logger.debug("PandaRender::rageFall()");
        // Outside rage mode this does nothing. Otherwise "fall1" starts once at 10 fps, unless it
        // is already playing.
        if ( rageMode ) {
            AnimClip clip = rageSlot.getSprite().getCurrentClip();
            if ( clip == null || !clip.name.equalsIgnoreCase("fall1")
                || !rageSlot.getSprite().isPlaying() ) {
                rageSlot.getSprite().setFps(10);
                rageSlot.getSprite().play("fall1", 0);
            }
        }
    }

    public void rageOnGround() {
        // Always restarts "fall2" once at the default fps, with a RageLandListener attached.
        if ( rageMode ) {
            Logger.debug("PandaRender::rageOnGround()");
            SkeletalSprite sprite = rageSlot.getSprite();
            sprite.setFps(sprite.getDefaultFps());
            sprite.play("fall2", 0, new RageLandListener(this));
        }
    }


}
