/*
 * Shows a bundled HTML reference page for one pipe table in a WebView, with a banner ad below and
 * the action bar hidden. The page name is the "tbname" extra lower-cased plus ".html", read from
 * the pipefittinghtmlfiles asset folder. When the "mobile" extra is true, the name gets an "m_"
 * prefix first, so tbname "ABC" loads m_abc.html. The ad view's lifecycle follows the activity's
 * pause, resume and destroy.
 */
package articulate.industrial.calculator.Pipefitting;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class PipeDetail extends AppCompatActivity {
    private AdView adView;
    private FrameLayout adContainerView;
    private String strTable;
    private String strName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipefitting_pipe_detail);
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner2));
        adContainerView.addView(adView);
        loadBanner();
        Intent i = getIntent();
        strName = i.getStringExtra("name");
        strTable = i.getStringExtra("tbname");
        boolean mobile = i.getBooleanExtra("mobile", false);
        getSupportActionBar().hide();
        // The prefix is added before lower-casing, so an "m_" name and a plain name map to
        // different asset files.
        if(mobile)
            strTable = "m_" + strTable;
        final String html = strTable.toLowerCase() + ".html";
        WebView webview = (WebView) findViewById(R.id.htmlView);
        WebSettings webSettings = webview.getSettings();
        // JavaScript is enabled for the loaded asset page; the WebView only ever loads a local
        // file URL.
        webSettings.setJavaScriptEnabled(true);
        webview.loadUrl("file:///android_asset/pipefittinghtmlfiles/" + html);
    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixel width divided by density gives the dp width, truncated, e.g. 1440 px at density
        // 3.5 gives 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
