// Stand-in for FinestWebView (com.thefinestartist:finestwebview), which the Maven registry does not serve.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A title bar with a close button over a WebView (JavaScript on) showing the given page. */
public class FinestWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int toolbarColor = getIntent().getIntExtra(FinestWebView.EXTRA_TOOLBAR_COLOR, Color.WHITE);
        if (getIntent().hasExtra(FinestWebView.EXTRA_STATUS_BAR_COLOR)) {
            getWindow().setStatusBarColor(getIntent().getIntExtra(FinestWebView.EXTRA_STATUS_BAR_COLOR, 0));
        }
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(toolbarColor);
        ImageButton close = new ImageButton(this);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setBackground(null);
        close.setOnClickListener(v -> finish());
        TextView title = new TextView(this);
        title.setTextSize(18f);
        title.setTextColor(Color.DKGRAY);
        title.setSingleLine(true);
        title.setText(getIntent().getStringExtra(FinestWebView.EXTRA_TITLE));
        bar.addView(close);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                title.setText(pageTitle);
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        webView.loadUrl(getIntent().getStringExtra(FinestWebView.EXTRA_URL));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(getIntent().getIntExtra(FinestWebView.EXTRA_CLOSE_ENTER, 0),
                getIntent().getIntExtra(FinestWebView.EXTRA_CLOSE_EXIT, 0));
    }
}
