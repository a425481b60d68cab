/*
 * Shows the privacy policy by loading an HTML asset, whose file name comes from a string resource,
 * into the layout's WebView, which is drawn with a transparent background.
 */
package com.obrorex.pickapic.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obrorex.pickapic.R;

import unnamed.ActivityPrivacyPolicyBinding;

public class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrivacyPolicyBinding binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        String policyFileName = getString(R.string.privacy_policy_file_name);
        binding.webView.loadUrl("file:///android_asset/" + policyFileName);
        // Colour 0 is fully transparent ARGB, so the activity's own background shows through
        // behind the page.
        binding.webView.setBackgroundColor(0);
    }
}
