/*
 * Runnable whose run does nothing; it only keeps its AdController reference.
 */
package com.melsarix.game.fw.ads;

class EmptyAdTask implements Runnable {
	final AdController owner;
	
	EmptyAdTask(AdController controller){
		owner= controller;
	}

	@Override
	public void run() {
		
	}
	
}
