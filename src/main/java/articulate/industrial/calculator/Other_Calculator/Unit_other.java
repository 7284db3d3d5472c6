/*
 * Shows a list of 74 measurement categories and passes each tap to Unit_other_ItemClickListener,
 * which is built with this activity. For every category the class holds a String array of unit
 * names and two double arrays that line up with it by index. The numbered unitNamesN, unitValuesN
 * and unitCalcN fields then name those arrays by list position N. All of these tables are instance
 * fields filled during construction, so they are ready before onCreate runs. onCreate must run in
 * a set order: inflate the layout, create and load an adaptive banner ad, then bind the category
 * list to the ListView; onDestroy releases the banner.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Shares its state through the object itself: every table is a public, non-final instance field,
 * so the click listener and any other holder of this reference see the same array objects. Because
 * they are instance fields rather than static ones, every new instance of the activity builds all
 * of these arrays again from their initializers. Keep the class assignable to AppCompatActivity,
 * because Unit_other_ItemClickListener is handed this object as its constructor argument.
 */
public class Unit_other extends AppCompatActivity {

    /**
     * The banner is created in code in onCreate rather than inflated from the layout, so it exists
     * only after onCreate reaches that step. loadBanner sizes it and starts a load, and onDestroy
     * destroys it; both expect this field to be already set.
     */
    private AdView adView;
    /**
     * The slot in R.layout.cal_unit_other that hosts the banner; onCreate looks it up by
     * R.id.ad_view_container and adds the code-built AdView to it as a child, so the ad is laid
     * out with the rest of the screen.
     */
    private FrameLayout adContainerView;
    /**
     * Public so code outside the activity can reach the list. onCreate looks it up from
     * R.id.unit_other, which works only after setContentView, and then installs the adapter, text
     * filtering and the click listener on it.
     */
    public ListView listView;
    /**
     * Declared with the raw ArrayAdapter type. onCreate stores a UnitOtherAdapter here, so
     * UnitOtherAdapter has to stay assignable to ArrayAdapter.
     */
    public ArrayAdapter adapter;
    /**
     * Category titles shown in the list, 74 entries at positions 0 to 73. Position i goes with the
     * row fields that have suffix i further down: position 0 "Length" uses unitNames0 =
     * lengthUnits, and position 8 "Mass" uses unitNames8 = massUnits. Inserting, removing or
     * reordering a title therefore shifts every later category unless the rows are renumbered the
     * same way. The titles are display text only; the row fields, not matching words, decide which
     * tables a position uses, so position 32 "Fuel Consumption" maps to fuelEfficiencyUnits.
     */
    public String[] unitNames ={"Length","Area","Volume","Power","Pressure","Force","Torque","Velocity","Mass","Flow","Acceleration Angular","Acceleration",
            "Angle","Charge","Concentration - Molar","Concentration - Solution","Current","Data Storage","Data Transfer","Density","Digital Image Resolution",
            "Electric Conductance","Electric Conductivity","Electric Field Strength","Electric Potential","Electric Resistance","Electric Resistivity",
            "Electrostatic Capacitance","Energy","Flow - Mass","Flow - Molar","Frequency Wavelength","Fuel Consumption",
            "Fuel Efficiency - Mass","Fuel Efficiency - Volume","Heat Density","Heat Flux Density","Heat Transfer Coefficient","Illumination",
            "Inductance","Linear Charge Density","Linear Current Density","Luminance","Luminous Intensity","Magnetic Field Strength",
            "Magnetic Flux Density","Magnetic Flux","Magnetomotive Force","Mass Flux Density","Moment of Force","Moment of Inertia","Permeability","Prefixes",
            "Radiation - Absorbed Dose","Radiation - Activity","Radiation - Exposure","Radiation","Sound","Specific Heat Capacity",
            "Specific Volume","Surface Charge Density","Surface Current Density","Surface Tension","Temperature","Thermal Conductivity",
            "Thermal Expansion","Thermal Resistance","Typography","Velocity - Angular","Viscosity - Dynamic","Viscosity - Kinematic","Volume - Dry",
            "Volume - Lumber","Volume Charge Density"};
    /**
     * Each unit-name array is read with a Factors array and a Scale array of the same stem, by
     * index: entry i of all three describes one unit. Here the five names line up with the five
     * values of angularAccelerationFactors, so "radian/second²" pairs with 1.0 and
     * "revolution/minute²" pairs with 572.9577952. To add a unit, insert its value at the same
     * index in both double arrays, or every later pairing slips by one.
     */
    public String[] angularAccelerationUnits ={"radian/second²","radian/minute²","revolution/second²","revolution/minute/second","revolution/minute²"};
    /**
     * Nineteen names, matched by the nineteen values in accelerationFactors. "meter/second²" at
     * index 0 pairs with 1.0. "gal" and "galileo" at indexes 12 and 13 both pair with 100.0. The
     * last name, "Acceleration of gravity" at index 18, pairs with 0.10197162129779.
     */
    public String[] accelerationUnits ={"meter/second²","kilometer/second²","hectometer/second²","dekameter/second²","decimeter/second²","centimeter/second²","millimeter/second²","micrometer/second²","nanometer/second²","picometer/second²","femtometer/second²","attometer/second²","gal","galileo","mile/second²","yard/second²","foot/second²","inch/second²","Acceleration of gravity"};
    /**
     * Fourteen names with fourteen values in angleFactors. The trailing full stop in "minute." is
     * part of the displayed text. "degree" at index 1 pairs with 57.295779513082, and
     * "revolution", "circle" and "turn" at indexes 8 to 10 all share 0.1591549430919.
     */
    public String[] angleUnits ={"radian","degree","grad","gon","minute.","second","sign","mil","revolution","circle","turn","quadrant","right angle","sextant"};
    /**
     * Thirty-eight names spread over three source lines, so count positions carefully when
     * editing. In areaFactors the entry equal to 1.0 is at index 12, "mile²", not at index 0;
     * "meter²" at index 0 pairs with 2.58998811034E06. "hectare" at index 9 carries the same value
     * as "hectometer²" at index 2, which is 258.998811034.
     */
    public String[] areaUnits ={"meter²","kilometer²","hectometer²","dekameter²","decimeter²","centimeter²","millimeter²","micrometer²","nanometer²","hectare","are","barn","mile²",
            "mile² (US survey)","yard²","foot²","inch²","circular inch","township","section","acre","acre (US survey)","rood","chain²","rod²","rod² (US survey)","perch²","pole²","mil²",
            "circular mil","homestead","sabin","arpent","cuerda","plaza","varas castellanas cuad","varas conuqueras cuad","Electron cross section"};
    /**
     * Seventeen names aligned with chargeFactors. "ampere-second" at index 14 holds 1.0, the same
     * value as "coulomb" at index 0. The three names at indexes 9 to 11 ("statcoulomb", "ESU of
     * charge", "franklin") share 2.9979245799996E09.
     */
    public String[] chargeUnits ={"coulomb","megacoulomb","kilocoulomb","millicoulomb","microcoulomb","nanocoulomb","picocoulomb","abcoulomb","EMU of charge","statcoulomb","ESU of charge","franklin","ampere-hour",
            "ampere-minute","ampere-second","faraday (based on carbon 12)","Elementary charge"};
    /**
     * Twelve names in three groups of four (mol, kilomol, millimol), each over meter³, liter,
     * centimeter³ and millimeter³. In molarConcentrationFactors both "mol/meter³" at index 0 and
     * "millimol/liter" at index 9 hold 1.0, and "mol/liter" at index 1 holds 0.001.
     */
    public String[] molarConcentrationUnits ={"mol/meter³","mol/liter","mol/centimeter³","mol/millimeter³","kilomol/meter³","kilomol/liter","kilomol/centimeter³","kilomol/millimeter³",
            "millimol/meter³","millimol/liter","millimol/centimeter³","millimol/millimeter³"};
    /**
     * Eleven names paired with the eleven values in massConcentrationFactors; "kilogram/liter" at
     * index 0 holds 1.0 and "gram/liter" at index 1 holds 1000.0.
     */
    public String[] massConcentrationUnits ={"kilogram/liter","gram/liter","milligram/liter","part/million (ppm)","grain/gallon (US)","grain/gallon (UK)","pound/gallon (US)","pound/gallon (UK)",
            "pound/million gallon (US)","pound/million gallon (UK)","pound/foot³"};
    /**
     * Ten names. In currentFactors the names at indexes 6, 7 and 9 share 2.9979245368431E09, while
     * "CGS e.m. unit" at index 8 shares 0.1 with "biot" and "abampere" at indexes 3 and 4.
     */
    public String[] currentUnits ={"ampere","kiloampere","milliampere","biot","abampere","EMU of current","statampere","ESU of current","CGS e.m. unit","CGS e.s. unit"};
    /**
     * Forty-one names covering bit and byte multiples and then storage media. In
     * dataStorageFactors the 1.0 entry is at index 25, "exabyte (10^18 bytes)". "bit" at index 0
     * holds 8E18 and "byte" at index 2 holds 1E18, a ratio of eight. Texts such as "(10³ bytes)"
     * are part of the displayed name only.
     */
    public String[] dataStorageUnits ={"bit","nibble","byte","character","word","MAPM-word","quadruple-word","block","kilobit","kilobyte","kilobyte (10³ bytes)","megabit","megabyte","megabyte (10^6 bytes)","gigabit","gigabyte",
            "gigabyte (10^9 bytes)","terabit","terabyte","terabyte (10^12 bytes)","petabit","petabyte","petabyte (10^15 bytes)","exabit","exabyte","exabyte (10^18 bytes)","floppy disk (3.5in, DD)",
            "floppy disk (3.5in, HD)","floppy disk (3.5in, ED)","floppy disk (5.25in, DD)","floppy disk (5.25in, HD)","Zip 100","Zip 250","Jaz 1GB","Jaz 2GB","CD (74 minute)","CD (80 minute)","DVD (1 layer, 1 side)",
            "DVD (2 layer, 1 side)","DVD (1 layer, 2 side)","DVD (2 layer, 2 side)"};
    /**
     * A long list matched one to one with dataTransferFactors. The 1.0 entry is at index 17,
     * "terabyte/second", and "terabit/second" at index 16 holds 8.0. Because the list is long, an
     * insertion anywhere shifts every later pairing, so edit both double arrays at the same
     * position as the name.
     */
    public String[] dataTransferUnits ={"bit/second","byte/second","kilobit/second (SI def.)","kilobyte/second (SI def.)","kilobit/second","kilobyte/second","megabit/second (SI def.)","megabyte/second (SI def.)","megabit/second",
            "megabyte/second","gigabit/second (SI def.)","gigabyte/second (SI def.)","gigabit/second","gigabyte/second","terabit/second (SI def.)","terabyte/second (SI def.)","terabit/second","terabyte/second","ethernet","ethernet (fast)",
            "ethernet (gigabit)","OC1","OC3","OC12","OC24","OC48","OC192","OC768","ISDN (single channel)","ISDN (dual channel)","modem -110","modem -300","modem -1200","modem -2400","modem -9600","modem (14.4k)","modem (28.8k)","modem (33.6k)","modem (56k)",
            "SCSI (Async)","SCSI (Sync)","SCSI (Fast)","SCSI (Fast Ultra)","SCSI (Fast Wide)","SCSI (Fast Ultra Wide)","SCSI (Ultra-2)","SCSI (Ultra-3)","SCSI (LVD Ultra80)","SCSI (LVD Ultra160)","IDE (PIO mode 0)","IDE (PIO mode 1)","IDE (PIO mode 2)","IDE (PIO mode 3)","IDE (PIO mode 4)","IDE (DMA mode 0)","IDE (DMA mode 1)",
            "IDE (DMA mode 2)","IDE (UDMA mode 0)","IDE (UDMA mode 1)","IDE (UDMA mode 2)","IDE (UDMA mode 3)","IDE (UDMA mode 4)","IDE (UDMA-33)","IDE (UDMA-66)","USB","firewire (IEEE-1394)","T0 (payload)","T0 (B8ZS payload)","T1 (signal)","T1 (payload)","T1Z (payload)","T1C (signal)","T1C (payload)","T2 (signal)",
            "T3 (signal)","T3 (payload)","T3Z (payload)","T4 (signal)","E.P.T.A. 1 (signal)","E.P.T.A. 1 (payload)","E.P.T.A. 2 (signal)","E.P.T.A. 2 (payload)","E.P.T.A. 3 (signal)","E.P.T.A. 3 (payload)","H0","H11","H12","Virtual Tributary 1 (signal)","Virtual Tributary 1 (payload)","Virtual Tributary 2 (signal)","Virtual Tributary 2 (payload)","Virtual Tributary 6 (signal)",
            "Virtual Tributary 6 (payload)","STS1 (signal)","STS1 (payload)","STS3 (signal)","STS3 (payload)","STS3c (signal)","STS3c (payload)","STS12 (signal)","STS24 (signal)","STS48 (signal)","STS192 (signal)","STM-1 (signal)","STM-4 (signal)","STM-16 (signal)","STM-64 (signal)"};
    /**
     * Forty-two names. In densityFactors three names hold 1.0: "kilogram/meter³" at index 0,
     * "milligram/centimeter³" at index 6 and "gram/liter" at index 16.
     */
    public String[] densityUnits ={"kilogram/meter³","kilogram/centimeter³","gram/meter³","gram/centimeter³","gram/millimeter³","milligram/meter³","milligram/centimeter³","milligram/millimeter³","exagram/liter",
            "petagram/liter","teragram/liter","gigagram/liter","megagram/liter","kilogram/liter","hectogram/liter",
            "dekagram/liter","gram/liter","decigram/liter","centigram/liter","milligram/liter","microgram/liter",
            "nanogram/liter","picogram/liter","femtogram/liter","attogram/liter","pound/inch³","pound/foot³","pound/yard³","pound/gallon (US)","pound/gallon (UK)",
            "ounce/inch³","ounce/foot³","ounce/gallon (US)","ounce/gallon (UK)","grain/gallon (US)","grain/gallon (UK)","grain/foot³","ton (short)/yard³",
            "ton (long)/yard³","slug/foot³","psi/1000 feet","Earth's density (mean)"};
    /**
     * Four names, four values: "dot/meter" pairs with 1.0, "dot/millimeter" with 0.001, and
     * "dot/inch" and "pixel/inch" both with 0.0254.
     */
    public String[] imageResolutionUnits ={"dot/meter","dot/millimeter","dot/inch","pixel/inch"};
    /**
     * Twelve names. In conductanceFactors the 1.0 entry is at index 1, "megasiemens", while
     * "siemens" at index 0 holds 1E06.
     */
    public String[] conductanceUnits ={"siemens","megasiemens","kilosiemens","millisiemens","microsiemens","ampere/volt","mho","gemmho","micromho","abmho","statmho","Quantized Hall conductance"};
    /**
     * Eight names. The 1.0 entry in conductivityFactors is at index 3, "mho/centimeter";
     * "siemens/meter" and "mho/meter" both hold 100.0.
     */
    public String[] conductivityUnits ={"siemens/meter","picosiemens/meter","mho/meter","mho/centimeter","abmho/meter","abmho/centimeter","statmho/meter","statmho/centimeter"};
    /**
     * Thirteen names. In electricFieldFactors the 1.0 entry is at index 10, "statvolt/centimeter",
     * and "volt/meter" at index 0 shares 29979.19999934 with "newton/coulomb" at index 12.
     */
    public String[] electricFieldUnits ={"volt/meter","kilovolt/meter","kilovolt/centimeter","volt/centimeter","millivolt/meter","microvolt/meter","kilovolt/inch","volt/inch","volt/mil",
            "abvolt/centimeter","statvolt/centimeter","statvolt/inch","newton/coulomb"};
    public String[] electricPotentialUnits ={"volt","watt/ampere","abvolt","EMU of electric potential","statvolt","ESU of electric potential"};
    public String[] resistanceUnits ={"ohm","megohm","microhm","volt/ampere","reciprocal siemens","abohm","EMU of resistance","statohm","ESU of resistance","Quantized Hall resistance"};
    public String[] resistivityUnits ={"ohm meter","ohm centimeter","ohm inch","microhm centimeter","microhm inch","abohm centimeter","statohm centimeter","circular mil ohm/foot"};
    /**
     * Twenty-two names: "farad", sixteen prefixed farads from exa to atto, then five other names.
     * "farad" and "coulomb/volt" (index 17) both hold 1.0 in capacitanceFactors.
     */
    public String[] capacitanceUnits ={"farad","exafarad","petafarad","terafarad","gigafarad","megafarad","kilofarad","hectofarad","dekafarad","decifarad","centifarad","millifarad","microfarad",
            "nanofarad","picofarad","femtofarad","attofarad","coulomb/volt","abfarad","EMU of capacitance","statfarad","ESU of capacitance"};
    /**
     * In energyFactors the 1.0 entry is at index 16, "watt-hour". With that layout "joule" at
     * index 0 holds 3600.0 and "kilowatt-hour" at index 14 holds 0.001.
     */
    public String[] energyUnits ={"joule","gigajoule","megajoule","kilojoule","millijoule","microjoule","nanojoule","attojoule","megaelectron-volt","kiloelectron-volt","electron-volt","erg","gigawatt-hour",
            "megawatt-hour","kilowatt-hour","kilowatt-second","watt-hour","watt-second","newton meter","horsepower hour","horsepower (metric) hour","kilocalorie (IT)","kilocalorie (th)",
            "calorie (IT)","calorie (th)","calorie (nutritional)","Btu (IT)","Btu (th)","mega Btu (IT)","ton-hour (refrigeration)","fuel oil equivalent @kiloliter","fuel oil equivalent @barrel (US)",
            "gigaton","megaton","kiloton","ton (explosives)","dyne centimeter","gram-force meter","gram-force centimeter","kilogram-force centimeter","kilogram-force meter","kilopond meter","pound-force foot",
            "pound-force inch","ounce-force inch","foot-pound","inch-pound","inch-ounce","poundal foot","therm","therm (EC)","therm (US)","Hartree energy","Rydberg constant"};
    /**
     * In massFlowFactors the 1.0 entry is at index 13, "teragram/second", and "kilogram/second" at
     * index 0 holds 1E09.
     */
    public String[] massFlowUnits ={"kilogram/second","gram/second","gram/minute","gram/hour","gram/day","milligram/minute","milligram/hour","milligram/day","kilogram/minute","kilogram/hour","kilogram/day",
            "exagram/second","petagram/second","teragram/second","gigagram/second","megagram/second","hectogram/second","dekagram/second","decigram/second",
            "centigram/second","milligram/second","microgram/second","ton (metric)/second","ton (metric)/minute","ton (metric)/hour","ton (metric)/day","ton (short)/hour",
            "pound/second","pound/minute","pound/hour","pound/day"};
    /**
     * molarFlowFactors puts 1.0 at index 1, "examol/second", and 1E18 at index 0, "mol/second".
     */
    public String[] molarFlowUnits ={"mol/second","examol/second","petamol/second","teramol/second","gigamol/second","megamol/second","kilomol/second","hectomol/second","dekamol/second",
            "decimol/second","centimol/second","millimol/second","micromol/second","nanomol/second","picomol/second","femtomol/second","attomol/second","mol/minute",
            "mol/hour","mol/day","millimol/minute","millimol/hour","millimol/day","kilomol/minute","kilomol/hour","kilomol/day"};
    /**
     * "meter³/second" holds 1.0 and "meter³/day" holds 86400.0 in volumeFlowFactors. The gasoline
     * entries at the end state their condition inside the name, so two names can differ only in
     * the bracketed text.
     */
    public String[] volumeFlowUnits ={"meter³/second","meter³/day","meter³/hour","meter³/minute","centimeter³/day","centimeter³/hour","centimeter³/minute","centimeter³/second",
            "liter/day","liter/hour","liter/minute","liter/second","milliliter/day","milliliter/hour","milliliter/minute",
            "milliliter/second","gallon (US)/day","gallon (US)/hour","gallon (US)/minute","gallon (US)/second","gallon (UK)/day",
            "gallon (UK)/hour","gallon (UK)/minute","gallon (UK)/second","kilobarrel (US)/day","barrel (US)/day",
            "barrel (US)/hour","barrel (US)/minute","barrel (US)/second","acre-foot/year","acre-foot/day","acre-foot/hour","hundred-foot³/day",
            "hundred-foot³/hour","hundred-foot³/minute","ounce/hour","ounce/minute","ounce/second","ounce (UK)/hour",
            "ounce (UK)/minute","ounce (UK)/second","yard³/hour","yard³/minute","yard³/second","foot³/hour","foot³/minute","foot³/second","inch³/hour","inch³/minute","inch³/second",
            "pound/second (Gasoline at 15.5°C)","pound/minute (Gasoline at 15.5°C)","pound/hour (Gasoline at 15.5°C)","pound/day (Gasoline at 15.5°C)","kilogram/second (Gasoline at 15.5°C)",
            "kilogram/minute (Gasoline at 15.5°C)","kilogram/hour (Gasoline at 15.5°C)","kilogram/day (Gasoline at 15.5°C)"};
    /**
     * forceFactors holds 1.0 at index 1, "exanewton", and 1E18 at index 0, "newton".
     */
    public String[] forceUnits ={"newton","exanewton","petanewton","teranewton","giganewton","meganewton","kilonewton","hectonewton","dekanewton","decinewton","centinewton","millinewton","micronewton",
            "nanonewton","piconewton","femtonewton","attonewton","dyne","joule/meter","joule/centimeter","gram-force","kilogram-force","ton-force (short)",
            "ton-force (long)","ton-force (metric)","kip-force","kilopound-force","pound-force","ounce-force","poundal","pound foot/second²","pond","kilopond"};
    /**
     * "hertz" at index 0 and "cycle/second" at index 17 both hold 1.0 in frequencyFactors; the
     * wavelength names that follow appear in the same order as their values.
     */
    public String[] frequencyUnits ={"hertz","exahertz","petahertz","terahertz","gigahertz","megahertz","kilohertz","hectohertz","dekahertz","decihertz","centihertz","millihertz","microhertz","nanohertz",
            "picohertz","femtohertz","attohertz","cycle/second","wavelength in exametres","wavelength in petametres","wavelength in terametres","wavelength in gigametres","wavelength in megametres",
            "wavelength in kilometres","wavelength in hectometres","wavelength in dekametres","wavelength in metres","wavelength in decimetres","wavelength in centimetres",
            "wavelength in millimetres","wavelength in micrometres","Electron Compton wavelength","Proton Compton wavelength","Neutron Compton wavelength"};
    public String[] fuelEfficiencyUnits ={"meter/liter","exameter/liter","petameter/liter","terameter/liter","gigameter/liter","megameter/liter","kilometer/liter","hectometer/liter","dekameter/liter",
            "centimeter/liter","mile (US)/liter","nautical mile/liter","nautical mile/gallon (US)","kilometer/gallon (US)","meter/gallon (US)","meter/gallon (UK)","mile/gallon (US)",
            "mile/gallon (UK)","meter/meter³","meter/centimeter³","meter/yard³","meter/foot³","meter/inch³","meter/quart (US)","meter/quart (UK)","meter/pint (US)","meter/pint (UK)","meter/cup (US)","meter/cup (UK)",
            "meter/fluid ounce (US)","meter/fluid ounce (UK)"};
    /**
     * Reached as row 33, which the list titles "Fuel Efficiency - Mass". "joule/kilogram" at index
     * 0 and "kilogram/joule" at index 6 both hold 1.0 in specificEnergyFactors.
     */
    public String[] specificEnergyUnits ={"joule/kilogram","kilojoule/kilogram","calorie (IT)/gram","calorie (th)/gram","Btu (IT)/pound","Btu (th)/pound","kilogram/joule","kilogram/kilojoule","gram/calorie (IT)",
            "gram/calorie (th)","pound/Btu (IT)","pound/Btu (th)","pound/horsepower/hour","gram/horsepower (metric)/hour","gram/kilowatt/hour"};
    public String[] energyDensityUnits ={"joule/meter³","joule/liter","megajoule/meter³","kilojoule/meter³","kilocalorie (IT)/meter³","calorie (IT)/centimeter³","therm/foot³","therm/gallon (UK)","Btu (IT)/foot³","Btu (th)/foot³","CHU/foot³",
            "meter³/joule","liter/joule","gallon (US)/horsepower","gallon (US)/horsepower (metric)"};
    /**
     * fluenceUnits and radiantFluenceUnits hold the same five strings, and their factor arrays
     * hold the same five values. They are still separate array objects, reached through rows 35
     * and 36, so an edit to one is not seen through the other.
     */
    public String[] fluenceUnits ={"joule/meter²","calorie (th)/centimeter²","langley","Btu (IT)/foot²","Btu (th)/foot²"};
    public String[] radiantFluenceUnits ={"joule/meter²","calorie (th)/centimeter²","langley","Btu (IT)/foot²","Btu (th)/foot²"};
    public String[] heatTransferCoefficientUnits ={"watt/meter²/K","watt/meter²/°C","joule/second/meter²/K","calorie (IT)/second/centimeter²/°C","kilocalorie (IT)/hour/meter²/°C","kilocalorie (IT)/hour/foot²/°C","Btu (IT)/second/foot²/°F",
            "Btu (th)/second/foot²/°F","Btu (IT)/hour/foot²/°F","Btu (th)/hour/foot²/°F","CHU/hour/foot²/°C"};
    public String[] illuminanceUnits ={"lux","meter-candle","centimeter-candle","foot-candle","flame","phot","nox","candela steradian/meter²","lumen/meter²","lumen/centimeter²","lumen/foot²","watt/centimeter² (at 555 nm)"};
    public String[] inductanceUnits ={"henry","exahenry","petahenry","terahenry","gigahenry","megahenry","kilohenry","hectohenry","dekahenry","decihenry","centihenry",
            "millihenry","microhenry","nanohenry","picohenry","femtohenry","attohenry","weber/ampere","abhenry","EMU of inductance","stathenry","ESU of inductance"};
    /**
     * Length names spread over nine source lines. Sample pairings with lengthFactors: "kilometer"
     * at index 6 holds 0.001, "foot" at index 43 holds 3.2808398950131 and "inch" at index 49
     * holds 39.370078740158. With this many entries, recheck these anchors after any insertion to
     * confirm the names and values still line up.
     */
    public String[] lengthUnits ={"meter","exameter","petameter","terameter","gigameter","megameter","kilometer","hectometer",
            "dekameter","decimeter","centimeter","millimeter","micrometer","nanometer","picometer","femtometer","attometer",
            "megaparsec","kiloparsec","parsec","light year","astronomical unit","MIL","nautical league (international)","nautical league (UK)","league (US)","nautical mile (UK)",
            "nautical mile (international)","mile","mile (US survey)","mile (Roman)","kiloyard","furlong","furlong (US survey)","chain","chain (US survey)","rod","rod (US survey)","perch",
            "pole","fathom","fathom (US survey)","yard","foot","foot (US survey)","link","link (US survey)","hand","nail","inch","mil","microinch","angstrom","X-unit",
            "fermi","arpent","pica","point","twip","aln","famn","caliber","ken","barleycom","Russian archin","Roman actus","cloth nail","cloth span",
            "vara de tarea","vara conuquera","vara castellana","cubit (Greek)","long reed (Biblical)","reed (Biblical)","cubit (Biblical)",
            "long cubit (Biblical)","span (Biblical)","handbreadth (Biblical)","fingerbreadth (Biblical)","Planck length","Electron radius (classical)","Bohr radius","Earth's equatorial radius",
            "Earth's polar radius","Earth's distance from sun","Sun's radius"};
    public String[] linearChargeDensityUnits ={"coulomb/meter","coulomb/centimeter","coulomb/inch","abcoulomb/meter",
            "abcoulomb/centimeter","abcoulomb/inch"};
    public String[] linearCurrentDensityUnits ={"ampere/meter","ampere/centimeter","ampere/inch","abampere/meter","abampere/centimeter",
            "abampere/inch","oersted","gilbert/centimeter"};
    public String[] luminanceUnits ={"candela/meter²","candela/centimeter²","candela/foot²","candela/inch²","kilocandela/meter²","stilb","lumen/meter²/steradian",
            "lumen/centimeter²/steradian","lumen/foot²/steradian","watt/centimeter²/steradian (at 555 nm)","nit","millinit","lambert","millilambert","foot-lambert",
            "apostilb","blondel","bril","skot"};
    public String[] luminousIntensityUnits ={"candle","candle","candle","decimal","candle","pentane","hefner","carcel","bougie","lumen/steradian"};
    public String[] magneticFieldStrengthUnits ={"ampere/meter","ampere turn/meter","kiloampere/meter","oersted"};
    public String[] magneticFluxDensityUnits ={"tesla","weber/meter²","weber/centimeter²","weber/inch²","maxwell/meter²",
            "maxwell/centimeter²","maxwell/inch²","gauss","line/centimeter²","line/inch²","gamma"};
    public String[] magneticFluxUnits ={"weber","milliweber","microweber","volt second","unit pole","megaline","kiloline","line","maxwell",
            "tesla meter²","tesla centimeter²","gauss centimeter²","Magnetic flux quantum"};
    public String[] magnetomotiveForceUnits ={"ampere turn","kiloampere turn","milliampere turn","abampere turn","gilbert"};
    public String[] massFluxDensityUnits ={"gram/second/meter²","kilogram/hour/meter²","kilogram/hour/foot²","kilogram/second/meter²","gram/second/centimeter²",
            "pound/hour/foot²","pound/second/foot²"};
    /**
     * In massFactors "kilogram" at index 0 holds 1E06, "gram" at index 1 holds 1E09, and the 1.0
     * entry sits at index 5, "gigagram".
     */
    public String[] massUnits ={"kilogram","gram","exagram","petagram","teragram","gigagram","megagram","hectogram","dekagram","decigram","centigram","milligram","microgram","nanogram","picogram","femtogram","attogram","dalton",
            "kilogram-force second²/meter","kilopound","kip","slug","pound-force second²/foot","pound","pound (troy or apothecary)","ounce","ounce (troy or apothecary)",
            "poundal","ton (short)","ton (long)","ton (assay) (US)","ton (assay) (UK)","ton (metric)","kiloton (metric)","quintal (metric)","hundredweight (US)","hundredweight (UK)","quarter (US)",
            "quarter (UK)","stone (US)","stone (UK)","tonne","pennyweight","scruple (apothecary)","carat","grain","gamma",
            "talent (Biblical Hebrew)","mina (Biblical Hebrew)","shekel (Biblical Hebrew)","bekan (Biblical Hebrew)","gerah (Biblical Hebrew)","talent (Biblical Greek)",
            "mina (Biblical Greek)","tetradrachma (Biblical Greek)","didrachma (Biblical Greek)","drachma (Biblical Greek)","denarius (Biblical Roman)","assarion (Biblical Roman)",
            "quadrans (Biblical Roman)","lepton (Biblical Roman)","Planck mass","Atomic mass unit","Electron mass (rest)","Muon mass","Proton mass","Neutron mass","Deuteron mass",
            "Earth's mass","Sun's mass"};
    public String[] momentOfForceUnits ={"newton meter","kilonewton meter","millinewton meter","micronewton meter","ton-force (short) meter","ton-force (long) meter",
            "ton-force (metric) meter","kilogram-force meter","gram-force centimeter","pound-force foot","poundal foot","poundal inch"};
    public String[] momentOfInertiaUnits ={"kilogram meter²","kilogram centimeter²","kilogram millimeter²","gram centimeter²","gram millimeter²","kilogram-force meter second²",
            "kilogram-force centimeter second²","ounce inch²","ounce-force inch second²","pound foot²","pound-force foot second ²","pound inch²",
            "pound-force inch second²","slug foot²"};
    public String[] permeabilityUnits ={"kilogram/pascal/second/meter²","permeability (0°C)","permeability (23°C)","permeability inches (0°C)","permeability inches (23°C)"};
    /**
     * The entry at index 17 is a single string that contains commas ("horsepower, horsepower (UK),
     * ..."), so it counts as one unit. In powerFactors "watt" at index 0 holds 1E06 and the 1.0
     * entry is at index 5, "megawatt".
     */
    public String[] powerUnits ={"watt","exawatt","petawatt","terawatt","gigawatt","megawatt","kilowatt","hectowatt","dekawatt","deciwatt","centiwatt","milliwatt","microwatt",
            "nanowatt","picowatt","femtowatt","attowatt","horsepower, horsepower (UK), horsepower (550 ft*lbf/s)","horsepower (metric)","horsepower (boiler)","horsepower (electric)",
            "horsepower (water)","pferdestarke (ps)","Btu (IT)/hour","Btu (IT)/minute","Btu (IT)/second","Btu (th)/hour","Btu (th)/minute","Btu (th)/second","MBtu (IT)/hour","MBH",
            "ton (refrigeration)","kilocalorie (IT)/hour","kilocalorie (IT)/minute","kilocalorie (IT)/second","kilocalorie (th)/hour","kilocalorie (th)/minute","kilocalorie (th)/second",
            "calorie (IT)/hour","calorie (IT)/minute","calorie (IT)/second","calorie (th)/hour","calorie (th)/minute","calorie (th)/second","foot pound-force/hour","foot pound-force/minute",
            "foot pound-force/second","pound-foot/hour","pound-foot/minute","pound-foot/second","erg/second","kilovolt ampere","volt ampere","newton meter/second","joule/second",
            "exajoule/second","petajoule/second","terajoule/second","gigajoule/second","megajoule/second","kilojoule/second","hectojoule/second","dekajoule/second","decijoule/second",
            "centijoule/second","millijoule/second","microjoule/second","nanojoule/second","picojoule/second","femtojoule/second","attojoule/second","joule/hour","joule/minute",
            "kilojoule/hour","kilojoule/minute"};
    /**
     * Twenty-one prefix names, including "none" at index 0, which holds 1.0 in prefixFactors;
     * "kilo" at index 8 holds 0.001.
     */
    public String[] prefixes ={"none","yotta","zetta","exa","peta","tera","giga","mega","kilo","hecto","deka","deci","centi","milli","micro","nano","pico","femto","atto","zepto","yocto"};
    /**
     * In pressureFactors the 1.0 entry is at index 5, "megapascal", and "pascal" holds 1E06.
     * Neighbouring pairs such as "kip-force/inch²" and "ksi", or "pound-force/inch²" and "psi",
     * carry identical values.
     */
    public String[] pressureUnits ={"pascal","exapascal","petapascal","terapascal","gigapascal","megapascal","kilopascal","hectopascal","dekapascal","decipascal","centipascal","millipascal","micropascal","nanopascal","picopascal",
            "femtopascal","attopascal","newton/meter²","newton/centimeter²","newton/millimeter²","kilonewton/meter²","bar","millibar","microbar","dyne/centimeter²","kilogram-force/meter²","kilogram-force/centimeter²","kilogram-force/millimeter²",
            "gram-force/centimeter²","ton-force (short)/foot²","ton-force (short)/inch²","ton-force (long)/foot²","ton-force (long)/inch²","kip-force/inch²","ksi","pound-force/foot²","pound-force/inch²","psi","poundal/foot²",
            "torr","centimeter mercury (0°C)","millimeter mercury (0°C)","inch mercury (32°F)","inch mercury (60°F)","centimeter water (4°C)",
            "millimeter water (4°C)","inch water (4°C)","foot water (4°C)","inch water (60°F)","foot water (60°F)","atmosphere technical","Standard atmosphere"};
    /**
     * Twenty-three names. In absorbedDoseFactors "rad" at index 0 holds 1.0, and "joule/kilogram"
     * (index 2) and "gray" (index 6) both hold 0.01.
     */
    public String[] absorbedDoseUnits ={"rad","millirad","joule/kilogram","joule/gram","joule/centigram","joule/milligram","gray","exagray","petagray",
            "teragray","gigagray","megagray","kilogray","hectogray","dekagray","decigray","centigray","milligray","microgray",
            "nanogray","picogray","femtogray","attogray"};
    /**
     * In radioactivityFactors the 1.0 entry is at index 6, "curie", and "becquerel" at index 0
     * holds 3.7E10.
     */
    public String[] radioactivityUnits ={"becquerel","terabecquerel","gigabecquerel","megabecquerel","kilobecquerel","millibecquerel","curie",
            "kilocurie","millicurie","microcurie","nanocurie","picocurie","rutherford","one/second","disintegrations/second",
            "disintegrations/minute"};
    public String[] exposureUnits ={"coulomb/kilogram","millicoulomb/kilogram","microcoulomb/kilogram","roentgen",
            "tissue roentgen","parker","rep"};
    public String[] radiationUnits ={"gray/second","exagray/second","petagray/second","teragray/second","gigagray/second",
            "megagray/second","kilogray/second","hectogray/second","dekagray/second","decigray/second",
            "centigray/second","milligray/second","microgray/second","nanogray/second","picogray/second",
            "femtogray/second","attogray/second","rad/second","joule/kilogram/second","watt/kilogram","sievert/second","rem/second"};
    /**
     * Three names with three values in soundFactors: "bel" 0.1, "decibel" 1.0, "neper"
     * 0.1151277918.
     */
    public String[] soundUnits ={"bel","decibel","neper"};
    public String[] specificHeatCapacityUnits ={"joule/kilogram/K","joule/kilogram/°C","joule/gram/°C","kilojoule/kilogram/K","kilojoule/kilogram/°C",
            "calorie (IT)/gram/°C","calorie (IT)/gram/°F","calorie (th)/gram/°C","kilocalorie (IT)/kilogram/°C",
            "kilocalorie (th)/kilogram/°C","kilocalorie (IT)/kilogram/K","kilocalorie (th)/kilogram/K","kilogram-force meter/kilogram/K",
            "pound-force foot/pound/°R","Btu (IT)/pound/°F","Btu (th)/pound/°F","Btu (IT)/pound/°R",
            "Btu (th)/pound/°R","Btu (IT)/pound/°C","CHU/pound/°C"};
    public String[] specificVolumeUnits ={"meter³/kilogramm","centimeter³/gram","liter/kilogram","liter/gram","foot³/kilogram","foot³/pound","gallon (US)/pound","gallon (UK)/pound"};
    public String[] surfaceChargeDensityUnits ={"coulomb/meter²","coulomb/centimeter²","coulomb/inch²","abcoulomb/meter²","abcoulomb/centimeter²","abcoulomb/inch²"};
    public String[] surfaceCurrentDensityUnits ={"ampere/meter²","ampere/centimeter²","ampere/inch²","ampere/mil²","ampere/cicular mil","abampere/centimeter²"};
    public String[] surfaceTensionUnits ={"newton/meter","millinewnon/meter","gram-force/centimeter","dyne/centimeter","erg/centimeter²","erg/millimeter²","poundal/inch","pound-force/inch"};
    /**
     * Eight names, one for each value in temperatureFactors and temperatureScale, reached through
     * row 63.
     */
    public String[] temperatureUnits ={"Celsius","Fahrenheit","Kelvin","Rankine","Delisle","Newton","Réaumur","Rømer"};
    public String[] thermalConductivityUnits ={"watt/meter/K","watt/centimeter/°C","kilowatt/meter/K","calorie (IT)/second/centimeter/°C","calorie (th)/second/centimeter/°C",
            "kilocalorie (IT)/hour/meter/°C","kilocalorie (th)/hour/meter/°C","Btu (IT) inch/second/foot²/°F",
            "Btu (th) inch/second/foot²/°F","Btu (IT) foot/hour/foot²/°F","Btu (th) foot/hour/foot²/°F",
            "Btu (IT) inch/hour/foot²/°F","Btu (th) inch/hour/foot²/°F"};
    public String[] thermalExpansionUnits ={"length/lenght/kelvin","length/lenght/degree Celsius","length/lenght/degree Fahrenheit",
            "length/lenght/degree Rankine","length/lenght/degree Reaumur"};
    public String[] thermalResistanceUnits ={"kelvin/watt","degree Fahrenheit hour/Btu (IT)",
            "degree Fahrenheit hour/Btu (th)","degree Fahrenheit second/Btu (IT)","degree Fahrenheit second/Btu (th)"};
    public String[] torqueUnits ={"newton meter","newton centimeter","newton millimeter","kilonewton meter",
            "dyne meter","dyne centimeter","dyne millimeter","kilogram-force meter","kilogram-force centimeter",
            "kilogram-force millimeter","gram-force meter","gram-force centimeter",
            "gram-force millimeter","ounce-force foot","ounce-force inch","pound-force foot",
            "pound-force inch"};
    public String[] typographyUnits ={"twip","meter","centimeter","millimeter","character (X)",
            "character (Y)","pixel (X)","pixel (Y)","inch","pica (computer)","pica (printer's)","PostScript point",
            "point (computer)","point (printer's)","en"};
    public String[] angularVelocityUnits ={"radian/second","radian/day","radian/hour","radian/minute","degree/day","degree/hour","degree/minute","degree/second","revolution/day","revolution/hour","revolution/minute",
            "revolution/second"};
    /**
     * Thirty-two names. The entry at index 29 contains "\n", so a view that shows it renders it on
     * two lines. In velocityFactors "kilometer/hour" at index 3 holds 3.6 and "mile/hour" at index
     * 18 holds 2.2369362920544.
     */
    public String[] velocityUnits ={"meter/second","meter/hour","meter/minute","kilometer/hour","kilometer/minute","kilometer/second","centimeter/hour","centimeter/minute","centimeter/second","millimeter/hour",
            "millimeter/minute","millimeter/second","foot/hour","foot/minute","foot/second","yard/hour","yard/minute","yard/second","mile/hour","mile/minute","mile/second","knot","knot (UK)",
            "Velocity of light in vacuum","Cosmic velocity_first","Cosmic velocity_second","Cosmic velocity_third","Earth's velocity","Velocity of sound in pure water",
            "Velocity of sound in sea water\n(@ 20°C, 10 m deep)","Mach (20°C, 1 atm)","Mach (SI standard)"};
    public String[] dynamicViscosityUnits ={"pascal second","kilogram-force second/meter²","newton second/meter²","millinewton second/meter²","dyne second/centimeter²","poise","exapoise","petapoise","terapoise","gigapoise","megapoise","kilopoise","hectopoise","dekapoise",
            "decipoise","centipoise","millipoise","micropoise","nanopoise","picopoise","femtopoise","attopoise",
            "pound-force second/inch²","pound-force second/foot²","poundal second/foot²","gram/centimeter/second","slug/foot/second","pound/foot/second","pound/foot/hour"};
    public String[] kinematicViscosityUnits ={"meter²/second","meter²/hour","centimeter²/second","millimeter²/second","foot²/second","foot²/hour","inch²/second","stokes",
            "exastokes","petastokes","terastokes","gigastokes","megastokes","kilostokes","hectostokes","dekastokes","decistokes","centistokes","millistokes","microstokes",
            "nanostokes","picostokes","femtostokes","attostokes"};
    public String[] dryVolumeUnits ={"liter","barrel dry (US)","pint dry (US)","quart dry (US)","peck (US)","peck (UK)","bushel (US)","bushel (UK)","cor (Biblical)","homer (Biblical)","ephah (Biblical)",
            "seah (Biblical)","omer (Biblical)","cab (Biblical)","log (Biblical)"};
    public String[] lumberVolumeUnits ={"cubic meter","cubic foot","cubic inch","board feet","thousand board feet","cord","cord (80 ft³)","cord feet","cunit","pallet","cross tie","switch tie",
            "thousand square feet (1/8-inch panels)","thousand square feet (1/4-inch panels)",
            "thousand square feet (3/8-inch panels)","thousand square feet (1/2-inch panels)","thousand square feet (3/4-inch panels)"};
    public String[] volumeChargeDensityUnits ={"coulomb/meter³","coulomb/centimeter³","coulomb/inch³","abcoulomb/meter³","abcoulomb/centimeter³","abcoulomb/inch³"};
    /**
     * Volume names. In volumeFactors the 1.0 entry is at index 5, "exaliter", with "liter" at
     * index 4 holding 1E18 and "meter³" at index 0 holding 1E15.
     */
    public String[] volumeUnits ={"meter³","kilometer³","centimeter³","millimeter³","liter","exaliter","petaliter","teraliter","gigaliter","megaliter","kiloliter","hectoliter","dekaliter","deciliter","centiliter","milliliter","microliter","nanoliter","picoliter","femtoliter","attoliter","cc","drop","barrel (oil)",
            "barrel (US)","barrel (UK)","gallon (US)","gallon (UK)","quart (US)","quart (UK)","pint (US)","pint (UK)","cup (US)","cup (metric)","cup (UK)","fluid ounce (US)","fluid ounce (UK)","tablespoon (US)","tablespoon (metric)","tablespoon (UK)","dessertspoon (US)","dessertspoon (UK)","teaspoon (US)","teaspoon (metric)","teaspoon (UK)","gill (US)","gill (UK)",
            "minim (US)","minim (UK)","mile³","yard³","foot³","inch³","ton register","ccf","hundred-foot³","acre-foot","acre-foot (US survey)","acre-inch","dekastere","stere","decistere","cord","tun","hogshead","board foot","dram","cor (Biblical)","homer (Biblical)","bath (Biblical)","hin (Biblical)",
            "cab (Biblical)","log (Biblical)","Taza (Spanish)","Earth's volume"};
    /**
     * First of the numeric tables. Each FooFactors array must keep the same length and order as
     * its FooUnits array, since pairing is by index only. Values use Java double literals, where
     * 1E06 and 1e-06 are ordinary exponent forms.
     */
    public double[] angularAccelerationFactors ={1.0, 3600.0, 0.1591549431, 9.549296586, 572.9577952};
    /**
     * Nineteen values, one for each accelerationUnits name. The two 100.0 entries at indexes 12
     * and 13 belong to "gal" and "galileo".
     */
    public double[] accelerationFactors ={1.0, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09, 1E12, 1E15, 1E18, 100.0, 100.0,
            0.00062137119224, 1.0936132983377, 3.2808398950131, 39.370078740158, 0.10197162129779};
    public double[] angleFactors ={1.0, 57.295779513082, 63.661977236758, 63.661977236758, 3437.7467707849, 206264.8062471,
            1.9098593171027, 1018.5916357881, 0.1591549430919, 0.1591549430919, 0.1591549430919, 0.63661977236758,
            0.63661977236758, 0.95492965855137};
    /**
     * Thirty-eight values over seven source lines, one for each areaUnits name. The lone 1.0 is at
     * index 12, which lines up with "mile²".
     */
    public double[] areaFactors ={2.58998811034E06, 2.58998811034, 258.998811034, 25899.8811034, 2.58998811034E08,
            2.58998811034E10, 2.58998811034E12, 2.58998811034E18, 2.58998811034E24, 258.998811034, 25899.8811034,
            2.58998811034E34, 1.0, 0.99999600000536, 3.0976000000012E06, 2.7878400000011E07, 4.0144896000062E09,
            5.11140691065E09, 0.02777777777779, 1.0000000000004, 640.00000000025, 639.99744000422, 2560.000000001,
            6400.0000000025, 102400.00000004, 102399.59040062, 102400.00000004, 102400.00000004, 4.0144896000062E15,
            5.1114069106609E15, 4.0000000000016, 2.7878400000011E07, 640.88275862094, 658.96371700241, 404.68564224062,
            3.7066709081385E06, 411852.3231265, 3.8932778061283E34};
    /**
     * Seventeen values. A literal such as 2.9979245799996E09 is parsed to the nearest double, so
     * its last digits may not survive exactly.
     */
    public double[] chargeFactors ={1.0, 1e-06, 0.001, 1000.0, 1E06, 1E09, 1E12, 0.1, 0.1, 2.9979245799996E09, 2.9979245799996E09,
            2.9979245799996E09, 0.00027777777778, 0.01666666666667, 1.0, 1.036427214e-05, 6.241506363094E18};
    public double[] molarConcentrationFactors ={1.0, 0.001, 1e-06, 1e-09, 0.001, 1e-06, 1e-09, 1e-12, 1000.0, 1.0, 0.001, 1e-06};
    public double[] massConcentrationFactors ={1.0, 1000.0, 1E06, 1.001142303E06, 58417.8306, 70156.88929, 8.345404374, 10.02241276,
            8.345404374E06, 1.002241276E07, 62.42796};
    public double[] currentFactors ={1.0, 0.001, 1000.0, 0.1, 0.1, 0.1, 2.9979245368431E09, 2.9979245368431E09, 0.1,
            2.9979245368431E09};
    /**
     * Forty-one values, with 1.0 at index 25. bit/byte and decimal entries appear in the same
     * order as in dataStorageUnits, so "kilobyte" at index 9 pairs with 9.765625E14 and "kilobyte
     * (10³ bytes)" at index 10 pairs with 1E15.
     */
    public double[] dataStorageFactors ={8E18, 2E18, 1E18, 1E18, 5E17, 2.5E17, 1.25E17, 1.953125E15, 7.8125E15, 9.765625E14, 1E15,
            7.62939453125E12, 9.5367431640625E11, 1E12, 7.4505805969238E09, 9.3132257461548E08, 1E09,
            7.2759576141834E06, 909494.70177293, 1E06, 7105.427357601, 888.17841970013, 1000.0, 6.9388939039072,
            0.8673617379884, 1.0, 1.3720583069898E12, 6.8602915349491E11, 3.4301457674745E11, 2.7441166139796E12,
            8.2375579924082E11, 9.9569985113889E09, 3.9827994045556E09, 9.3132257461548E08, 4.6566128730774E08,
            1.4683030720377E09, 1.3581803426819E09, 1.9815373927989E08, 1.0956736171947E08, 9.9076869639945E07,
            5.4783680859734E07};
    /**
     * One value per dataTransferUnits name, with 1.0 at index 17. Several media rows reuse the
     * same number, for example 56559.240111934 appears more than once, so finding a number does
     * not identify a single index.
     */
    public double[] dataTransferFactors ={8.796093022208E12, 1.099511627776E12, 8.796093022208E09, 1.099511627776E09, 8.589934592E09,
            1.073741824E09, 8.796093022208E06, 1.099511627776E06, 8.388608E06, 1.048576E06, 8796.093022208,
            1099.511627776, 8192.0, 1024.0, 8.796093022208, 1.099511627776, 8.0, 1.0, 879609.3022208, 87960.93022208,
            8796.093022208, 169677.7203358, 56559.240111934, 14139.810027984, 7069.9050139918, 3534.9525069959,
            883.73812674897, 220.93453168724, 1.37438953472E08, 6.8719476736E07, 7.9964482020073E10, 2.9320310074027E10,
            7.3300775185067E09, 3.6650387592533E09, 9.1625968981334E08, 6.1083979320889E08, 3.0541989660444E08,
            2.6178848280381E08, 1.5707308968229E08, 733007.75185067, 219902.3255552, 109951.1627776, 54975.5813888,
            54975.5813888, 27487.7906944, 13743.8953472, 6871.9476736, 13743.8953472, 6871.9476736, 333185.3417503,
            211444.54380308, 132471.28045494, 99055.101601442, 66235.64022747, 261788.48280381, 82670.047201203,
            66235.64022747, 66235.64022747, 43980.46511104, 33318.53417503, 21990.23255552, 16659.267087515,
            33318.53417503, 16659.267087515, 733007.75185067, 21990.23255552, 1.5707308968229E08, 1.37438953472E08,
            5.6969514392539E06, 6.5447120700952E06, 5.6969514392539E06, 2.7906386491777E06, 3.2723560350476E06,
            1.3935508590317E06, 196622.2510329, 233739.71678912, 204522.25219048, 32081.921912232, 4.294967296E06,
            4.5812984490667E06, 1.0412041929697E06, 1.1453246122667E06, 255938.46084171, 286331.15306667,
            2.2906492245333E07, 5.7266230613333E06, 4.5812984490667E06, 5.0903316100741E06, 5.6969514392539E06,
            3.8177487075556E06, 4.294967296E06, 1.3935508590317E06, 1.4660155037013E06, 169677.7203358, 177698.84893349,
            56559.240111934, 58509.558736484, 56559.240111934, 58509.558736484, 14139.810027984, 7069.9050139918,
            3534.9525069959, 883.73812674897, 56559.240111934, 14139.810027984, 3534.9525069959, 883.73812674897};
    /**
     * Forty-two values, three of which equal 1.0 (indexes 0, 6 and 16), matching the three
     * densityUnits names noted there.
     */
    public double[] densityFactors ={1.0, 1e-06, 1000.0, 0.001, 1e-06, 1E06, 1.0, 0.001, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001,
            0.01, 0.1, 1.0, 10.0, 100.0, 1000.0, 1E06, 1E09, 1E12, 1E15, 1E18, 3.6127292e-05, 0.06242796057617,
            1.6855549355559, 0.00834540445203, 0.01002241285496, 0.000578036672, 0.99884736921877, 0.1335264712325,
            0.16035860567937, 58.417831164136, 70.156889984724, 436.99572403301, 0.00084277746778, 0.00075247988194,
            0.00194032033198, 0.4335275040012, 0.00018122508155};
    public double[] imageResolutionFactors ={1.0, 0.001, 0.0254, 0.0254};
    public double[] conductanceFactors ={1E06, 1.0, 1000.0, 1E09, 1E12, 1E06, 1E06, 1E12, 1E12, 0.001, 8.99E17, 2.5812805626523E10};
    public double[] conductivityFactors ={100.0, 1E14, 100.0, 1.0, 1e-07, 1e-09, 8.987524324E13, 8.987524324E11};
    public double[] electricFieldFactors ={29979.19999934, 29.97919999934, 0.2997919999934, 299.7919999934, 2.997919999934E07,
            2.997919999934E10, 0.76147167998324, 761.47167998324, 0.76147167998324, 2.997919999934E10, 1.0,
            2.540000000024, 29979.19999934};
    public double[] electricPotentialFactors ={1.0, 1.0, 1E08, 1E08, 0.00333564048467, 0.00333564048467};
    public double[] resistanceFactors ={1.0, 1e-06, 1E06, 1.0, 1.0, 1E09, 1E09, 1.11e-12, 1.11e-12, 3.874046144e-05};
    public double[] resistivityFactors ={1.0, 100.0, 39.37007874, 1E08, 3.937007874E07, 1E11, 1.1127e-10, 6.015304934E08};
    public double[] capacitanceFactors ={1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09,
            1E12, 1E15, 1E18, 1.0, 1e-09, 1e-09, 8.987551787365E11, 8.987551787365E11};
    /**
     * One value per energyUnits name. The 1.0 at index 16 lines up with "watt-hour", and 3600.0
     * appears at indexes 0, 17 and 18 for "joule", "watt-second" and "newton meter".
     */
    public double[] energyFactors ={3600.0, 3.6e-06, 0.0036, 3.6, 3.6E06, 3.6E09, 3.6E12, 3.6E21, 2.2469422907138E16,
            2.2469422907138E19, 2.2469422907138E22, 3.6E10, 1e-09, 1e-06, 0.001, 3.6, 1.0, 3600.0, 3600.0,
            0.00134102209, 0.0013596216173, 0.85984522785899, 0.8604206500956, 859.84522785899, 860.4206500956,
            0.85984522785899, 3.4121416331279, 3.41442594972, 3.41214163e-06, 0.00028434513609, 8.955752e-08,
            5.6399035e-07, 8.604206500956e-16, 8.6e-13, 8.6042e-10, 8.6042065e-07, 3.6E10, 367097.83668337,
            3.6709783668337E07, 36709.783668337, 367.09783668337, 367.09783668337, 2655.22373748, 31862.68484976,
            509802.95759616, 2655.22373748, 31862.68484976, 509802.95759616, 85429.29764556, 3.412141156e-05,
            3.412141156e-05, 3.412956341e-05, 8.2573576152862E20, 1.6514715230572E21};
    public double[] massFlowFactors ={1E09, 1E12, 6E13, 3.6E15, 8.64E16, 6E16, 3.6E18, 8.64E19, 6E10, 3.6E12, 8.64E13, 1e-06, 0.001,
            1.0, 1000.0, 1E06, 1E10, 1E11, 1E13, 1E14, 1E15, 1E18, 1E06, 6E07, 3.6E09, 8.64E10, 3.9683207193278E09,
            2.2046226218488E09, 1.3227735731093E11, 7.9366414386556E12, 1.9047939452773E14};
    public double[] molarFlowFactors ={1E18, 1.0, 1000.0, 1E06, 1E09, 1E12, 1E15, 1E16, 1E17, 1E19, 1E20, 1E21, 1E24, 1E27, 1E30,
            1E33, 1E36, 6E19, 3.6E21, 8.64E22, 6E22, 3.6E24, 8.64E25, 6E16, 3.6E18, 8.64E19};
    public double[] volumeFlowFactors ={1.0, 86400.0, 3600.0, 60.0, 8.64E10, 3.6E09, 6E07, 1E06, 8.64E07, 3.6E06, 60000.0, 1000.0,
            8.64E10, 3.6E09, 6E07, 1E06, 2.2824465323744E07, 951019.38848933, 15850.323141489, 264.17205235815,
            1.9005343053041E07, 791889.29387672, 13198.154897945, 219.96924829909, 543.43965056533, 543439.65056533,
            22643.318773556, 377.38864622593, 6.2898107704321, 25566.549012752, 70.045339760965, 2.9185558233735,
            30511.872047239, 1271.3280019683, 21.188800032805, 1.2173048172663E08, 2.0288413621106E06, 33814.022701843,
            1.2670227916425E08, 2.1117046527375E06, 35195.077545624, 4708.6222293009, 78.477037155015, 1.3079506192503,
            127132.80019736, 2118.8800031854, 35.314666719757, 2.1968547873026E08, 3.6614246456839E06, 61023.744094732,
            1629.9415631898, 97796.493784009, 5.867789625048E06, 1.4082695105089E08, 739.32905643397, 44359.74339363,
            2.6615846033445E06, 6.3878030484204E07};
    public double[] forceFactors ={1E18, 1.0, 1000.0, 1E06, 1E09, 1E12, 1E15, 1E16, 1E17, 1E19, 1E20, 1E21, 1E24, 1E27, 1E30,
            1E33, 1E36, 1E23, 1E18, 1E20, 1.0197162129779E20, 1.0197162129779E17, 1.1240447154986E14, 1.003611353125E14,
            1.0197162129779E14, 2.248089431E14, 2.248089431E14, 2.248089431E17, 3.5969430896E18, 7.2330138512099E18,
            7.2330138512099E18, 1.0197162129779E20, 1.0197162129779E17};
    public double[] frequencyFactors ={1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09,
            1E12, 1E15, 1E18, 1.0, 2.9979e-10, 2.9979246e-07, 0.000299792458, 0.299792458, 299.792458, 299792.458,
            2.99792458E06, 2.99792458E07, 2.99792458E08, 2.99792458E09, 2.99792458E10, 2.99792458E11, 2.99792458E14,
            1.235589789993E20, 2.2687315327002E23, 2.2718587447278E23};
    public double[]  fuelEfficiencyFactors ={1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 100.0, 0.00062137119224,
            0.00053959407503, 0.00204258576981, 0.0037854117834, 3.7854117834003, 4.5460992939205, 0.00235214583295,
            0.0028248093628, 1000.0, 0.001, 764.55485816778, 28.316846593194, 0.01638706400127, 0.94635294638742,
            1.1365248229635, 0.47317647296982, 0.56826241167548, 0.23658823648491, 0.28413120591847, 0.02957352956411,
            0.02841312059185};
    public double[]  specificEnergyFactors ={1.0, 0.001, 0.00023884589663, 0.00023900573614, 0.00042992261393, 0.00043021032505, 1.0,
            1000.0, 4186.8, 4184.000000005, 2326.0, 2324.4444444446, 5.9183525016E06, 2.6477955E09, 3.6E09};
    public double[]  energyDensityFactors ={1.0, 0.001, 1e-06, 0.001, 0.0002388458966, 2.388459e-07, 2.6839e-10, 4.309e-11,
            2.683919199e-05, 2.685715321e-05, 1.491066207e-05, 1.0, 1000.0, 7.09175035869E08, 6.9947357146E08};
    public double[]  fluenceFactors ={1.0, 2.390057361e-05, 2.390057361e-05, 8.805509184e-05, 8.811401972e-05};
    public double[]  radiantFluenceFactors ={1.0, 2.390057361e-05, 2.390057361e-05, 8.805509184e-05, 8.811401972e-05};
    public double[]  heatTransferCoefficientFactors ={1.0, 1.0, 1.0, 2.388458966e-05, 0.859845227859, 0.07988223556, 4.891949547e-05,
            4.895223318e-05, 0.176110183682, 0.176228039446, 0.176110183682};
    public double[]  illuminanceFactors ={1.0, 1.0, 0.0001, 0.09290304000008, 0.02322576000002, 0.0001, 1000.0, 1.0, 1.0, 0.0001,
            0.09290304000008, 1.4641288e-07};
    public double[]  inductanceFactors ={1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09,
            1E12, 1E15, 1E18, 1.0, 1E09, 1E09, 1.11e-12, 1.11e-12};
    /**
     * Length values over thirteen source lines. Anchors for checking alignment: index 0 holds 1.0,
     * index 6 holds 0.001, index 43 holds 3.2808398950131 and index 49 holds 39.370078740158.
     */
    public double[]  lengthFactors ={1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09,
            1E12, 1E15, 1E18, 3.2407792896664e-23, 3.2407792896664e-20, 3.2407792896664e-17, 1.0570008340247e-16,
            6.68e-12, 0.0001, 0.00017998560115, 0.00017987060828, 0.00020712373075, 0.00053961182484, 0.00053995680346,
            0.00062137119224, 0.00062136994949, 0.0006757651689, 0.00109361329834, 0.0049709695379, 0.00497095959596,
            0.04970969537899, 0.0497095959596, 0.19883878151595, 0.19883838383838, 0.19883878151595, 0.19883878151595,
            0.54680664916885, 0.54680555555556, 1.0936132983377, 3.2808398950131, 3.2808333333333, 4.9709695378987,
            4.9709595959596, 9.8425196850394, 15.748031496063, 39.370078740158, 39370.078740158, 3.9370078740158E07,
            1E10, 9.9792431741977E12, 1E15, 0.01708770778653, 236.22047244095, 2834.6456692913, 56692.913385827,
            1.684131736527, 0.56137724550898, 3937.0078740158, 0.47206329424649, 118.11023622047, 1.4060742407199,
            0.02818590975097, 17.497812773403, 4.3744531933508, 0.39912894099916, 0.39912894099916, 1.1973868229975,
            2.1608166158155, 0.3124609423822, 0.36453776611257, 2.1872265966754, 1.8747656542932, 4.3744531933508,
            13.123359580053, 52.49343832021, 6.1879273537329E34, 3.5486904388329E14, 1.8897259885789E10, 1.5678503e-07,
            1.5731242e-07, 6.68e-12, 1.43678e-09};
    public double[]  linearChargeDensityFactors ={1.0, 0.01, 0.0254, 0.1, 0.001, 0.00254};
    public double[]  linearCurrentDensityFactors ={1.0, 0.01, 0.0254, 0.1, 0.001, 0.00254, 0.01256637062, 0.01256637062};
    public double[]  luminanceFactors ={1.0, 0.0001, 0.09290304000008, 0.00064516, 0.001, 0.0001, 1.0, 0.0001, 0.09290304000008,
            1.4641288e-07, 1.0, 1000.0, 0.00031415926536, 0.31415926535898, 0.29186350796042, 3.1415926535898,
            3.1415926535898, 3.1415926535898E07, 3141.5926535898};
    public double[]  luminousIntensityFactors ={1.0, 0.95, 0.96, 1.0, 1.0, 0.1, 1.111111111, 0.1040582726, 1.0, 1.0};
    public double[]  magneticFieldStrengthFactors ={1.0, 1.0, 0.001, 0.01256637061436};
    public double[]  magneticFluxDensityFactors ={1.0, 1.0, 0.0001, 0.00064516, 1.0, 10000.0, 64516.0, 10000.0, 10000.0, 64516.0, 1E09};
    public double[]  magneticFluxFactors ={1.0, 1000.0, 1E06, 1.0, 7.957747154594E06, 100.0, 100000.0, 1E08, 1E08, 1.0, 10000.0, 1E08,
            4.8359767031852E14};
    public double[]  magnetomotiveForceFactors ={1.0, 0.001, 1000.0, 0.1, 1.256637062};
    public double[]  massFluxDensityFactors ={1000.0, 3600.0, 334.45094382924, 1.0, 0.1, 737.33810934101, 0.20481614148761};
    /**
     * Mass values; the first three entries are 1E06, 1E09 and 1e-09 for "kilogram", "gram" and
     * "exagram", and 1.0 appears at indexes 5 and 33.
     */
    public double[]  massFactors ={1E06, 1E09, 1e-09, 1e-06, 0.001, 1.0, 1000.0, 1E07, 1E08, 1E10, 1E11, 1E12, 1E15, 1E18, 1E21,
            1E24, 1E27, 6.02217364335E32, 101971.62129779, 2204.6226218488, 2204.6226218488, 68521.7658568,
            68521.765856792, 2.2046226218488E06, 2.679228880719E06, 3.527396194958E07, 3.2150746568628E07,
            7.09888484236E07, 1102.3113109244, 984.20652761106, 3.4285710367347E07, 3.061224489796E07, 1000.0, 1.0,
            10000.0, 22046.226218488, 19684.130552221, 88184.904873951, 78736.522208885, 176369.8097479,
            157473.04441777, 1000.0, 6.4301493137083E08, 7.71617917645E08, 5E09, 1.54323583529E10, 1E15,
            29239.766081871, 1.7543859649123E06, 8.7719298245614E07, 1.7543859649123E08, 1.7543859649123E09,
            49019.607843137, 2.9411764705882E06, 7.3529411764706E07, 1.4705882352941E08, 2.9411764705882E08,
            2.5974025974026E08, 4.1558441558442E09, 1.6623376623377E10, 3.3246753246753E10, 4.5940892447777E13,
            6.0221366516752E32, 1.0977683828808E36, 5.3091724927313E33, 5.9786332019449E32, 5.9704037533301E32,
            2.9908008946084E32, 1.673360107095e-19, 5e-25};
    public double[] momentOfForceFactors ={1.0, 0.001, 1000.0, 1E06, 0.00011240451237, 0.00010036109924, 0.0001019716213,
            0.1019716212978, 10197.16212978, 0.7375610331755, 23.73036608836, 284.7643930603};
    public double[] momentOfInertiaFactors ={1.0, 10000.0, 1E06, 1E07, 1E09, 0.1019716213, 10.19716213, 54674.74983, 141.6119312,
            23.730360404232, 0.7375621419, 3417.1718982094, 8.850745703, 0.7375621419};
    public double[] permeabilityFactors ={1.0, 1.7478392337473E10, 1.7405682955485E10, 6.8812705577958E11, 6.8526475203695E11};
    /**
     * Power values; index 0 holds 1E06 and index 5 holds 1.0. The tail of the array repeats the
     * prefix run from 1e-12 to 1E24 for the joule/second names, in the same order as in
     * powerUnits.
     */
    public double[] powerFactors ={1E06, 1e-12, 1e-09, 1e-06, 0.001, 1.0, 1000.0, 10000.0, 100000.0, 1E07, 1E08, 1E09, 1E12,
            1E15, 1E18, 1E21, 1E24, 1341.022089595, 1359.6216173039, 101.94199500484, 1340.4825737265, 1340.4053117582,
            1359.6216173039, 3.4121416331279E06, 56869.027218799, 947.81712031332, 3.41442594972E06, 56907.099162,
            948.4516527, 3.4121416331279, 3.4121416331279, 284.345136094, 859845.22785899, 14330.75379765,
            238.8458966275, 860420.6500956, 14340.34416826, 239.00573613767, 8.5984522785899E08, 1.433075379765E07,
            238845.8966275, 8.604206500956E08, 1.434034416826E07, 239005.73613767, 2.655223737402E09, 4.42537289567E07,
            737562.14927833, 2.655223737402E09, 4.42537289567E07, 737562.14927833, 1E13, 1000.0, 1E06, 1E06, 1E06,
            1e-12, 1e-09, 1e-06, 0.001, 1.0, 1000.0, 10000.0, 100000.0, 1E07, 1E08, 1E09, 1E12, 1E15, 1E18, 1E21, 1E24,
            3.6E09, 6E07, 3.6E06, 60000.0};
    /**
     * Twenty-one values, one for each prefixes entry; index 0 ("none") holds 1.0 and index 8
     * ("kilo") holds 0.001.
     */
    public double[] prefixFactors ={1.0, 1e-24, 1e-21, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0,
            1E06, 1E09, 1E12, 1E15, 1E18, 1E21, 1E24};
    public double[] pressureFactors ={1E06, 1e-12, 1e-09, 1e-06, 0.001, 1.0, 1000.0, 10000.0, 100000.0, 1E07, 1E08, 1E09, 1E12,
            1E15, 1E18, 1E21, 1E24, 1E06, 100.0, 1.0, 1000.0, 10.0, 10000.0, 1E07, 1E07, 101971.62129779,
            10.197162129779, 0.10197162129779, 10197.162129779, 10.442717116574, 0.0725188688651, 9.3238545683706,
            0.06474899005813, 0.14503773773, 0.14503773773, 20885.43423312, 145.03773773, 145.03773773, 671968.97513951,
            7500.61682704, 750.06375541921, 7500.6375541921, 295.30058646697, 296.13397100848, 10197.442889221,
            101974.42889221, 4014.7421331128, 334.56229215318, 4018.5980718767, 334.88317265639, 10.197162129779,
            9.8692326671601};
    public double[] absorbedDoseFactors ={1.0, 1000.0, 0.01, 1e-05, 1e-07, 1e-08, 0.01, 1e-20, 1e-17, 1e-14, 1e-11, 1e-08, 1e-05,
            0.0001, 0.001, 0.1, 1.0, 10.0, 10000.0, 1E07, 1E10, 1E13, 1E16};
    public double[] radioactivityFactors ={3.7E10, 0.037, 37.0, 37000.0, 3.7E07, 3.7E13, 1.0, 0.001, 1000.0, 1E06, 1E09, 1E12, 37000.0,
            3.7E10, 3.7E10, 2.22E12};
    public double[] exposureFactors ={1.0, 1000.0, 1E06, 3875.9689922481, 3875.9689922481, 3875.9689922481, 3875.9689922481};
    public double[] radiationFactors ={1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09,
            1E12, 1E15, 1E18, 100.0, 1.0, 1.0, 1.0, 100.0};
    public double[] soundFactors ={0.1, 1.0, 0.1151277918};
    public double[] specificHeatCapacityFactors ={1000.0, 1000.0, 1.0, 1.0, 1.0, 0.238845896627, 0.238845896627, 0.23900573613767,
            0.238845896627, 0.23900573613767, 0.238845896627, 0.23900573613767, 101.971621298, 185.86253517387,
            0.238845896627, 0.23900573613767, 0.238845896627, 0.23900573613767, 0.4299226139, 0.2388458966};
    public double[] specificVolumeFactors ={1.0, 1000.0, 1000.0, 1.0, 35.31466672, 16.01846353, 119.82643593497, 99.77637365};
    public double[] surfaceChargeDensityFactors ={1.0, 0.0001, 0.00064516, 0.1, 1e-05, 6.4516e-05};
    public double[] surfaceCurrentDensityFactors ={1.9735252409908E09, 197352.52409908, 1.2732395444776E06, 1.2732395444776, 1.0,
            19735.252409908};
    public double[] surfaceTensionFactors ={1.0, 1000.0, 1.019716213, 1000.0, 1000.0, 10.0, 0.1837185501, 0.005710147098};
    /**
     * Eight values, one for each temperatureUnits name, exposed as unitValues63.
     */
    public double[] temperatureFactors ={15.0, 59.0, 288.0, 519.0, 128.0, 5.0, 12.0, 15.0};
    public double[] thermalConductivityFactors ={1.0, 0.01, 0.001, 0.00238845896627, 0.00239005736138, 0.859845227859, 0.860420650096,
            0.00192596438848, 0.00192725327478, 0.577789316543, 0.578175982434, 6.93347179852, 6.9381117892};
    public double[] thermalExpansionFactors ={1.0, 1.0, 0.55555555555556, 0.55555555555556, 1.25};
    public double[] thermalResistanceFactors ={1.0, 0.52752792631, 0.52717513224445, 1899.100534716, 1897.83047608};
    public double[] torqueFactors ={1.0, 100.0, 1000.0, 0.001, 100000.0, 1E07, 1E08, 0.10197162129779, 10.197162129779,
            101.97162129779, 101.97162129779, 10197.162129779, 101971.62129779, 11.800994077978, 141.61192893574,
            0.73756212116966, 8.8507454540359};
    public double[] typographyFactors ={1.0, 1.763888889e-05, 0.00176388888889, 0.01763888888889, 0.00833333333333, 0.00416666666667,
            0.06666666666667, 0.06666666666667, 0.00069444444444, 0.00416666666667, 0.00418229170849, 0.05, 0.05,
            0.0501875, 0.100375};
    public double[] angularVelocityFactors ={1.0, 86400.0, 3600.0, 60.0, 4.9503553499303E06, 206264.8062471, 3437.7467707849,
            57.295779513082, 13750.98708314, 572.95779513082, 9.5492965855137, 0.1591549430919};
    /**
     * Thirty-two values, one for each velocityUnits name; index 3 holds 3.6 and index 18 holds
     * 2.2369362920544.
     */
    public double[] velocityFactors ={1.0, 3600.0, 60.0, 3.6, 0.06, 0.001, 360000.0, 6000.0, 100.0, 3.6E06, 60000.0, 1000.0,
            11811.023622047, 196.85039370079, 3.2808398950131, 3937.0078740158, 65.616797900263, 1.0936132983377,
            2.2369362920544, 0.03728227153424, 0.00062137119224, 1.9438444924406, 1.9426025694156, 3.33564e-09,
            0.00012658227848, 8.928571429e-05, 5.99880024e-05, 3.359650596e-05, 0.00067444526877, 0.00065720294427,
            0.00291036088475, 0.0033892974122};
    public double[] dynamicViscosityFactors ={1E17, 1.0197162129779E16, 1E17, 1E20, 1E18, 1E18, 1.0, 1000.0, 1E06, 1E09, 1E12, 1E15, 1E16,
            1E17, 1E19, 1E20, 1E21, 1E24, 1E27, 1E30, 1E33, 1E36, 1.4503773773021E13, 2.08854342332E15, 6.7196897514E16,
            1E18, 2.08854342332E15, 6.7196897514E16, 2.4190883105022E20};
    public double[] kinematicViscosityFactors ={1E14, 3.6E17, 1E18, 1E20, 1.07639104167E15, 3.8750077500155E18, 1.5500031000062E17, 1E18, 1.0,
            1000.0, 1E06, 1E09, 1E12, 1E15, 1E16, 1E17, 1E19, 1E20, 1E21, 1E24, 1E27, 1E30, 1E33, 1E36};
    public double[] dryVolumeFactors ={1.0, 0.00864848980785, 1.8161659683975, 0.90808298419876, 0.11351037302485, 0.10998462414954,
            0.02837759325621, 0.02749615603739, 0.0045454547667, 0.0045454547667, 0.04545454766699, 0.13636364300097,
            0.45454547666989, 0.8181818580058, 3.2727274320232};
    public double[] lumberVolumeFactors ={1.0, 35.31466672, 61023.74409, 423.7760007, 0.4237760007, 0.2758958338, 0.441433334,
            2.20716667, 0.3531466672, 24.92800004, 10.59440002, 6.726603185, 3.390208005, 1.695104003, 1.130069335,
            0.8475520013, 0.5650346675};
    public double[] volumeChargeDensityFactors ={61023.744094732, 0.06102374409473, 1.0, 6102.3744094732, 0.00610237440947, 0.1};
    /**
     * Volume values; index 5 holds 1.0 and index 4 holds 1E18, lining up with "exaliter" and
     * "liter".
     */
    public double[] volumeFactors ={1E15, 1E06, 1E21, 1E24, 1E18, 1.0, 1000.0, 1E06, 1E09, 1E12, 1E15, 1E16, 1E17, 1E19, 1E20,
            1E21, 1E24, 1E27, 1E30, 1E33, 1E36, 1E21, 2E22, 6.2898107704321E15, 8.3864143605761E15, 6.1102568971969E15,
            2.6417205235815E17, 2.1996924829909E17, 1.0566882094326E18, 8.7987699319635E17, 2.1133764188652E18,
            1.7597539863927E18, 4.2267528377304E18, 4E18, 3.5195079727854E18, 3.3814022701843E19, 3.5195079727854E19,
            6.7628045403686E19, 6.6666666666667E19, 5.6312127564567E19, 1.0144206810553E20, 8.446819134685E19,
            2.0288413621106E20, 2E20, 1.689363826937E20, 8.4535056754608E18, 7.0390159455708E18, 1.6230730896885E22,
            1.689363826937E22, 239912.75857893, 1.3079506193144E15, 3.5314666721489E16, 6.1023744094732E19,
            3.5314666721489E14, 3.5314666721489E14, 3.5314666721489E14, 8.1071319378991E11, 8.1070832952048E11,
            9.7285583254789E12, 1E14, 1E15, 1E16, 2.7589583376163E14, 1.048301795072E15, 4.1932071802881E15,
            4.2377600065786E17, 2.7051218161474E20, 4.5454545454546E15, 4.5454545454546E15, 4.5454545454546E16,
            2.7272727272727E17, 8.1818181818182E17, 3.2727272727273E18, 4.2267528377304E18, 9.2336103e-07};
    /**
     * Each FooScale array holds the same values in the same order as FooFactors, but it is a
     * separate array object. Changing one therefore leaves the other as it was, and edits must be
     * made in both to keep them equal. This one is exposed as unitCalc10.
     */
    public double[] angularAccelerationScale ={1.0, 3600.0, 0.1591549431, 9.549296586, 572.9577952};
    public double[] accelerationScale ={1.0, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09, 1E12, 1E15, 1E18, 100.0, 100.0,
            0.00062137119224, 1.0936132983377, 3.2808398950131, 39.370078740158, 0.10197162129779};
    public double[] angleScale ={1.0, 57.295779513082, 63.661977236758, 63.661977236758, 3437.7467707849, 206264.8062471,
            1.9098593171027, 1018.5916357881, 0.1591549430919, 0.1591549430919, 0.1591549430919, 0.63661977236758,
            0.63661977236758, 0.95492965855137};
    /**
     * Same thirty-eight values as areaFactors, with 1.0 at index 12; exposed as unitCalc1.
     */
    public double[] areaScale ={2.58998811034E06, 2.58998811034, 258.998811034, 25899.8811034, 2.58998811034E08,
            2.58998811034E10, 2.58998811034E12, 2.58998811034E18, 2.58998811034E24, 258.998811034, 25899.8811034,
            2.58998811034E34, 1.0, 0.99999600000536, 3.0976000000012E06, 2.7878400000011E07, 4.0144896000062E09,
            5.11140691065E09, 0.02777777777779, 1.0000000000004, 640.00000000025, 639.99744000422, 2560.000000001,
            6400.0000000025, 102400.00000004, 102399.59040062, 102400.00000004, 102400.00000004, 4.0144896000062E15,
            5.1114069106609E15, 4.0000000000016, 2.7878400000011E07, 640.88275862094, 658.96371700241, 404.68564224062,
            3.7066709081385E06, 411852.3231265, 3.8932778061283E34};
    public double[] chargeScale ={1.0, 1e-06, 0.001, 1000.0, 1E06, 1E09, 1E12, 0.1, 0.1, 2.9979245799996E09, 2.9979245799996E09,
            2.9979245799996E09, 0.00027777777778, 0.01666666666667, 1.0, 1.036427214e-05, 6.241506363094E18};
    public double[] molarConcentrationScale ={1.0, 0.001, 1e-06, 1e-09, 0.001, 1e-06, 1e-09, 1e-12, 1000.0, 1.0, 0.001, 1e-06};
    public double[] massConcentrationScale ={1.0, 1000.0, 1E06, 1.001142303E06, 58417.8306, 70156.88929, 8.345404374, 10.02241276,
            8.345404374E06, 1.002241276E07, 62.42796};
    public double[] currentScale ={1.0, 0.001, 1000.0, 0.1, 0.1, 0.1, 2.9979245368431E09, 2.9979245368431E09, 0.1,
            2.9979245368431E09};
    public double[] dataStorageScale ={8E18, 2E18, 1E18, 1E18, 5E17, 2.5E17, 1.25E17, 1.953125E15, 7.8125E15, 9.765625E14, 1E15,
            7.62939453125E12, 9.5367431640625E11, 1E12, 7.4505805969238E09, 9.3132257461548E08, 1E09,
            7.2759576141834E06, 909494.70177293, 1E06, 7105.427357601, 888.17841970013, 1000.0, 6.9388939039072,
            0.8673617379884, 1.0, 1.3720583069898E12, 6.8602915349491E11, 3.4301457674745E11, 2.7441166139796E12,
            8.2375579924082E11, 9.9569985113889E09, 3.9827994045556E09, 9.3132257461548E08, 4.6566128730774E08,
            1.4683030720377E09, 1.3581803426819E09, 1.9815373927989E08, 1.0956736171947E08, 9.9076869639945E07,
            5.4783680859734E07};
    public double[] dataTransferScale ={8.796093022208E12, 1.099511627776E12, 8.796093022208E09, 1.099511627776E09, 8.589934592E09,
            1.073741824E09, 8.796093022208E06, 1.099511627776E06, 8.388608E06, 1.048576E06, 8796.093022208,
            1099.511627776, 8192.0, 1024.0, 8.796093022208, 1.099511627776, 8.0, 1.0, 879609.3022208, 87960.93022208,
            8796.093022208, 169677.7203358, 56559.240111934, 14139.810027984, 7069.9050139918, 3534.9525069959,
            883.73812674897, 220.93453168724, 1.37438953472E08, 6.8719476736E07, 7.9964482020073E10, 2.9320310074027E10,
            7.3300775185067E09, 3.6650387592533E09, 9.1625968981334E08, 6.1083979320889E08, 3.0541989660444E08,
            2.6178848280381E08, 1.5707308968229E08, 733007.75185067, 219902.3255552, 109951.1627776, 54975.5813888,
            54975.5813888, 27487.7906944, 13743.8953472, 6871.9476736, 13743.8953472, 6871.9476736, 333185.3417503,
            211444.54380308, 132471.28045494, 99055.101601442, 66235.64022747, 261788.48280381, 82670.047201203,
            66235.64022747, 66235.64022747, 43980.46511104, 33318.53417503, 21990.23255552, 16659.267087515,
            33318.53417503, 16659.267087515, 733007.75185067, 21990.23255552, 1.5707308968229E08, 1.37438953472E08,
            5.6969514392539E06, 6.5447120700952E06, 5.6969514392539E06, 2.7906386491777E06, 3.2723560350476E06,
            1.3935508590317E06, 196622.2510329, 233739.71678912, 204522.25219048, 32081.921912232, 4.294967296E06,
            4.5812984490667E06, 1.0412041929697E06, 1.1453246122667E06, 255938.46084171, 286331.15306667,
            2.2906492245333E07, 5.7266230613333E06, 4.5812984490667E06, 5.0903316100741E06, 5.6969514392539E06,
            3.8177487075556E06, 4.294967296E06, 1.3935508590317E06, 1.4660155037013E06, 169677.7203358, 177698.84893349,
            56559.240111934, 58509.558736484, 56559.240111934, 58509.558736484, 14139.810027984, 7069.9050139918,
            3534.9525069959, 883.73812674897, 56559.240111934, 14139.810027984, 3534.9525069959, 883.73812674897};
    public double[] densityScale ={1.0, 1e-06, 1000.0, 0.001, 1e-06, 1E06, 1.0, 0.001, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001,
            0.01, 0.1, 1.0, 10.0, 100.0, 1000.0, 1E06, 1E09, 1E12, 1E15, 1E18, 3.6127292e-05, 0.06242796057617,
            1.6855549355559, 0.00834540445203, 0.01002241285496, 0.000578036672, 0.99884736921877, 0.1335264712325,
            0.16035860567937, 58.417831164136, 70.156889984724, 436.99572403301, 0.00084277746778, 0.00075247988194,
            0.00194032033198, 0.4335275040012, 0.00018122508155};
    public double[] imageResolutionScale ={1.0, 0.001, 0.0254, 0.0254};
    public double[] conductanceScale ={1E06, 1.0, 1000.0, 1E09, 1E12, 1E06, 1E06, 1E12, 1E12, 0.001, 8.99E17, 2.5812805626523E10};
    public double[] conductivityScale ={100.0, 1E14, 100.0, 1.0, 1e-07, 1e-09, 8.987524324E13, 8.987524324E11};
    public double[] electricFieldScale ={29979.19999934, 29.97919999934, 0.2997919999934, 299.7919999934, 2.997919999934E07,
            2.997919999934E10, 0.76147167998324, 761.47167998324, 0.76147167998324, 2.997919999934E10, 1.0,
            2.540000000024, 29979.19999934};
    public double[] electricPotentialScale ={1.0, 1.0, 1E08, 1E08, 0.00333564048467, 0.00333564048467};
    public double[] resistanceScale ={1.0, 1e-06, 1E06, 1.0, 1.0, 1E09, 1E09, 1.11e-12, 1.11e-12, 3.874046144e-05};
    public double[] resistivityScale ={1.0, 100.0, 39.37007874, 1E08, 3.937007874E07, 1E11, 1.1127e-10, 6.015304934E08};
    public double[] capacitanceScale ={1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09,
            1E12, 1E15, 1E18, 1.0, 1e-09, 1e-09, 8.987551787365E11, 8.987551787365E11};
    public double[] energyScale ={3600.0, 3.6e-06, 0.0036, 3.6, 3.6E06, 3.6E09, 3.6E12, 3.6E21, 2.2469422907138E16,
            2.2469422907138E19, 2.2469422907138E22, 3.6E10, 1e-09, 1e-06, 0.001, 3.6, 1.0, 3600.0, 3600.0,
            0.00134102209, 0.0013596216173, 0.85984522785899, 0.8604206500956, 859.84522785899, 860.4206500956,
            0.85984522785899, 3.4121416331279, 3.41442594972, 3.41214163e-06, 0.00028434513609, 8.955752e-08,
            5.6399035e-07, 8.604206500956e-16, 8.6e-13, 8.6042e-10, 8.6042065e-07, 3.6E10, 367097.83668337,
            3.6709783668337E07, 36709.783668337, 367.09783668337, 367.09783668337, 2655.22373748, 31862.68484976,
            509802.95759616, 2655.22373748, 31862.68484976, 509802.95759616, 85429.29764556, 3.412141156e-05,
            3.412141156e-05, 3.412956341e-05, 8.2573576152862E20, 1.6514715230572E21};
    public double[] massFlowScale ={1E09, 1E12, 6E13, 3.6E15, 8.64E16, 6E16, 3.6E18, 8.64E19, 6E10, 3.6E12, 8.64E13, 1e-06, 0.001,
            1.0, 1000.0, 1E06, 1E10, 1E11, 1E13, 1E14, 1E15, 1E18, 1E06, 6E07, 3.6E09, 8.64E10, 3.9683207193278E09,
            2.2046226218488E09, 1.3227735731093E11, 7.9366414386556E12, 1.9047939452773E14};
    public double[] molarFlowScale ={1E18, 1.0, 1000.0, 1E06, 1E09, 1E12, 1E15, 1E16, 1E17, 1E19, 1E20, 1E21, 1E24, 1E27, 1E30,
            1E33, 1E36, 6E19, 3.6E21, 8.64E22, 6E22, 3.6E24, 8.64E25, 6E16, 3.6E18, 8.64E19};
    public double[] volumeFlowScale ={1.0, 86400.0, 3600.0, 60.0, 8.64E10, 3.6E09, 6E07, 1E06, 8.64E07, 3.6E06, 60000.0, 1000.0,
            8.64E10, 3.6E09, 6E07, 1E06, 2.2824465323744E07, 951019.38848933, 15850.323141489, 264.17205235815,
            1.9005343053041E07, 791889.29387672, 13198.154897945, 219.96924829909, 543.43965056533, 543439.65056533,
            22643.318773556, 377.38864622593, 6.2898107704321, 25566.549012752, 70.045339760965, 2.9185558233735,
            30511.872047239, 1271.3280019683, 21.188800032805, 1.2173048172663E08, 2.0288413621106E06, 33814.022701843,
            1.2670227916425E08, 2.1117046527375E06, 35195.077545624, 4708.6222293009, 78.477037155015, 1.3079506192503,
            127132.80019736, 2118.8800031854, 35.314666719757, 2.1968547873026E08, 3.6614246456839E06, 61023.744094732,
            1629.9415631898, 97796.493784009, 5.867789625048E06, 1.4082695105089E08, 739.32905643397, 44359.74339363,
            2.6615846033445E06, 6.3878030484204E07};
    public double[] forceScale ={1E18, 1.0, 1000.0, 1E06, 1E09, 1E12, 1E15, 1E16, 1E17, 1E19, 1E20, 1E21, 1E24, 1E27, 1E30,
            1E33, 1E36, 1E23, 1E18, 1E20, 1.0197162129779E20, 1.0197162129779E17, 1.1240447154986E14, 1.003611353125E14,
            1.0197162129779E14, 2.248089431E14, 2.248089431E14, 2.248089431E17, 3.5969430896E18, 7.2330138512099E18,
            7.2330138512099E18, 1.0197162129779E20, 1.0197162129779E17};
    public double[] frequencyScale ={1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09,
            1E12, 1E15, 1E18, 1.0, 2.9979e-10, 2.9979246e-07, 0.000299792458, 0.299792458, 299.792458, 299792.458,
            2.99792458E06, 2.99792458E07, 2.99792458E08, 2.99792458E09, 2.99792458E10, 2.99792458E11, 2.99792458E14,
            1.235589789993E20, 2.2687315327002E23, 2.2718587447278E23};
    public double[]  fuelEfficiencyScale ={1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 100.0, 0.00062137119224,
            0.00053959407503, 0.00204258576981, 0.0037854117834, 3.7854117834003, 4.5460992939205, 0.00235214583295,
            0.0028248093628, 1000.0, 0.001, 764.55485816778, 28.316846593194, 0.01638706400127, 0.94635294638742,
            1.1365248229635, 0.47317647296982, 0.56826241167548, 0.23658823648491, 0.28413120591847, 0.02957352956411,
            0.02841312059185};
    public double[]  specificEnergyScale ={1.0, 0.001, 0.00023884589663, 0.00023900573614, 0.00042992261393, 0.00043021032505, 1.0,
            1000.0, 4186.8, 4184.000000005, 2326.0, 2324.4444444446, 5.9183525016E06, 2.6477955E09, 3.6E09};
    public double[]  energyDensityScale ={1.0, 0.001, 1e-06, 0.001, 0.0002388458966, 2.388459e-07, 2.6839e-10, 4.309e-11,
            2.683919199e-05, 2.685715321e-05, 1.491066207e-05, 1.0, 1000.0, 7.09175035869E08, 6.9947357146E08};
    public double[]  fluenceScale ={1.0, 2.390057361e-05, 2.390057361e-05, 8.805509184e-05, 8.811401972e-05};
    public double[]  radiantFluenceScale ={1.0, 2.390057361e-05, 2.390057361e-05, 8.805509184e-05, 8.811401972e-05};
    public double[]  heatTransferCoefficientScale ={1.0, 1.0, 1.0, 2.388458966e-05, 0.859845227859, 0.07988223556, 4.891949547e-05,
            4.895223318e-05, 0.176110183682, 0.176228039446, 0.176110183682};
    public double[]  illuminanceScale ={1.0, 1.0, 0.0001, 0.09290304000008, 0.02322576000002, 0.0001, 1000.0, 1.0, 1.0, 0.0001,
            0.09290304000008, 1.4641288e-07};
    public double[]  inductanceScale ={1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09,
            1E12, 1E15, 1E18, 1.0, 1E09, 1E09, 1.11e-12, 1.11e-12};
    /**
     * Same values as lengthFactors, so index 6 holds 0.001 and index 43 holds 3.2808398950131 here
     * too; exposed as unitCalc0.
     */
    public double[]  lengthScale ={1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09,
            1E12, 1E15, 1E18, 3.2407792896664e-23, 3.2407792896664e-20, 3.2407792896664e-17, 1.0570008340247e-16,
            6.68e-12, 0.0001, 0.00017998560115, 0.00017987060828, 0.00020712373075, 0.00053961182484, 0.00053995680346,
            0.00062137119224, 0.00062136994949, 0.0006757651689, 0.00109361329834, 0.0049709695379, 0.00497095959596,
            0.04970969537899, 0.0497095959596, 0.19883878151595, 0.19883838383838, 0.19883878151595, 0.19883878151595,
            0.54680664916885, 0.54680555555556, 1.0936132983377, 3.2808398950131, 3.2808333333333, 4.9709695378987,
            4.9709595959596, 9.8425196850394, 15.748031496063, 39.370078740158, 39370.078740158, 3.9370078740158E07,
            1E10, 9.9792431741977E12, 1E15, 0.01708770778653, 236.22047244095, 2834.6456692913, 56692.913385827,
            1.684131736527, 0.56137724550898, 3937.0078740158, 0.47206329424649, 118.11023622047, 1.4060742407199,
            0.02818590975097, 17.497812773403, 4.3744531933508, 0.39912894099916, 0.39912894099916, 1.1973868229975,
            2.1608166158155, 0.3124609423822, 0.36453776611257, 2.1872265966754, 1.8747656542932, 4.3744531933508,
            13.123359580053, 52.49343832021, 6.1879273537329E34, 3.5486904388329E14, 1.8897259885789E10, 1.5678503e-07,
            1.5731242e-07, 6.68e-12, 1.43678e-09};
    public double[]  linearChargeDensityScale ={1.0, 0.01, 0.0254, 0.1, 0.001, 0.00254};
    public double[]  linearCurrentDensityScale ={1.0, 0.01, 0.0254, 0.1, 0.001, 0.00254, 0.01256637062, 0.01256637062};
    public double[]  luminanceScale ={1.0, 0.0001, 0.09290304000008, 0.00064516, 0.001, 0.0001, 1.0, 0.0001, 0.09290304000008,
            1.4641288e-07, 1.0, 1000.0, 0.00031415926536, 0.31415926535898, 0.29186350796042, 3.1415926535898,
            3.1415926535898, 3.1415926535898E07, 3141.5926535898};
    public double[]  luminousIntensityScale ={1.0, 0.95, 0.96, 1.0, 1.0, 0.1, 1.111111111, 0.1040582726, 1.0, 1.0};
    public double[]  magneticFieldStrengthScale ={1.0, 1.0, 0.001, 0.01256637061436};
    public double[]  magneticFluxDensityScale ={1.0, 1.0, 0.0001, 0.00064516, 1.0, 10000.0, 64516.0, 10000.0, 10000.0, 64516.0, 1E09};
    public double[]  magneticFluxScale ={1.0, 1000.0, 1E06, 1.0, 7.957747154594E06, 100.0, 100000.0, 1E08, 1E08, 1.0, 10000.0, 1E08,
            4.8359767031852E14};
    public double[]  magnetomotiveForceScale ={1.0, 0.001, 1000.0, 0.1, 1.256637062};
    public double[]  massFluxDensityScale ={1000.0, 3600.0, 334.45094382924, 1.0, 0.1, 737.33810934101, 0.20481614148761};
    /**
     * Same values as massFactors, with 1.0 at index 5; exposed as unitCalc8.
     */
    public double[]  massScale ={1E06, 1E09, 1e-09, 1e-06, 0.001, 1.0, 1000.0, 1E07, 1E08, 1E10, 1E11, 1E12, 1E15, 1E18, 1E21,
            1E24, 1E27, 6.02217364335E32, 101971.62129779, 2204.6226218488, 2204.6226218488, 68521.7658568,
            68521.765856792, 2.2046226218488E06, 2.679228880719E06, 3.527396194958E07, 3.2150746568628E07,
            7.09888484236E07, 1102.3113109244, 984.20652761106, 3.4285710367347E07, 3.061224489796E07, 1000.0, 1.0,
            10000.0, 22046.226218488, 19684.130552221, 88184.904873951, 78736.522208885, 176369.8097479,
            157473.04441777, 1000.0, 6.4301493137083E08, 7.71617917645E08, 5E09, 1.54323583529E10, 1E15,
            29239.766081871, 1.7543859649123E06, 8.7719298245614E07, 1.7543859649123E08, 1.7543859649123E09,
            49019.607843137, 2.9411764705882E06, 7.3529411764706E07, 1.4705882352941E08, 2.9411764705882E08,
            2.5974025974026E08, 4.1558441558442E09, 1.6623376623377E10, 3.3246753246753E10, 4.5940892447777E13,
            6.0221366516752E32, 1.0977683828808E36, 5.3091724927313E33, 5.9786332019449E32, 5.9704037533301E32,
            2.9908008946084E32, 1.673360107095e-19, 5e-25};
    public double[] momentOfForceScale ={1.0, 0.001, 1000.0, 1E06, 0.00011240451237, 0.00010036109924, 0.0001019716213,
            0.1019716212978, 10197.16212978, 0.7375610331755, 23.73036608836, 284.7643930603};
    public double[] momentOfInertiaScale ={1.0, 10000.0, 1E06, 1E07, 1E09, 0.1019716213, 10.19716213, 54674.74983, 141.6119312,
            23.730360404232, 0.7375621419, 3417.1718982094, 8.850745703, 0.7375621419};
    public double[] permeabilityScale ={1.0, 1.7478392337473E10, 1.7405682955485E10, 6.8812705577958E11, 6.8526475203695E11};
    /**
     * Same values as powerFactors, with 1.0 at index 5; exposed as unitCalc3.
     */
    public double[] powerScale ={1E06, 1e-12, 1e-09, 1e-06, 0.001, 1.0, 1000.0, 10000.0, 100000.0, 1E07, 1E08, 1E09, 1E12,
            1E15, 1E18, 1E21, 1E24, 1341.022089595, 1359.6216173039, 101.94199500484, 1340.4825737265, 1340.4053117582,
            1359.6216173039, 3.4121416331279E06, 56869.027218799, 947.81712031332, 3.41442594972E06, 56907.099162,
            948.4516527, 3.4121416331279, 3.4121416331279, 284.345136094, 859845.22785899, 14330.75379765,
            238.8458966275, 860420.6500956, 14340.34416826, 239.00573613767, 8.5984522785899E08, 1.433075379765E07,
            238845.8966275, 8.604206500956E08, 1.434034416826E07, 239005.73613767, 2.655223737402E09, 4.42537289567E07,
            737562.14927833, 2.655223737402E09, 4.42537289567E07, 737562.14927833, 1E13, 1000.0, 1E06, 1E06, 1E06,
            1e-12, 1e-09, 1e-06, 0.001, 1.0, 1000.0, 10000.0, 100000.0, 1E07, 1E08, 1E09, 1E12, 1E15, 1E18, 1E21, 1E24,
            3.6E09, 6E07, 3.6E06, 60000.0};
    public double[] prefixScale ={1.0, 1e-24, 1e-21, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0,
            1E06, 1E09, 1E12, 1E15, 1E18, 1E21, 1E24};
    public double[] pressureScale ={1E06, 1e-12, 1e-09, 1e-06, 0.001, 1.0, 1000.0, 10000.0, 100000.0, 1E07, 1E08, 1E09, 1E12,
            1E15, 1E18, 1E21, 1E24, 1E06, 100.0, 1.0, 1000.0, 10.0, 10000.0, 1E07, 1E07, 101971.62129779,
            10.197162129779, 0.10197162129779, 10197.162129779, 10.442717116574, 0.0725188688651, 9.3238545683706,
            0.06474899005813, 0.14503773773, 0.14503773773, 20885.43423312, 145.03773773, 145.03773773, 671968.97513951,
            7500.61682704, 750.06375541921, 7500.6375541921, 295.30058646697, 296.13397100848, 10197.442889221,
            101974.42889221, 4014.7421331128, 334.56229215318, 4018.5980718767, 334.88317265639, 10.197162129779,
            9.8692326671601};
    public double[] absorbedDoseScale ={1.0, 1000.0, 0.01, 1e-05, 1e-07, 1e-08, 0.01, 1e-20, 1e-17, 1e-14, 1e-11, 1e-08, 1e-05,
            0.0001, 0.001, 0.1, 1.0, 10.0, 10000.0, 1E07, 1E10, 1E13, 1E16};
    public double[] radioactivityScale ={3.7E10, 0.037, 37.0, 37000.0, 3.7E07, 3.7E13, 1.0, 0.001, 1000.0, 1E06, 1E09, 1E12, 37000.0,
            3.7E10, 3.7E10, 2.22E12};
    public double[] exposureScale ={1.0, 1000.0, 1E06, 3875.9689922481, 3875.9689922481, 3875.9689922481, 3875.9689922481};
    public double[] radiationScale ={1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09,
            1E12, 1E15, 1E18, 100.0, 1.0, 1.0, 1.0, 100.0};
    public double[] soundScale ={0.1, 1.0, 0.1151277918};
    public double[] specificHeatCapacityScale ={1000.0, 1000.0, 1.0, 1.0, 1.0, 0.238845896627, 0.238845896627, 0.23900573613767,
            0.238845896627, 0.23900573613767, 0.238845896627, 0.23900573613767, 101.971621298, 185.86253517387,
            0.238845896627, 0.23900573613767, 0.238845896627, 0.23900573613767, 0.4299226139, 0.2388458966};
    public double[] specificVolumeScale ={1.0, 1000.0, 1000.0, 1.0, 35.31466672, 16.01846353, 119.82643593497, 99.77637365};
    public double[] surfaceChargeDensityScale ={1.0, 0.0001, 0.00064516, 0.1, 1e-05, 6.4516e-05};
    public double[] surfaceCurrentDensityScale ={1.9735252409908E09, 197352.52409908, 1.2732395444776E06, 1.2732395444776, 1.0,
            19735.252409908};
    public double[] surfaceTensionScale ={1.0, 1000.0, 1.019716213, 1000.0, 1000.0, 10.0, 0.1837185501, 0.005710147098};
    /**
     * Same eight values as temperatureFactors; exposed as unitCalc63.
     */
    public double[] temperatureScale ={15.0, 59.0, 288.0, 519.0, 128.0, 5.0, 12.0, 15.0};
    public double[] thermalConductivityScale ={1.0, 0.01, 0.001, 0.00238845896627, 0.00239005736138, 0.859845227859, 0.860420650096,
            0.00192596438848, 0.00192725327478, 0.577789316543, 0.578175982434, 6.93347179852, 6.9381117892};
    public double[] thermalExpansionScale ={1.0, 1.0, 0.55555555555556, 0.55555555555556, 1.25};
    public double[] thermalResistanceScale ={1.0, 0.52752792631, 0.52717513224445, 1899.100534716, 1897.83047608};
    public double[] torqueScale ={1.0, 100.0, 1000.0, 0.001, 100000.0, 1E07, 1E08, 0.10197162129779, 10.197162129779,
            101.97162129779, 101.97162129779, 10197.162129779, 101971.62129779, 11.800994077978, 141.61192893574,
            0.73756212116966, 8.8507454540359};
    public double[] typographyScale ={1.0, 1.763888889e-05, 0.00176388888889, 0.01763888888889, 0.00833333333333, 0.00416666666667,
            0.06666666666667, 0.06666666666667, 0.00069444444444, 0.00416666666667, 0.00418229170849, 0.05, 0.05,
            0.0501875, 0.100375};
    public double[] angularVelocityScale ={1.0, 86400.0, 3600.0, 60.0, 4.9503553499303E06, 206264.8062471, 3437.7467707849,
            57.295779513082, 13750.98708314, 572.95779513082, 9.5492965855137, 0.1591549430919};
    public double[] velocityScale ={1.0, 3600.0, 60.0, 3.6, 0.06, 0.001, 360000.0, 6000.0, 100.0, 3.6E06, 60000.0, 1000.0,
            11811.023622047, 196.85039370079, 3.2808398950131, 3937.0078740158, 65.616797900263, 1.0936132983377,
            2.2369362920544, 0.03728227153424, 0.00062137119224, 1.9438444924406, 1.9426025694156, 3.33564e-09,
            0.00012658227848, 8.928571429e-05, 5.99880024e-05, 3.359650596e-05, 0.00067444526877, 0.00065720294427,
            0.00291036088475, 0.0033892974122};
    public double[] dynamicViscosityScale ={1E17, 1.0197162129779E16, 1E17, 1E20, 1E18, 1E18, 1.0, 1000.0, 1E06, 1E09, 1E12, 1E15, 1E16,
            1E17, 1E19, 1E20, 1E21, 1E24, 1E27, 1E30, 1E33, 1E36, 1.4503773773021E13, 2.08854342332E15, 6.7196897514E16,
            1E18, 2.08854342332E15, 6.7196897514E16, 2.4190883105022E20};
    public double[] kinematicViscosityScale ={1E14, 3.6E17, 1E18, 1E20, 1.07639104167E15, 3.8750077500155E18, 1.5500031000062E17, 1E18, 1.0,
            1000.0, 1E06, 1E09, 1E12, 1E15, 1E16, 1E17, 1E19, 1E20, 1E21, 1E24, 1E27, 1E30, 1E33, 1E36};
    public double[] dryVolumeScale ={1.0, 0.00864848980785, 1.8161659683975, 0.90808298419876, 0.11351037302485, 0.10998462414954,
            0.02837759325621, 0.02749615603739, 0.0045454547667, 0.0045454547667, 0.04545454766699, 0.13636364300097,
            0.45454547666989, 0.8181818580058, 3.2727274320232};
    public double[] lumberVolumeScale ={1.0, 35.31466672, 61023.74409, 423.7760007, 0.4237760007, 0.2758958338, 0.441433334,
            2.20716667, 0.3531466672, 24.92800004, 10.59440002, 6.726603185, 3.390208005, 1.695104003, 1.130069335,
            0.8475520013, 0.5650346675};
    public double[] volumeChargeDensityScale ={61023.744094732, 0.06102374409473, 1.0, 6102.3744094732, 0.00610237440947, 0.1};
    /**
     * Same values as volumeFactors, with 1.0 at index 5; exposed as unitCalc2.
     */
    public double[] volumeScale ={1E15, 1E06, 1E21, 1E24, 1E18, 1.0, 1000.0, 1E06, 1E09, 1E12, 1E15, 1E16, 1E17, 1E19, 1E20,
            1E21, 1E24, 1E27, 1E30, 1E33, 1E36, 1E21, 2E22, 6.2898107704321E15, 8.3864143605761E15, 6.1102568971969E15,
            2.6417205235815E17, 2.1996924829909E17, 1.0566882094326E18, 8.7987699319635E17, 2.1133764188652E18,
            1.7597539863927E18, 4.2267528377304E18, 4E18, 3.5195079727854E18, 3.3814022701843E19, 3.5195079727854E19,
            6.7628045403686E19, 6.6666666666667E19, 5.6312127564567E19, 1.0144206810553E20, 8.446819134685E19,
            2.0288413621106E20, 2E20, 1.689363826937E20, 8.4535056754608E18, 7.0390159455708E18, 1.6230730896885E22,
            1.689363826937E22, 239912.75857893, 1.3079506193144E15, 3.5314666721489E16, 6.1023744094732E19,
            3.5314666721489E14, 3.5314666721489E14, 3.5314666721489E14, 8.1071319378991E11, 8.1070832952048E11,
            9.7285583254789E12, 1E14, 1E15, 1E16, 2.7589583376163E14, 1.048301795072E15, 4.1932071802881E15,
            4.2377600065786E17, 2.7051218161474E20, 4.5454545454546E15, 4.5454545454546E15, 4.5454545454546E16,
            2.7272727272727E17, 8.1818181818182E17, 3.2727272727273E18, 4.2267528377304E18, 9.2336103e-07};

    // The tables by list position, as Unit_other_ItemClickListener reads them (declared after the arrays they name).
    public String[] titles = unitNames;
    /**
     * Row 0 of the position tables ("Length"). Each row declares fields that refer to the arrays
     * above rather than copies, since Java array assignment copies the reference. Writing
     * unitValues0[6] therefore also changes lengthFactors[6], and the same holds for every row.
     */
    public String[] unitNames0 = lengthUnits; public double[] unitValues0 = lengthFactors, unitCalc0 = lengthScale;
    public String[] unitNames1 = areaUnits; public double[] unitValues1 = areaFactors, unitCalc1 = areaScale;
    /**
     * Row 2 ("Volume") uses volumeUnits, volumeFactors and volumeScale, where index 5 of both
     * double arrays holds 1.0.
     */
    public String[] unitNames2 = volumeUnits; public double[] unitValues2 = volumeFactors, unitCalc2 = volumeScale;
    public String[] unitNames3 = powerUnits; public double[] unitValues3 = powerFactors, unitCalc3 = powerScale;
    public String[] unitNames4 = pressureUnits; public double[] unitValues4 = pressureFactors, unitCalc4 = pressureScale;
    public String[] unitNames5 = forceUnits; public double[] unitValues5 = forceFactors, unitCalc5 = forceScale;
    /**
     * Row 6 ("Torque") gives names from torqueUnits and values from torqueFactors.
     */
    public String[] unitNames6 = torqueUnits; public double[] unitValues6 = torqueFactors;
    public String[] unitNames7 = velocityUnits; public double[] unitValues7 = velocityFactors, unitCalc7 = velocityScale;
    public String[] unitNames8 = massUnits; public double[] unitValues8 = massFactors, unitCalc8 = massScale;
    /**
     * Row 9, titled "Flow", uses the volume-flow tables; mass flow and molar flow have their own
     * rows at 29 and 30.
     */
    public String[] unitNames9 = volumeFlowUnits; public double[] unitValues9 = volumeFlowFactors, unitCalc9 = volumeFlowScale;
    /**
     * Row 10 ("Acceleration Angular") and row 11 ("Acceleration") follow the order of unitNames,
     * not the order of the array declarations above.
     */
    public String[] unitNames10 = angularAccelerationUnits; public double[] unitValues10 = angularAccelerationFactors, unitCalc10 = angularAccelerationScale;
    public String[] unitNames11 = accelerationUnits; public double[] unitValues11 = accelerationFactors, unitCalc11 = accelerationScale;
    public String[] unitNames12 = angleUnits; public double[] unitValues12 = angleFactors, unitCalc12 = angleScale;
    public String[] unitNames13 = chargeUnits; public double[] unitValues13 = chargeFactors, unitCalc13 = chargeScale;
    public String[] unitNames14 = molarConcentrationUnits; public double[] unitValues14 = molarConcentrationFactors, unitCalc14 = molarConcentrationScale;
    public String[] unitNames15 = massConcentrationUnits; public double[] unitValues15 = massConcentrationFactors, unitCalc15 = massConcentrationScale;
    public String[] unitNames16 = currentUnits; public double[] unitValues16 = currentFactors, unitCalc16 = currentScale;
    public String[] unitNames17 = dataStorageUnits; public double[] unitValues17 = dataStorageFactors, unitCalc17 = dataStorageScale;
    public String[] unitNames18 = dataTransferUnits; public double[] unitValues18 = dataTransferFactors, unitCalc18 = dataTransferScale;
    public String[] unitNames19 = densityUnits; public double[] unitValues19 = densityFactors, unitCalc19 = densityScale;
    public String[] unitNames20 = imageResolutionUnits; public double[] unitValues20 = imageResolutionFactors, unitCalc20 = imageResolutionScale;
    public String[] unitNames21 = conductanceUnits; public double[] unitValues21 = conductanceFactors, unitCalc21 = conductanceScale;
    public String[] unitNames22 = conductivityUnits; public double[] unitValues22 = conductivityFactors, unitCalc22 = conductivityScale;
    public String[] unitNames23 = electricFieldUnits; public double[] unitValues23 = electricFieldFactors, unitCalc23 = electricFieldScale;
    public String[] unitNames24 = electricPotentialUnits; public double[] unitValues24 = electricPotentialFactors, unitCalc24 = electricPotentialScale;
    public String[] unitNames25 = resistanceUnits; public double[] unitValues25 = resistanceFactors, unitCalc25 = resistanceScale;
    public String[] unitNames26 = resistivityUnits; public double[] unitValues26 = resistivityFactors, unitCalc26 = resistivityScale;
    public String[] unitNames27 = capacitanceUnits; public double[] unitValues27 = capacitanceFactors, unitCalc27 = capacitanceScale;
    /**
     * Row 28 ("Energy") uses energyUnits with energyFactors and energyScale, where the 1.0 entry
     * is at index 16.
     */
    public String[] unitNames28 = energyUnits; public double[] unitValues28 = energyFactors, unitCalc28 = energyScale;
    public String[] unitNames29 = massFlowUnits; public double[] unitValues29 = massFlowFactors, unitCalc29 = massFlowScale;
    public String[] unitNames30 = molarFlowUnits; public double[] unitValues30 = molarFlowFactors, unitCalc30 = molarFlowScale;
    public String[] unitNames31 = frequencyUnits; public double[] unitValues31 = frequencyFactors, unitCalc31 = frequencyScale;
    public String[] unitNames32 = fuelEfficiencyUnits; public double[] unitValues32 = fuelEfficiencyFactors, unitCalc32 = fuelEfficiencyScale;
    public String[] unitNames33 = specificEnergyUnits; public double[] unitValues33 = specificEnergyFactors, unitCalc33 = specificEnergyScale;
    public String[] unitNames34 = energyDensityUnits; public double[] unitValues34 = energyDensityFactors, unitCalc34 = energyDensityScale;
    /**
     * Rows 35 ("Heat Density") and 36 ("Heat Flux Density") refer to two distinct sets of arrays
     * whose contents are the same.
     */
    public String[] unitNames35 = fluenceUnits; public double[] unitValues35 = fluenceFactors, unitCalc35 = fluenceScale;
    public String[] unitNames36 = radiantFluenceUnits; public double[] unitValues36 = radiantFluenceFactors, unitCalc36 = radiantFluenceScale;
    public String[] unitNames37 = heatTransferCoefficientUnits; public double[] unitValues37 = heatTransferCoefficientFactors, unitCalc37 = heatTransferCoefficientScale;
    public String[] unitNames38 = illuminanceUnits; public double[] unitValues38 = illuminanceFactors, unitCalc38 = illuminanceScale;
    public String[] unitNames39 = inductanceUnits; public double[] unitValues39 = inductanceFactors, unitCalc39 = inductanceScale;
    public String[] unitNames40 = linearChargeDensityUnits; public double[] unitValues40 = linearChargeDensityFactors, unitCalc40 = linearChargeDensityScale;
    public String[] unitNames41 = linearCurrentDensityUnits; public double[] unitValues41 = linearCurrentDensityFactors, unitCalc41 = linearCurrentDensityScale;
    public String[] unitNames42 = luminanceUnits; public double[] unitValues42 = luminanceFactors, unitCalc42 = luminanceScale;
    public String[] unitNames43 = luminousIntensityUnits; public double[] unitValues43 = luminousIntensityFactors, unitCalc43 = luminousIntensityScale;
    public String[] unitNames44 = magneticFieldStrengthUnits; public double[] unitValues44 = magneticFieldStrengthFactors, unitCalc44 = magneticFieldStrengthScale;
    public String[] unitNames45 = magneticFluxDensityUnits; public double[] unitValues45 = magneticFluxDensityFactors, unitCalc45 = magneticFluxDensityScale;
    public String[] unitNames46 = magneticFluxUnits; public double[] unitValues46 = magneticFluxFactors, unitCalc46 = magneticFluxScale;
    public String[] unitNames47 = magnetomotiveForceUnits; public double[] unitValues47 = magnetomotiveForceFactors, unitCalc47 = magnetomotiveForceScale;
    public String[] unitNames48 = massFluxDensityUnits; public double[] unitValues48 = massFluxDensityFactors, unitCalc48 = massFluxDensityScale;
    public String[] unitNames49 = momentOfForceUnits; public double[] unitValues49 = momentOfForceFactors, unitCalc49 = momentOfForceScale;
    public String[] unitNames50 = momentOfInertiaUnits; public double[] unitValues50 = momentOfInertiaFactors, unitCalc50 = momentOfInertiaScale;
    public String[] unitNames51 = permeabilityUnits; public double[] unitValues51 = permeabilityFactors, unitCalc51 = permeabilityScale;
    /**
     * Row 52 ("Prefixes") uses the prefixes array, whose index 0 is "none" with value 1.0.
     */
    public String[] unitNames52 = prefixes; public double[] unitValues52 = prefixFactors, unitCalc52 = prefixScale;
    public String[] unitNames53 = absorbedDoseUnits; public double[] unitValues53 = absorbedDoseFactors, unitCalc53 = absorbedDoseScale;
    public String[] unitNames54 = radioactivityUnits; public double[] unitValues54 = radioactivityFactors, unitCalc54 = radioactivityScale;
    public String[] unitNames55 = exposureUnits; public double[] unitValues55 = exposureFactors, unitCalc55 = exposureScale;
    public String[] unitNames56 = radiationUnits; public double[] unitValues56 = radiationFactors, unitCalc56 = radiationScale;
    public String[] unitNames57 = soundUnits; public double[] unitValues57 = soundFactors, unitCalc57 = soundScale;
    public String[] unitNames58 = specificHeatCapacityUnits; public double[] unitValues58 = specificHeatCapacityFactors, unitCalc58 = specificHeatCapacityScale;
    public String[] unitNames59 = specificVolumeUnits; public double[] unitValues59 = specificVolumeFactors, unitCalc59 = specificVolumeScale;
    public String[] unitNames60 = surfaceChargeDensityUnits; public double[] unitValues60 = surfaceChargeDensityFactors, unitCalc60 = surfaceChargeDensityScale;
    public String[] unitNames61 = surfaceCurrentDensityUnits; public double[] unitValues61 = surfaceCurrentDensityFactors, unitCalc61 = surfaceCurrentDensityScale;
    public String[] unitNames62 = surfaceTensionUnits; public double[] unitValues62 = surfaceTensionFactors, unitCalc62 = surfaceTensionScale;
    /**
     * Row 63 ("Temperature") refers to temperatureUnits, temperatureFactors and temperatureScale.
     */
    public String[] unitNames63 = temperatureUnits; public double[] unitValues63 = temperatureFactors, unitCalc63 = temperatureScale;
    public String[] unitNames64 = thermalConductivityUnits; public double[] unitValues64 = thermalConductivityFactors, unitCalc64 = thermalConductivityScale;
    public String[] unitNames65 = thermalExpansionUnits; public double[] unitValues65 = thermalExpansionFactors, unitCalc65 = thermalExpansionScale;
    public String[] unitNames66 = thermalResistanceUnits; public double[] unitValues66 = thermalResistanceFactors, unitCalc66 = thermalResistanceScale;
    public String[] unitNames67 = typographyUnits; public double[] unitValues67 = typographyFactors, unitCalc67 = typographyScale;
    public String[] unitNames68 = angularVelocityUnits; public double[] unitValues68 = angularVelocityFactors, unitCalc68 = angularVelocityScale;
    public String[] unitNames69 = dynamicViscosityUnits; public double[] unitValues69 = dynamicViscosityFactors, unitCalc69 = dynamicViscosityScale;
    public String[] unitNames70 = kinematicViscosityUnits; public double[] unitValues70 = kinematicViscosityFactors, unitCalc70 = kinematicViscosityScale;
    public String[] unitNames71 = dryVolumeUnits; public double[] unitValues71 = dryVolumeFactors, unitCalc71 = dryVolumeScale;
    public String[] unitNames72 = lumberVolumeUnits; public double[] unitValues72 = lumberVolumeFactors, unitCalc72 = lumberVolumeScale;
    /**
     * Last row, 73 ("Volume Charge Density"); its number must stay equal to the final index of
     * unitNames, which is 73 for its 74 entries.
     */
    public String[] unitNames73 = volumeChargeDensityUnits; public double[] unitValues73 = volumeChargeDensityFactors, unitCalc73 = volumeChargeDensityScale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AppCompatActivity requires the superclass call; Android throws if onCreate returns
        // without it.
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below; without the inflated layout those lookups
        // return null and the later addView and setAdapter calls would fail.
        setContentView(R.layout.cal_unit_other);
        // Sets the visible title from a literal string rather than a string resource.
        setTitle("Unit Converter");

        // Asks the Mobile Ads SDK to initialize before the first ad request is built in
        // loadBanner. It runs on every creation of this activity.
        MobileAds.initialize(this);
        // Looked up after setContentView so the container from R.layout.cal_unit_other is found.
        adContainerView = findViewById(R.id.ad_view_container);
        // Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        // The ad unit ID comes from the string resource R.string.admob_banner. AdView needs it
        // before loadAd, which loadBanner calls a few steps later.
        adView.setAdUnitId(getString(R.string.admob_banner));
        // Attaches the banner to the layout before it is sized and loaded, so it is already part
        // of the view hierarchy when the ad arrives.
        adContainerView.addView(adView);
        // Called only once per AdView, because the ad size it sets can be given to an AdView only
        // once.
        loadBanner();

        // Found by R.id.unit_other in the layout set above.
        listView = findViewById(R.id.unit_other);
        // The adapter receives unitNames, the same array object that titles refers to, so list
        // positions and row numbers index the same titles.
        adapter = new UnitOtherAdapter(this,unitNames);
        listView.setAdapter(adapter);
        // Lets the ListView filter its rows through the adapter's Filter as text is typed. Under
        // ArrayAdapter's standard filtering, click positions refer to the filtered rows shown, not
        // to indexes in unitNames.
        listView.setTextFilterEnabled(true);
        // The listener is constructed with this activity, which gives it access to the public
        // tables declared above.
        listView.setOnItemClickListener(new Unit_other_ItemClickListener(this));
    }

    /**
     * Builds a default AdRequest, sets the adaptive size and starts loading. The size must be set
     * before loadAd, and both steps depend on onCreate having created adView.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Get the ad size with screen width.
        AdSize adSize = getAdSize();
        // Sets the size on the AdView before loadAd; an AdView accepts its size only once.
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to density-independent units, which the adaptive
     * banner API expects.
     */
    private AdSize getAdSize() {
        // Get the display.
        Display display = getWindowManager().getDefaultDisplay();
        // An empty DisplayMetrics that display.getMetrics fills in place.
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Fills outMetrics with the current width in pixels and the density scale.
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width in dp is pixels divided by density, truncated by the int cast. For example, 1080
        // px at density 2.75 gives 392.7, so adWidth is 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Releases the banner when the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy so the ad is released while the activity is still
        // valid. This assumes onCreate set adView.
        adView.destroy();
        // Required superclass call; Android throws if it is skipped.
        super.onDestroy();
    }
}
