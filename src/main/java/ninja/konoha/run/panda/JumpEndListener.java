/*
 * Chains the rage-mode jump: when the rage slot's "jump1" clip ends, it sets that sprite to 14 fps
 * and plays "jump2" once (loop 0). PandaRender attaches it only to a jump made in rage mode.
 */
package ninja.konoha.run.panda;

import com.melsarix.game.fw.sprite.SkeletalSprite;

class JumpEndListener implements SkeletalSprite.AnimListener {

    final PandaRender  panda;
    
    JumpEndListener(PandaRender panda) {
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
        panda.rageSlot.getSprite().setFps(14);
        panda.rageSlot.getSprite().play("jump2", 0);
    }

    @Override
    public void onLoopEnd(SkeletalSprite sprite, int current, int expected) {
    }

}
