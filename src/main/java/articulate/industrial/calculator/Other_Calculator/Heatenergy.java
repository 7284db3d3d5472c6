/*
 * Sets up the heat-energy screen, which computes Q from mass or mass flow, specific heat capacity
 * and two temperatures, and holds the state its listeners share. onCreate builds the layout, a
 * banner ad and a header image. It then labels the inputs for the chosen unit system, fills the
 * type and material spinners and wires the calculate and clear buttons. Each listener keeps a
 * reference to this activity and reads or writes its public fields: typeIndex and unitSystem
 * choose units and output, while siValue and imperialValue hold the selected material's specific
 * heat. The material name and heat tables are parallel arrays looked up by spinner position.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public
class Heatenergy extends AppCompatActivity{

    /**
     * Read only in onCreate to pick unitSystem and the unit labels. Nothing shown assigns it after
     * its declaration, so the screen starts in SI units.
     */
    private Boolean useSi = true;
    /**
     * Read by the calculate, material and type listeners to choose output units, which table value
     * goes into the c field and the mass label. Set only in onCreate from useSi.
     */
    public int unitSystem = 0; // 0  si, 1  imperial

    /**
     * Spinner entries for the quantity type. The chosen position becomes typeIndex, so position 0
     * must stay the amount and position 1 the flow.
     */
    public final String[] typeNames = {
            "Mass", "Mass Flow"};
    /**
     * Set by Heatenergy_TypeSelectedListener from the spinner position. In the calculate listener,
     * 0 makes the result an energy (kJ or BTU) and any other value a rate (kW or BTU/h).
     */
    public int typeIndex = 0; // 0   mass, 1  mass flow

    /**
     * Material spinner entries. Position i here pairs with heatCapacitySi[i] and
     * heatCapacityImperial[i], because the material listener reads both tables with the spinner
     * position. A new entry needs a value at the same position in both tables; otherwise selecting
     * it shows another row's heat capacity or throws ArrayIndexOutOfBoundsException. Some names,
     * such as Acetone and Mercury, appear more than once, so the position, not the name,
     * identifies a row.
     */
    public final String[] materialNames = {
            "Water",
            "Air - Const. Press.",
            "Air - Const. Volume",
            "Acetic acid",
            "Acetone",
            "Alcohol, ethyl 32 °F (ethanol)",
            "Alcohol, ethyl 104 °F (ethanol)",
            "Alcohol, methyl. 40 - 50 °F",
            "Alcohol, methyl. 60 - 70 °F",
            "Alcohol, propyl",
            "Ammonia, 32 °F",
            "Ammonia, 104 °F",
            "Ammonia, 176 °F",
            "Ammonia, 212 °F",
            "Ammonia, 238 °F",
            "Aniline",
            "Benzene, 60 °F",
            "Benzene, 150 °F",
            "Benzol",
            "Bismuth, 800 °F",
            "Bismuth, 1000 °F",
            "Bismuth, 1400 °F",
            "Bromine",
            "n-Butane, 32 °F",
            "Calcium Chloride",
            "Carbon Disulfide",
            "Carbon Tetrachloride",
            "Castor Oil",
            "Chlor °Form",
            "Citron Oil",
            "Decane",
            "Diphenylamine",
            "Dodecane",
            "Dowtherm",
            "Ether",
            "Ethyl ether",
            "Ethylene glycol",
            "Freon R-12 saturated -40 °F",
            "Freon R-12 saturated 0 °F",
            "Freon R-12 saturated 120 °F",
            "Fuel Oil min.",
            "Fuel Oil max.",
            "Gasoline",
            "Glycerine",
            "Heptane",
            "Hexane",
            "Iodine",
            "Kerosene",
            "Linseed Oil",
            "Light Oil, 60 °F",
            "Light Oil, 300 °F",
            "Mercury",
            "Milk",
            "Naphthalene",
            "Nitric acid",
            "Nitro benzole",
            "Octane",
            "Oil, Castor",
            "Oil, Olive",
            "Oil, mineral",
            "Oil, turpentine",
            "Oil, vegetable",
            "Olive oil",
            "Paraffin",
            "Perchlor ethylene",
            "Petroleum",
            "Petroleum ether",
            "Phenol",
            "Potassium hydrate",
            "Propane, 32 °F",
            "Propylene",
            "Propylene Glycol",
            "Sesame oil",
            "Sodium, 200 °F",
            "Sodium, 1000 °F",
            "Sodium hydrate",
            "Soya bean oil",
            "Sulfuric acid concentrated",
            "Sulfuric acid",
            "Toluene",
            "Trichlor ethylene",
            "Tuluol",
            "Turpentine",
            "Water, fresh",
            "Water, sea 36 °F",
            "Xylene",
            "Aluminum",
            "Antimony",
            "Barium",
            "Beryllium",
            "Bismuth",
            "Cadmium",
            "Calsium",
            "Carbon Steel",
            "Cast Iron",
            "Cesium",
            "Chromium",
            "Cobalt",
            "Copper",
            "Gallium",
            "Germanium",
            "Gold",
            "Hafnium",
            "Indium",
            "Iridium",
            "Iron",
            "Lanthanum",
            "Lead",
            "Lithium",
            "Lutetium",
            "Magnesium",
            "Manganese",
            "Mercury",
            "Molybdenum",
            "Nickel",
            "Niobium (Columbium)",
            "Osmium",
            "Palladium",
            "Platinum",
            "Plutonium",
            "Potassium",
            "Rhenium",
            "Rhodium",
            "Rubidium",
            "Ruthenium",
            "Scandium",
            "Selenium",
            "Silicon",
            "Silver",
            "Sodium",
            "Strontium",
            "Tantalum",
            "Thallium",
            "Thorium",
            "Tin",
            "Titanium",
            "Tungsten",
            "Uranium",
            "Vanadium",
            "Yttrium",
            "Zinc",
            "Zirconium",
            "Wrought Iron",
            "Acetone",
            "Acetylene",
            "Air",
            "Alcohol - C2H5OH",
            "Alcohol - CH3OH",
            "Ammonia",
            "Argon",
            "Benzene",
            "Blast furnace gas",
            "Bromine",
            "Butane",
            "Carbon dioxide",
            "Carbon monoxide",
            "Carbon disulphide",
            "Chlorine",
            "Chlor °Form",
            "Coal gas",
            "Combustion products",
            "Ethane",
            "Ether",
            "Ethylene",
            "Helium",
            "Hydrogen",
            "Hydrogen Chloride",
            "Methane",
            "Natural Gas",
            "Nitric Oxide",
            "Nitrogen",
            "Nitrogen tetroxide",
            "Nitrous oxide",
            "Oxygen",
            "Propane",
            "Propene (propylene)",
            "Steam 1 psia. 120 \u2013 600\u00a0\u00b0F",
            "Steam 14.7 psia. 220 \u2013 600 \u00b0F",
            "Steam 150 psia. 360 \u2013 600 \u00b0F",
            "Sulfur dioxide (Sulphur dioxide)"
    };

    /**
     * Specific heat capacity in kJ/kg.°K per material, in materialNames order, matching the label
     * onCreate sets for SI. It goes into the c field when unitSystem is 0.
     */
    public final double heatCapacitySi[] = {
            4.19 ,
            1.01 ,
            0.718 ,
            2.043 ,
            2.15 ,
            2.3 ,
            2.72 ,
            2.47 ,
            2.51 ,
            2.37 ,
            4.6 ,
            4.86 ,
            5.4 ,
            6.2 ,
            6.74 ,
            2.18 ,
            1.8 ,
            1.92 ,
            1.8 ,
            0.15 ,
            0.155 ,
            0.165 ,
            0.47 ,
            2.3 ,
            3.06 ,
            0.992 ,
            0.866 ,
            1.8 ,
            1.05 ,
            1.84 ,
            2.21 ,
            1.93 ,
            2.21 ,
            1.55 ,
            2.21 ,
            2.22 ,
            2.36 ,
            0.88 ,
            0.91 ,
            1.02 ,
            1.67 ,
            2.09 ,
            2.22 ,
            2.43 ,
            2.24 ,
            2.26 ,
            2.15 ,
            2.01 ,
            1.84 ,
            1.8 ,
            2.3 ,
            0.14 ,
            3.93 ,
            1.72 ,
            1.72 ,
            1.52 ,
            2.15 ,
            1.97 ,
            1.97 ,
            1.67 ,
            1.8 ,
            1.67 ,
            1.97 ,
            2.13 ,
            0.905 ,
            2.13 ,
            1.76 ,
            1.43 ,
            3.68 ,
            2.4 ,
            2.85 ,
            2.5 ,
            1.63 ,
            1.38 ,
            1.26 ,
            3.93 ,
            1.97 ,
            1.38 ,
            1.34 ,
            1.72 ,
            1.3 ,
            1.51 ,
            1.72 ,
            4.19 ,
            3.93 ,
            1.72 ,
            0.91 ,
            0.21 ,
            0.2 ,
            1.83 ,
            0.13 ,
            0.23 ,
            0.63 ,
            0.49 ,
            0.46 ,
            0.24 ,
            0.46 ,
            0.42 ,
            0.39 ,
            0.37 ,
            0.32 ,
            0.13 ,
            0.14 ,
            0.24 ,
            0.13 ,
            0.45 ,
            0.195 ,
            0.13 ,
            3.57 ,
            0.15 ,
            1.05 ,
            0.48 ,
            0.14 ,
            0.25 ,
            0.44 ,
            0.27 ,
            0.13 ,
            0.24 ,
            0.13 ,
            0.13 ,
            0.75 ,
            0.14 ,
            0.24 ,
            0.36 ,
            0.24 ,
            0.57 ,
            0.32 ,
            0.71 ,
            0.23 ,
            1.21 ,
            0.30 ,
            0.14 ,
            0.13 ,
            0.13 ,
            0.21 ,
            0.54 ,
            0.13 ,
            0.12 ,
            .39 ,
            0.30 ,
            .39 ,
            0.27 ,
            0.50 ,
            1.47 ,
            1.69 ,
            1.01 ,
            1.88 ,
            1.93 ,
            2.19 ,
            0.52 ,
            1.09 ,
            1.03 ,
            0.25 ,
            1.67 ,
            0.844 ,
            1.02 ,
            0.67 ,
            0.48 ,
            0.63 ,
            2.14 ,
            1.0 ,
            1.75 ,
            2.01 ,
            1.53 ,
            5.19 ,
            14.32 ,
            0.8 ,
            2.22 ,
            2.34 ,
            0.995 ,
            1.04 ,
            4.69 ,
            0.88 ,
            0.919 ,
            1.67 ,
            1.5 ,
            1.93 ,
            1.97 ,
            2.26 ,
            0.64
    };


    /**
     * Specific heat in BTU/lbm.°F, in the same order, used when unitSystem is 1. Each value is
     * written out here rather than computed from the SI table, so editing one table does not
     * change the other.
     */
    public final double heatCapacityImperial[] = {
            1.0 ,
            0.24 ,
            0.17 ,
            0.49 ,
            0.510 ,
            0.548 ,
            0.65 ,
            0.59 ,
            0.60 ,
            0.57 ,
            1.1 ,
            1.16 ,
            1.29 ,
            1.48 ,
            1.61 ,
            0.514 ,
            0.43 ,
            0.46 ,
            0.43 ,
            0.0345 ,
            0.0369 ,
            0.0393 ,
            0.11 ,
            0.55 ,
            0.730 ,
            0.237 ,
            0.207 ,
            0.43 ,
            0.251 ,
            0.440 ,
            0.528 ,
            0.46 ,
            0.528 ,
            0.37 ,
            0.528 ,
            0.529 ,
            0.560 ,
            0.211 ,
            0.217 ,
            0.244 ,
            0.4 ,
            0.50 ,
            0.53 ,
            0.576 ,
            0.535 ,
            0.54 ,
            0.51 ,
            0.480 ,
            0.440 ,
            0.43 ,
            0.54 ,
            0.03 ,
            0.94 ,
            0.41 ,
            0.41 ,
            0.362 ,
            0.51 ,
            0.470 ,
            0.470 ,
            0.40 ,
            0.43 ,
            0.40 ,
            0.47 ,
            0.510 ,
            0.216 ,
            0.51 ,
            0.42 ,
            0.34 ,
            0.880 ,
            0.576 ,
            0.68 ,
            0.60 ,
            0.39 ,
            0.33 ,
            0.30 ,
            0.94 ,
            0.47 ,
            0.33 ,
            0.32 ,
            0.41 ,
            0.31 ,
            0.36 ,
            0.411 ,
            1.00 ,
            0.938 ,
            0.410 ,
            0.22 ,
            0.05 ,
            0.048 ,
            0.436 ,
            0.03 ,
            0.055 ,
            0.15 ,
            0.12 ,
            0.11 ,
            0.057 ,
            0.11 ,
            0.10 ,
            0.09 ,
            0.088 ,
            0.076 ,
            0.03 ,
            0.033 ,
            0.057 ,
            0.031 ,
            0.11 ,
            0.047 ,
            0.03 ,
            0.85 ,
            0.036 ,
            0.25 ,
            0.114 ,
            0.03 ,
            0.06 ,
            0.1 ,
            0.064 ,
            0.031 ,
            0.057 ,
            0.03 ,
            0.032 ,
            0.18 ,
            0.033 ,
            0.058 ,
            0.086 ,
            0.057 ,
            0.14 ,
            0.077 ,
            0.17 ,
            0.057 ,
            0.29 ,
            0.072 ,
            0.034 ,
            0.03 ,
            0.03 ,
            0.05 ,
            0.13 ,
            0.032 ,
            0.028 ,
            0.116 ,
            0.072 ,
            0.09 ,
            0.06 ,
            0.12 ,
            0.35 ,
            0.35 ,
            0.24 ,
            0.45 ,
            0.46 ,
            0.52 ,
            0.12 ,
            0.26 ,
            0.25 ,
            0.06 ,
            0.395 ,
            0.21 ,
            0.24 ,
            0.16 ,
            0.12 ,
            0.15 ,
            0.51 ,
            0.24 ,
            0.39 ,
            0.48 ,
            0.40 ,
            1.25 ,
            3.42 ,
            0.191 ,
            0.59 ,
            0.56 ,
            0.230 ,
            0.25 ,
            1.12 ,
            0.21 ,
            0.22 ,
            0.39 ,
            0.36 ,
            0.46 ,
            0.47 ,
            0.54 ,
            0.15
    };

    /**
     * Heat capacity of the selected material in SI units. The default equals heatCapacitySi[0], so
     * the c field shown before any selection agrees with the spinner's first item.
     */
    public double siValue = 4.19;
    /**
     * Imperial counterpart, defaulting to heatCapacityImperial[0]. The material listener updates
     * both values together, whatever the unit system.
     */
    public double imperialValue = 1.0;

    /**
     * Title text passed in by the starting Intent under the extra "result".
     */
    String resultTitle;

    /**
     * Banner created in code in onCreate and destroyed in onDestroy. The container below is the
     * layout slot it is added to.
     */
    private AdView adView;
    private FrameLayout adContainerView;

    /**
     * Prefix for the header image URL, read from shared preferences in onCreate.
     */
    String BASE_URL;

    /**
     * Builds the screen in one pass, and the order matters where a step uses an earlier one. The
     * layout must be inflated before any findViewById, and unitSystem must be set before the c
     * field is filled and before the listeners that read it are attached.
     */
    @Override
    protected
    void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.cal_heatenergy);

        Intent intent = getIntent();
        resultTitle =intent.getStringExtra("result");
        setTitle(resultTitle);
        // Initialises the Mobile Ads SDK before loadBanner below makes the first ad request.
        MobileAds.initialize(this);
        adContainerView= findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The ad unit id must be set on the new AdView before loadBanner requests an ad.
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();

        // Reads the base URL stored under "baseurl" in the private "API_Data" preferences. If the
        // key is missing, the default null is used, and the concatenation below then builds a path
        // that starts with the text "null".
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("API_Data", Context.MODE_PRIVATE);
        BASE_URL=sharedPreferences.getString("baseurl",null);

        final ImageView image_heatenergy = findViewById(R.id.image_heatenergy);

        final Button calculateButton = findViewById(R.id.btn_calc);
        final Button clearButton = findViewById(R.id.btn_clear);

        final EditText inputMassValue = findViewById(R.id.et_m);
        final EditText inputSpecificHeatCapacityValue = findViewById(R.id.et_c);
        final EditText inputInitialTemperatureValue = findViewById(R.id.et_T1);
        final EditText inputFinalTemperatureValue = findViewById(R.id.et_T2);

        final TextView inputMassUnitText = findViewById(R.id.tv_m);
        final TextView inputSpecificHeatCapacityUnitText = findViewById(R.id.tv_c);
        final TextView inputInitialTemperatureUnitText = findViewById(R.id.tv_T1);
        final TextView inputFinalTemperatureUnitText = findViewById(R.id.tv_T2);

        final TextView result = findViewById(R.id.tv_results);


        // Loads the header image asynchronously from BASE_URL plus a fixed file name. If the load
        // fails, Picasso shows the launcher icon instead.
        Picasso.get().load(BASE_URL+"cal_heatenergy7743.png")
                .error(R.mipmap.ic_launcher)
                .into(image_heatenergy);


        // Chooses the unit labels for the four inputs. typeIndex still holds its initial 0 here,
        // so the mass label starts as kg or lbm until the type listener relabels it.
        if (useSi) {
            unitSystem=0;
            if (typeIndex == 0) {
                inputMassUnitText.setText(" kg");
            }
            else {
                inputMassUnitText.setText(" kg/s");
            }
            inputSpecificHeatCapacityUnitText.setText(" kJ/kg.°K");
            inputInitialTemperatureUnitText.setText(" °C");
            inputFinalTemperatureUnitText.setText(" °C");
        }
        else {
            unitSystem=1;
            if (typeIndex == 0) {
                inputMassUnitText.setText(" lbm");
            }
            else {
                inputMassUnitText.setText(" lbm/s");
            }
            inputSpecificHeatCapacityUnitText.setText(" BTU/lbm.°F");
            inputInitialTemperatureUnitText.setText(" °F");
            inputFinalTemperatureUnitText.setText(" °F");
        }

        // Pre-fills c with the first material's value for the current unit system, so a
        // calculation works before any material is picked. The material listener overwrites this
        // field later.
        if (unitSystem == 0) {
            inputSpecificHeatCapacityValue.setText(String.valueOf(siValue));
        }
        else {
            inputSpecificHeatCapacityValue.setText(String.valueOf(imperialValue));
        }

        final Spinner typeSpinner = findViewById(R.id.spinner_type);

        // Setting Data Array List to Spinner
        List<String> typeArrayList = new ArrayList<>();
        // Spinner items are copied into an ArrayList for the adapter. The same layout serves both
        // the closed spinner and its dropdown.
        typeArrayList.addAll(Arrays.asList(typeNames));

        final ArrayAdapter typeArrayAdapter = new ArrayAdapter(
                getApplicationContext(),
                R.layout.cal_fit_spinner, typeArrayList);
        typeArrayAdapter.setDropDownViewResource(R.layout.cal_fit_spinner);
        typeSpinner.setAdapter(typeArrayAdapter);
        // Android reports a spinner's initial selection to its listener once it is laid out, so
        // onItemSelected runs for position 0 without user action.
        typeSpinner.setOnItemSelectedListener(new Heatenergy_TypeSelectedListener(this));

        final Spinner materialSpinner = findViewById(R.id.spinner_mat);

        // Setting Data Array List to Spinner
        List<String> materialArrayList = new ArrayList<>();
        materialArrayList.addAll(Arrays.asList(materialNames));

        final ArrayAdapter materialArrayAdapter = new ArrayAdapter(
                getApplicationContext(),
                R.layout.cal_fit_spinner, materialArrayList);
        materialArrayAdapter.setDropDownViewResource(R.layout.cal_fit_spinner); ;
        materialSpinner.setAdapter(materialArrayAdapter);
        // On that initial position-0 report, this listener writes the first material's value into
        // c again, which matches the pre-filled value.
        materialSpinner.setOnItemSelectedListener(new Heatenergy_MaterialSelectedListener(this));



        // The calculate listener reads unitSystem and typeIndex from this activity at click time,
        // so later spinner changes take effect without rebuilding it.
        calculateButton.setOnClickListener(new Heatenergy_CalculateListener(this,
                inputMassValue,
                inputSpecificHeatCapacityValue,
                inputInitialTemperatureValue,
                inputFinalTemperatureValue,
                result));

        // The clear listener is not given the c field, so clearing keeps the selected material's
        // heat capacity.
        clearButton.setOnClickListener(new Heatenergy_ClearListener(this,
                inputMassValue,
                inputInitialTemperatureValue,
                inputFinalTemperatureValue,
                result));

    }

    /**
     * The size must be set on the AdView before loadAd, which is why getAdSize runs first.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Computes the banner width in density-independent pixels from the default display.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density give dp, truncated by the cast. For example, 1080 px at
        // density 2.75 gives 392.7, which becomes 392.
        int adWidth = (int) (widthPixels / density);

        // Asks the SDK for an anchored adaptive banner of that width in the current orientation.
        // The SDK chooses the height.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Destroys the banner before the activity's own teardown, releasing the ad view's resources.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
}
