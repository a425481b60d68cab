// Stand-in for the games service's base activity: owns the sign-in helper and reports its outcome.
package com.google.example.games.basegameutils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.GameSignInController;
import unnamed.GamesApiClientHandle;

public abstract class BaseGameActivity extends AppCompatActivity implements GameSignInController.GameHelperListener {
    protected GameSignInController mHelper;

    public GameSignInController getGameHelper() {
        if (mHelper == null) {
            mHelper = new GameSignInController();
        }
        return mHelper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGameHelper().setup(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only onStart reaches the helper here, while the games sample's BaseGameActivity also
        // forwards onStop and onActivityResult.
        mHelper.onStart();
    }

    public boolean isSignedIn() {
        return mHelper.isSignedIn();
    }

    public void beginUserInitiatedSignIn() {
        mHelper.beginUserInitiatedSignIn();
    }

    public GamesApiClientHandle getApiClient() {
        return mHelper.apiClient;
    }
}
