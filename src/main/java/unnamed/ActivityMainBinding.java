/*
 * Looks up the main screen's high-score text and its two buttons once, right after inflating, and
 * keeps them in final fields so callers don't search the layout again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obrorex.pickapic.R;

/** The views of activity_main. */
public final class ActivityMainBinding {
    public final View root;
    public final TextView highscoreText;
    public final Button playButton;
    public final Button disableAdsButton;

    /**
     * A view id missing from the layout leaves that field null rather than failing here.
     */
    private ActivityMainBinding(View root) {
        this.root = root;
        this.highscoreText = root.findViewById(R.id.highscore_text);
        this.playButton = root.findViewById(R.id.play_button);
        this.disableAdsButton = root.findViewById(R.id.disable_ads_button);
    }

    /**
     * The layout is inflated with no parent and is not attached, so the caller must hand root to
     * the activity, for example through setContentView, before anything shows.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
