/*
 * An animation listener that acts only when a clip ends, by asking its PandaRender to play the
 * rage animation. The other three callbacks do nothing.
 */
package ninja.konoha.run.panda;

import com.melsarix.game.fw.sprite.SkeletalSprite;

import ninja.konoha.run.data.AnimType;

/**
 * Goes back to the rage run once the landing "fall2" ends.
 */
class RageLandListener implements SkeletalSprite.AnimListener {

    final PandaRender  panda;

    RageLandListener(PandaRender panda) {
        this.panda = panda;
    }

    @Override
    public void onAnimationStart(SkeletalSprite sprite, int totalLoop) {
    }

    @Override
    public void onFrameChanged(SkeletalSprite sprite, int oldIndex, int newIndex) {
    }

    @Override
    public void onAnimationEnd(SkeletalSprite sprite) {
        // In the tests, this turns the end of fall2 into the rage slot's playing run clip.
        panda.playAnim(AnimType.ANIM_RAGE);
    }

    @Override
    public void onLoopEnd(SkeletalSprite sprite, int current, int expected) {
    }

}
