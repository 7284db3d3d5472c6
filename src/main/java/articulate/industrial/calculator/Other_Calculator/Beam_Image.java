/*
 * Shows one beam-load reference picture under an adaptive banner ad. The caller passes an "image
 * name" extra. The Beam_calculation diagram, formula and legend listeners send "fvm" or "formulas"
 * followed by their index, or the plain word "legend". onCreate sets up the banner, reads a base
 * URL from the "API_Data" preferences and chooses the window title by substring. It then has
 * Picasso fetch the PNG whose exact name matches into the single ImageView. The AdView lives in a
 * field so loadBanner can size and load it and onDestroy can release it.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

public class Beam_Image extends AppCompatActivity {

    private FrameLayout adContainerView;
    /**
     * Created in onCreate, then used by loadBanner and by onDestroy.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before any findViewById below, which would otherwise find
        // nothing.
        setContentView(R.layout.cal_beam__image);
        // Starts the Mobile Ads SDK; the first banner request follows at once in loadBanner.
        MobileAds.initialize(this);
        adContainerView =  findViewById(R.id.ad_view_container);
        // Built in code rather than in the layout, so loadBanner can give it a width computed from
        // the screen before the first request.
        adView = new AdView(this);
        // The unit ID has to be set before loadAd is called in loadBanner.
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();

        SharedPreferences sharedPreferences =  getApplicationContext().getSharedPreferences("API_Data", Context.MODE_PRIVATE);
        // Each URL below is this prefix joined directly to a file name, with no separator added
        // between them.
        String BASE_URL = sharedPreferences.getString("baseurl", null);

        Bundle extras = getIntent().getExtras();
        // This one string decides both the title and the picture, for example "fvm4" from a
        // Beam_calculation_DiagramClick built with index 4.
        String imageName = extras.getString("image name");

        // The three title checks are separate ifs on substrings, so if a name held two keywords
        // the last match would win; none of the names the listeners build does. Titles use
        // contains while the image blocks use equals, so a name like "fvm20" would get the Diagram
        // title but load no picture, leaving the view as the layout defines it.
        if (imageName.contains("fvm")){
            setTitle("Beam Load- Diagram");
        }
        if (imageName.contains("formulas")){
            setTitle("Beam Load- Formulas");
        }
        if (imageName.contains("legend")){
            setTitle("Beam Load- Legends");
        }

        // The one target for whichever block matches. Picasso loads in the background, so onCreate
        // returns before the picture appears.
        ImageView iv = findViewById(R.id.iv_generic);


        // Each block ties one exact name to one file under the base URL, and all names differ, so
        // at most one block runs. If the download fails, error() shows the launcher icon instead.
        if (imageName.equals("fvm1")) {
            Picasso.get()
                    .load(BASE_URL + "fvm_load17879.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        // Sent by a Beam_calculation_FormulaClick built with index 1; its diagram partner is the
        // block above.
        if (imageName.equals("formulas1")) {
            Picasso.get()
                    .load(BASE_URL + "frm_load13001.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        // Indexes 2 to 19 repeat this pairing of an fvm block and a formulas block. A new index
        // needs both blocks here, or its buttons open this screen with a title but no picture.
        if (imageName.equals("fvm2")) {
            Picasso.get()
                    .load(BASE_URL + "fvm_load26407.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("formulas2")) {
            Picasso.get()
                    .load(BASE_URL + "frm_load21529.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("fvm3")) {
            Picasso.get()
                    .load(BASE_URL + "fvm_load36407.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("formulas3")) {
            Picasso.get()
                    .load(BASE_URL + "frm_load31529.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("fvm4")) {
            Picasso.get()
                    .load(BASE_URL + "fvm_load46407.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("formulas4")) {
            Picasso.get()
                    .load(BASE_URL + "frm_load41529.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("fvm5")) {
            Picasso.get()
                    .load(BASE_URL + "fvm_load56407.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("formulas5")) {
            Picasso.get()
                    .load(BASE_URL + "frm_load54758.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("fvm6")) {
            Picasso.get()
                    .load(BASE_URL + "fvm_load69636.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("formulas6")) {
            Picasso.get()
                    .load(BASE_URL + "frm_load64758.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("fvm7")) {
            Picasso.get()
                    .load(BASE_URL + "fvm_load79636.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("formulas7")) {
            Picasso.get()
                    .load(BASE_URL + "frm_load74758.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("fvm8")) {
            Picasso.get()
                    .load(BASE_URL + "fvm_load89636.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("formulas8")) {
            Picasso.get()
                    .load(BASE_URL + "frm_load84758.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("fvm9")) {
            Picasso.get()
                    .load(BASE_URL + "fvm_load99636.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("formulas9")) {
            Picasso.get()
                    .load(BASE_URL + "frm_load94758.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        // Names are compared as whole strings, so "fvm10" is not taken by the "fvm1" block even
        // though it starts with it.
        if (imageName.equals("fvm10")) {
            Picasso.get()
                    .load(BASE_URL + "fvm_load103866.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("formulas10")) {
            Picasso.get()
                    .load(BASE_URL + "frm_load107987.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("fvm11")) {
            Picasso.get()
                    .load(BASE_URL + "fvm_load113866.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("formulas11")) {
            Picasso.get()
                    .load(BASE_URL + "frm_load117987.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("fvm12")) {
            Picasso.get()
                    .load(BASE_URL + "fvm_load123866.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("formulas12")) {
            Picasso.get()
                    .load(BASE_URL + "frm_load127987.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("fvm13")) {
            Picasso.get()
                    .load(BASE_URL + "fvm_load132393.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("formulas13")) {
            Picasso.get()
                    .load(BASE_URL + "frm_load137987.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("fvm14")) {
            Picasso.get()
                    .load(BASE_URL + "fvm_load142393.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("formulas14")) {
            Picasso.get()
                    .load(BASE_URL + "frm_load146514.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("fvm15")) {
            Picasso.get()
                    .load(BASE_URL + "fvm_load152393.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("formulas15")) {
            Picasso.get()
                    .load(BASE_URL + "frm_load156514.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("fvm16")) {
            Picasso.get()
                    .load(BASE_URL + "fvm_load162393.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }
        
        if (imageName.equals("formulas16")) {
            Picasso.get()
                    .load(BASE_URL + "frm_load166514.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("fvm17")) {
            Picasso.get()
                    .load(BASE_URL + "fvm_load172393.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("formulas17")) {
            Picasso.get()
                    .load(BASE_URL + "frm_load176514.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("fvm18")) {
            Picasso.get()
                    .load(BASE_URL + "fvm_load185622.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("formulas18")) {
            Picasso.get()
                    .load(BASE_URL + "frm_load189743.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        // Index 19 is the highest case with blocks here.
        if (imageName.equals("fvm19")) {
            Picasso.get()
                    .load(BASE_URL + "fvm_load195622.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        if (imageName.equals("formulas19")) {
            Picasso.get()
                    .load(BASE_URL + "frm_load199743.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }

        // Sent by Beam_calculation_LegendClick, which carries no index; this is the only exact
        // name here that gets the Legends title.
        if (imageName.equals("legend")) {
            Picasso.get()
                    .load(BASE_URL + "legend3729.png")
                    .error(R.mipmap.ic_launcher)
                    .into(iv);
        }
        

    }

    /**
     * The size has to be set on the AdView before loadAd, and it is computed once, at this call.
     * An AdRequest built with no options adds no extra targeting.
     */
    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * The adaptive call expects a width in density-independent pixels, so the pixel width is
     * divided by the screen density.
     */
    private  AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates; for example, 1080 px at density 2.75 gives 392.7, which becomes 392.
        int adWidth = (int) (widthPixels / density);

        // The SDK keeps the given width and picks a banner height suited to the current
        // orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in onCreate before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
