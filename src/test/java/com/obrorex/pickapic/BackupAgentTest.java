/*
 * Robolectric tests of the backup agent that the manifest names, checking which keys one backup
 * writes. The preferences file is always expected, plus one entry per achievement store except the
 * one for an empty player id. A shadow replaces the native file backup so existing files are read
 * from disk and written as entities, and backUp collects the keys into a sorted set so their order
 * does not matter.
 */
package com.obrorex.pickapic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.backup.BackupAgent;
import android.app.backup.BackupDataOutput;
import android.content.Context;
import android.os.ParcelFileDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.BackupDataEntity;
import org.robolectric.shadows.BackupDataOutputFactory;
import org.robolectric.shadows.ShadowBackupDataOutput;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TreeSet;

import unnamed.AchievementStores;

/**
 * Config registers the shadow below, so every test in the class uses it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BackupAgentTest.ShadowFileBackupHelperBase.class)
public class BackupAgentTest {
    /** The device's native part of the file helpers: each file that exists becomes one entity under its key. */
    @Implements(className = "android.app.backup.FileBackupHelperBase")
    public static class ShadowFileBackupHelperBase {
        @Implementation
        protected static void performBackup_checked(ParcelFileDescriptor oldState, BackupDataOutput data,
                ParcelFileDescriptor newState, String[] files, String[] keys) throws IOException {
            // files and keys are parallel arrays; a file that does not exist writes nothing, which
            // is why no store folder means no store keys.
            for (int i = 0; i < files.length; i++) {
                final File file = new File(files[i]);
                if (file.exists()) {
                    final byte[] bytes = Files.readAllBytes(file.toPath());
                    // The header comes first, then the data it announces, with the same length.
                    data.writeEntityHeader(keys[i], bytes.length);
                    data.writeEntityData(bytes, bytes.length);
                }
            }
        }
    }

    @Test
    public void backsUpPreferencesAndStoreFilesButDefaultStore() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the preferences file exists before the backup runs.
        context.getSharedPreferences("PICKAPIC_PREFERENCES", Context.MODE_PRIVATE).edit().putInt("PLAYER_HIGHSCORE", 12).commit();
        // The empty id is the player nobody signed in, whose store is default.store.
        for (String player : new String[]{"player1", "player2", ""}) {
            AchievementStores.unlockAchievements(10, player);
        }
        // Proves the default store file exists, so its missing key comes from the agent leaving it
        // out.
        assertTrue(AchievementStores.getStoreFile("").exists());

        assertEquals(new TreeSet<>(Arrays.asList("pickapicSharedPrefsSet:PICKAPIC_PREFERENCES",
                "achievementStoreFileSet:store/player1.store", "achievementStoreFileSet:store/player2.store")), backUp());
    }

    @Test
    public void withoutStoreFolderOnlyThePreferencesAreBackedUp() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("PICKAPIC_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putInt("PLAYER_HIGHSCORE", 12).commit();
        assertEquals(new TreeSet<>(Arrays.asList("pickapicSharedPrefsSet:PICKAPIC_PREFERENCES")), backUp());
    }

    /** Runs the manifest's agent as Android's backup does and returns the keys of the backup data. */
    private static TreeSet<String> backUp() throws Exception {
        // The agent class comes from the manifest, so the test follows whichever agent the app
        // declares.
        final String name = RuntimeEnvironment.getApplication().getApplicationInfo().backupAgentName;
        final BackupAgent agent = Robolectric.buildBackupAgent(Class.forName(name).asSubclass(BackupAgent.class)).create().get();
        final BackupDataOutput data = BackupDataOutputFactory.newInstance();
        // A null old state, as on a first backup; the new state goes to a file in the cache
        // folder.
        agent.onBackup(null, data, ParcelFileDescriptor.open(new File(agent.getCacheDir(), "state"),
                ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE));
        final TreeSet<String> keys = new TreeSet<>();
        for (BackupDataEntity entity : ((ShadowBackupDataOutput) Shadow.extract(data)).getEntities()) {
            keys.add(entity.key());
        }
        return keys;
    }
}
