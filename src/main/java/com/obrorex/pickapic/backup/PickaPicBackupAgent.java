/*
 * Sets up the Android backup agent so that one shared preferences file and the app's ".store"
 * files are included in backups. The preferences helper is always registered. The store files are
 * scanned once, in onCreate, from the "store" folder under the files directory, so a store file
 * created later only joins the backup when the agent is created again. If the folder is missing or
 * can't be read, only the preferences are backed up.
 */
package com.obrorex.pickapic.backup;

import android.app.backup.BackupAgentHelper;
import android.app.backup.FileBackupHelper;
import android.app.backup.SharedPreferencesBackupHelper;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Locale;

public class PickaPicBackupAgent extends BackupAgentHelper {
    // Name of the shared preferences file that is backed up
    static final String SHARED_PREFS = "PICKAPIC_PREFERENCES";

    @Override
    public void onCreate() {
        final SharedPreferencesBackupHelper prefsHelper =
                new SharedPreferencesBackupHelper(this, SHARED_PREFS);
        addHelper("pickapicSharedPrefsSet", prefsHelper);

        // The folder is checked before listing so that a missing store folder leaves just the
        // preferences helper in place.
        final File fileDir = new File(getFilesDir(), "store");
        if(fileDir.exists() && fileDir.isDirectory() && fileDir.canRead()) {
            final String[] storeFiles = fileDir.list(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    // Locale.US keeps the lowercasing from depending on the device language, so
                    // "Level.STORE" matches in every locale, while "Default.Store" is always the
                    // excluded name.
                    String lowerCaseName = filename.toLowerCase(Locale.US);
                    return !lowerCaseName.equals("default.store") &&
                            lowerCaseName.endsWith(".store");
                }
            });
            // FileBackupHelper reads each name relative to getFilesDir(), so the folder goes in front.
            for (int i = 0; i < storeFiles.length; i++) {
                // For example, "a.store" becomes "store/a.store".
                storeFiles[i] = fileDir.getName() + File.separator + storeFiles[i];
            }
            final FileBackupHelper achievementStoreFileHelper = new FileBackupHelper(this, storeFiles);
            addHelper("achievementStoreFileSet", achievementStoreFileHelper);
        }
    }
}
