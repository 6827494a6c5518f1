package ninja.konoha.run.manager;

import java.util.HashSet;
import java.util.Set;

import ninja.konoha.run.support.GamePrefs;

/**
 * The skills a run holds and completes, and the bought ad-free feature.
 */
public class SkillManager {

	private static SkillManager instance;

	private final Set<Integer> skills = new HashSet<Integer>();

	private final Set<Integer> completed = new HashSet<Integer>();

	private boolean running;

	public static SkillManager getInstance() {
		if (instance == null) {
			instance = new SkillManager();
		}
		return instance;
	}

	public boolean isAdFree() {
		return GamePrefs.getInstance().isFeatureUnlocked();
	}

	/**
	 * Starts a run that holds the given skills, none of them completed.
	 */
	public void start(int... skillIds) {
		skills.clear();
		completed.clear();
		for (int id : skillIds) {
			skills.add(id);
		}
		running = true;
	}

	public boolean isRunning() {
		return running;
	}

	public boolean containsAny(int[] skillIds) {
		for (int id : skillIds) {
			if (skills.contains(id)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True while the run holds a skill that is not completed.
	 */
	public boolean isReady() {
		return !completed.containsAll(skills);
	}

	public void complete(int skillId) {
		if (skills.contains(skillId)) {
			completed.add(skillId);
		}
	}

	public boolean isCompleted(int skillId) {
		return completed.contains(skillId);
	}
}
