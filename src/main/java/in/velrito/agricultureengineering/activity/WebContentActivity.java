package in.velrito.agricultureengineering.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import in.velrito.agricultureengineering.R;
import in.velrito.agricultureengineering.app.BaseActivity;

/**
 * Shows the page at web_url under the title page_title. Opened from a notification, back leads to
 * the home screen.
 */
public class WebContentActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_content);
        initToolbar(findViewById(R.id.toolbar), findViewById(R.id.toolbarTitle), getIntent().getStringExtra("page_title"));
        WebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("web_url"));
    }
}
