package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.obrorex.pickapic.PickAPicApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Keeps track of achievement progress in one store file per user and decides which
 * achievements are unlocked.
 */
public abstract class AchievementStores {
	
	/**
	 * The tag is the nested store class's simple name, so log lines from the outer and nested
	 * class share one tag.
	 */
	public static final String TAG = AchievementStore.class.getSimpleName();
	
	/** Container for the data required by achievement tracking. */
	public static class AchievementStore {
		
		/**
		 * Every field except checksum feeds hashCode, so changing a field or the hash formula
		 * makes existing files fail the check on load and get reset.
		 */
		public int sessionStreak		= 0;
		public int milestoneStreak		= 0;
		public int dailyStreak			= 0;
		
		public long lastActiveTime		= 0L;
		public long totalPlays			= 0L;
		
		public String[] unlockedIds	= {};
		
		/** {@link #hashCode()} value generated right before saving to file, taking one's changes into account. */
		public int checksum = 0;
		
		/**
		 * Saves the state of this object as JSON to a {@linkplain File file}, creating the
		 * file and its parent folder if needed.
		 * @param file <i>(<b><code>File</code></b>)</i> The file to use.
		 */
		public final void save(File file) {
			if (file == null) {
				return;
			}
			
			FileWriter writer = null;
			
			try {
				File parent = file.getParentFile();
				// Writes only if the file is already a writable regular file, or if its parent
				// folder exists or is made and the file is newly created; otherwise nothing is
				// written and nothing is logged.
				if ((file.exists() && file.isFile() && file.canWrite())
						|| ((parent.exists() || parent.mkdir()) && file.createNewFile())) {
					
					// The checksum is set before serializing, so the file carries the value that
					// load recomputes and compares.
					checksum = hashCode();
					writer = new FileWriter(file, false);
					
					StringWriter json = new StringWriter();
					new Gson().toJson(this, AchievementStore.class, json);
					writer.write(json.toString());
					writer.flush();
				}
			} catch (final IOException e) {
				Log.e(TAG, e.getMessage(), e);
			} finally {
				if (writer != null) {
					try {
						writer.close();
					} catch (final IOException e) {}
				}
			}
		}
		
		/**
		 * Loads a store from a {@code JSON} file if it is found and readable. A store whose
		 * checksum does not match is replaced by an empty one, which is saved to the file.
		 * @param source <i>(<b><code>File</code></b>)</i> The file to load from.
		 * @return The loaded store, or an empty one.
		 */
		public static AchievementStore load(File source) {
			FileReader reader = null;
			
			final AchievementStore store = new AchievementStore();
			
			try {
				if (source != null
						&& source.exists() && source.isFile() && source.canRead()) {
					
					reader = new FileReader(source);
					AchievementStore read = new Gson().fromJson(reader, AchievementStore.class);
					
					if (read == null || read.checksum != read.hashCode()) {
						// Properties must have been tampered with or read from file failed
						CrashLogger.log(Log.WARN, TAG, "AchievementStore '" + source.getName() + "'"
									+ ((read == null) ? "could not be read from file." : "has been tampered with."));
						
						// A rejected store is replaced and written back at once, so its progress
						// is lost and later loads find a file that passes the check.
						read = new AchievementStore();
						read.save(source);
					}
					
					return read;
				}
			} catch (final FileNotFoundException e) {
				Log.e(TAG, e.getMessage(), e);
			} finally {
				if (reader != null) {
					try {
						reader.close();
					} catch (final IOException e) {}
				}
			}
			
			// Reached when the file is missing or unreadable or cannot be opened; nothing is
			// written in that case.
			return store;
		}
		
		@Override
		public int hashCode() {
			int prime	= 13;
			// Example: with only dailyStreak = 1 and everything else zero, the result is 1 * 13 *
			// 13 * 13 = 2197.
			int result	= sessionStreak * prime * prime + milestoneStreak;
			
			result		= result * prime + dailyStreak;
			result		= result * prime + (int) (lastActiveTime ^ (lastActiveTime >>> 32));
			result		= result * prime + (int) (totalPlays ^ (totalPlays >>> 32));
			result		= result * prime + ((unlockedIds != null)
									? unlockedIds.length
									: 0);
			
			return result;
		}
		
		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			} else if (object == null
							|| AchievementStore.class != object.getClass()) {
				return false;
			}
			
			final AchievementStore o = (AchievementStore) object;
			// unlockedIds are compared by length only, which keeps equals consistent with
			// hashCode.
			return (sessionStreak == o.sessionStreak
						&& milestoneStreak == o.milestoneStreak
						&& dailyStreak == o.dailyStreak
						&& lastActiveTime == o.lastActiveTime
						&& totalPlays == o.totalPlays
						&& ((unlockedIds == null && o.unlockedIds == null)
								|| (unlockedIds != null
										&& o.unlockedIds != null
										&& unlockedIds.length == o.unlockedIds.length)));
		}
		
	}
	
	/**
	 * Gets the store file for the given user, or the default one if no user is given.
	 * @param userId <i>(<b>{@link String}</b>)</i> The user's unique ID.
	 * @return The file object.
	 */
	public static File getStoreFile(String userId) {
		// An empty user ID maps to "store/default.store"; any other ID is used as the file name as
		// it stands.
		return new File(PickAPicApplication.appContext.getFilesDir(),
							"store" + File.separator +
									((TextUtils.isEmpty(userId))	? "default"
																	: userId) + ".store");
	}
	
	/**
	 * Loads and returns the IDs of the achievements unlocked by the given user.
	 * @param userId <i>(<b>{@link String}</b>)</i> The user's unique ID.
	 * @return A set containing unlocked achievements' unique IDs.
	 */
	public static synchronized Set<String> loadAchievements(String userId) {
		// The result is never null; it is empty when nothing is stored.
		final HashSet<String> achievements = new HashSet<String>();
		final AchievementStore store = AchievementStore.load(getStoreFile(userId));
		
		if (store != null
				&& store.unlockedIds != null && store.unlockedIds.length > 0) {
			
			achievements.addAll(Arrays.asList(store.unlockedIds));
		}
		
		return achievements;
	}
	
	/**
	 * Unlocks the achievements whose score conditions are met by <b>checkScore</b>, updates
	 * the streak and play counters in the user's {@linkplain AchievementStore store file} and
	 * unlocks the achievements those counters reach.
	 * <br><h2>Returns</h2><ul>
	 * <li><b><code>boolean</code></b><ul>
	 * <li><b><code>true</code></b>  <i>- If achievements not yet stored were unlocked.</i></li>
	 * <li><b><code>false</code></b> <i>- Otherwise.</i></li></ul></li>
	 * @param checkScore <i>(<b><code>int</code></b>)</i> The score to check.
	 * @param userId <i>(<b>{@link String}</b>)</i> The user's unique ID.
	 * @return Said <code>boolean</code> return value.
	 */
	public static synchronized boolean unlockAchievements(final int checkScore, String userId) {
		final HashSet<String> unlocked = new HashSet<String>();
		boolean dirty = false;
		
		// The thresholds are nested, so a score of 50 adds the first five IDs and a score of 100
		// adds all seven.
		if (checkScore >= 10) {
			unlocked.add("CgkItJ3omokSEAIQAw");
			
			if (checkScore >= 20) {
				unlocked.add("CgkItJ3omokSEAIQBA");
				
				if (checkScore >= 30) {
					unlocked.add("CgkItJ3omokSEAIQBQ");
					
					if (checkScore >= 40) {
						unlocked.add("CgkItJ3omokSEAIQBg");
						
						if (checkScore >= 50) {
							unlocked.add("CgkItJ3omokSEAIQBw");
							
							if (checkScore >= 75) {
								unlocked.add("CgkItJ3omokSEAIQCA");
								
								if (checkScore >= 100) {
									unlocked.add("CgkItJ3omokSEAIQCQ");
								}
							}
						}
					}
				}
			}
			
			dirty = !unlocked.isEmpty();
		}
		
		final File storeFile = getStoreFile(userId);
		final AchievementStore store = AchievementStore.load(storeFile);
		
		if (store != null) {
			// Five calls in a row with scores under 10 unlock one ID; any score of 10 or more
			// resets this streak.
			if (checkScore < 10) {
				++store.sessionStreak;
				
				if (store.sessionStreak >= 5) {
					unlocked.add("CgkItJ3omokSEAIQCw");
				}
			} else {
				store.sessionStreak = 0;
			}
			// Three calls in a row with scores of 30 or more unlock one ID; any lower score resets
			// this streak.
			if (checkScore >= 30) {
				++store.milestoneStreak;
				
				if (store.milestoneStreak >= 3) {
					unlocked.add("CgkItJ3omokSEAIQCg");
				}
			} else {
				store.milestoneStreak = 0;
			}
			
			// Compare calendar days, not elapsed time, to find consecutive days of play
			final long previousTime = store.lastActiveTime;
			final long currentTime = System.currentTimeMillis();
			final long diffDays;
			
			final Calendar currCal = new GregorianCalendar();
			currCal.setTimeInMillis(currentTime);
			CalendarDays.clearTimeOfDay(currCal);
			
			final Calendar prevCal = new GregorianCalendar();
			prevCal.setTimeInMillis(previousTime);
			CalendarDays.clearTimeOfDay(prevCal);
			
			// Rounded, so a day of 23 or 25 hours at a clock change still counts as one.
			diffDays = Math.round((currCal.getTimeInMillis() - prevCal.getTimeInMillis()) / (double) TimeUnit.DAYS.toMillis(1));
			
			// Same day: the streak and lastActiveTime stay as they are. Next calendar day: the
			// streak grows by one. Any other gap, including the first play with a lastActiveTime
			// of 0, restarts the streak at 1.
			if (diffDays != 0L) {
				if (diffDays == 1L) {
					++store.dailyStreak;
					
					if (store.dailyStreak >= 7) {
						unlocked.add("CgkItJ3omokSEAIQDg");
					}
				} else {
					store.dailyStreak = 1;
				}
				
				store.lastActiveTime = currentTime;
			}
			
			// Every call counts as a play; the 12th and 140th plays unlock their IDs.
			++store.totalPlays;
			
			if (store.totalPlays >= 12) {
				unlocked.add("CgkItJ3omokSEAIQDA");
				
				if (store.totalPlays >= 140) {
					unlocked.add("CgkItJ3omokSEAIQDQ");
				}
			}
			
			if (!unlocked.isEmpty()) {
				// True when at least one ID found in this call is not already stored.
				final boolean newlyUnlocked = store.unlockedIds == null || store.unlockedIds.length == 0
						|| !Arrays.asList(store.unlockedIds).containsAll(unlocked);
				
				if (newlyUnlocked) {
					if (store.unlockedIds != null) {
						final List<String> list = Arrays.asList(store.unlockedIds);
						
						if (!list.isEmpty()) {
							for (final Iterator<String> i = list.iterator(); i.hasNext(); ) {
								if (TextUtils.isEmpty(i.next())) {
									i.remove();
								}
							}
						}
						
						// Stored IDs are merged into the set, so earlier unlocks are kept and
						// duplicates collapse.
						unlocked.addAll(list);
					}
					
					store.unlockedIds = unlocked.toArray(new String[unlocked.size()]);
				}
				
				dirty = newlyUnlocked;
			}
			
			// Saved on every call, even when nothing unlocks, so the streak and play counters
			// persist.
			store.save(storeFile);
		}
		
		return dirty;
	}
	
}
