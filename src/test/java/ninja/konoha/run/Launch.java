package ninja.konoha.run;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Test helper: launches PandaRun as Android would and waits for its background work. */
public final class Launch {
	private Launch() {
	}

	public static PandaRun pandaRun() {
		return Robolectric.buildActivity(PandaRun.class).setup().get();
	}

	/** Runs the main looper until done holds, for at most 10 s; returns whether it held. */
	public static boolean idleUntil(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		return false;
	}
}
