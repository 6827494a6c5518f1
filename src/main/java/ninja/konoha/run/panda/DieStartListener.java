/*
 * Chains the bungee-death animation: when the clip it listens to finishes, it plays "start2" once
 * (loop 0) on the sprite of the panda's ANIM_DIE_BUNGEE slot. PandaRender attaches it to that
 * slot's "start1" clip, so the two clips run back to back.
 */
package ninja.konoha.run.panda;

import com.melsarix.game.fw.sprite.SkeletalSprite;

import ninja.konoha.run.data.AnimType;

class DieStartListener implements SkeletalSprite.AnimListener {

    final PandaRender  panda;
    
    DieStartListener(PandaRender panda) {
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
        panda.animSlots[AnimType.ANIM_DIE_BUNGEE.index()].getSprite().play("start2", 0);
    }

    @Override
    public void onLoopEnd(SkeletalSprite sprite, int current, int expected) {
    }

}
