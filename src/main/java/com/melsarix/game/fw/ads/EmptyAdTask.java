package com.melsarix.game.fw.ads;

class EmptyAdTask implements Runnable {
	final AdController outer;
	
	EmptyAdTask(AdController adcontroller){
		outer= adcontroller;
	}

	@Override
	public void run() {
		
	}
	
}
