/*
 * Screen that builds a WebView in code, loads the address given in its intent, and lets back step
 * through the page history before closing.
 */
package com.ixverex.wifi_fast.base;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.ixverex.wifi_fast.databinding.ActivityWebViewBinding;

/**
 * Shows a web page (user agreement, privacy policy) under the title bar; the page address comes in the intent.
 */
public class BaseWebViewActivity extends BaseActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebViewBinding binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) {
            binding.navBar.setTitle(title);
        }
        webView = new WebView(this);
        // A plain WebViewClient keeps link taps inside this web view instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        // Height 0 with weight 1 makes the web view take the space the other children leave.
        binding.superLayout.addView(webView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history; only on the first page does it close the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Destroyed here so the web view's resources are released with the screen.
            webView.destroy();
        }
        super.onDestroy();
    }
}
