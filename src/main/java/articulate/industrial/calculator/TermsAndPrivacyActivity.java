/*
 * Shows the bundled terms and privacy HTML page from the app's assets in a full-screen WebView,
 * with the action bar hidden.
 */
package articulate.industrial.calculator;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class TermsAndPrivacyActivity extends AppCompatActivity {
    private WebView webView;
    String url = "file:///android_asset/Terms&PrivacyPolicy.html";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_privacy);
        getSupportActionBar().hide();
        webView = findViewById(R.id.web_view);
        webView.loadUrl(url);
    }
}
