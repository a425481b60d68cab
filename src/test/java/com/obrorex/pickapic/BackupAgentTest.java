package com.obrorex.pickapic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.backup.BackupAgentHelper;
import android.app.backup.FileBackupHelper;
import android.app.backup.SharedPreferencesBackupHelper;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.obrorex.pickapic.backup.PickaPicBackupAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BackupAgentTest {
    private static Map<String, Object> helpers(BackupAgentHelper agent) {
        final Object dispatcher = ReflectionHelpers.getField(agent, "mDispatcher");
        return ReflectionHelpers.getField(dispatcher, "mHelpers");
    }

    private static PickaPicBackupAgent createAgent(Context context) {
        final PickaPicBackupAgent agent = new PickaPicBackupAgent();
        ReflectionHelpers.callInstanceMethod(android.content.ContextWrapper.class, agent, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, context));
        agent.onCreate();
        return agent;
    }

    @Test
    public void backsUpPreferencesAndStoreFilesButDefaultStore() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final File store = new File(context.getFilesDir(), "store");
        store.mkdirs();
        for (String name : new String[]{"player1.store", "default.store", "DEFAULT.STORE", "Player2.STORE", "notes.txt"}) {
            new File(store, name).createNewFile();
        }

        final Map<String, Object> helpers = helpers(createAgent(context));
        assertEquals(2, helpers.size());
        assertEquals(SharedPreferencesBackupHelper.class, helpers.get("pickapicSharedPrefsSet").getClass());
        final String[] files = ReflectionHelpers.getField(helpers.get("achievementStoreFileSet"), "mFiles");
        Arrays.sort(files);
        assertArrayEquals(new String[]{"Player2.STORE", "player1.store"}, files);
        assertEquals(FileBackupHelper.class, helpers.get("achievementStoreFileSet").getClass());
    }

    @Test
    public void withoutStoreFolderOnlyThePreferencesAreBackedUp() {
        final Map<String, Object> helpers = helpers(createAgent(RuntimeEnvironment.getApplication()));
        assertEquals(1, helpers.size());
    }
}
