/*
 * Inflates the privacy-policy layout and keeps its one WebView, so the activity can load the page
 * into webView after setting root as its content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.obrorex.pickapic.R;

/** The views of activity_privacy_policy. */
public final class ActivityPrivacyPolicyBinding {
    public final View root;
    public final WebView webView;

    private ActivityPrivacyPolicyBinding(View root) {
        this.root = root;
        this.webView = root.findViewById(R.id.web_view);
    }

    /**
     * With no parent given, root is detached and only appears once the caller sets it as content.
     */
    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater) {
        return new ActivityPrivacyPolicyBinding(inflater.inflate(R.layout.activity_privacy_policy, null, false));
    }
}
