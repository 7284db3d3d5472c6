/*
 * Exercises the round bar screen end to end, plus one Sheet and one Hexagonal_Bar case. Typed
 * dimensions and unit spinners give weight, totals and price, and the bayan control switches the
 * screen to solving length from a weight. The density dialog and the metal list change the
 * density, and Metal_AddActivity adds a metal that then appears in that list. Save writes a
 * history row and share fires a chooser. The helpers set a spinner or click a view and then idle
 * the main looper, so posted work such as dialogs, toasts and selection callbacks has run before
 * the next assertion.
 */
package articulate.industrial.calculator.Metal;

import static articulate.industrial.calculator.Metal.MetalShapesTest.calculate;
import static articulate.industrial.calculator.Metal.MetalShapesTest.open;
import static articulate.industrial.calculator.Metal.MetalShapesTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import articulate.industrial.calculator.R;
import articulate.industrial.calculator.Tank_Volume.DatabaseHandler;

/**
 * The jobs of a shape screen, on the round bar (the other general screens take the same paths):
 * pieces and price, units, by weight, density dialog, metal list, add metal, save and share.
 */
@RunWith(RobolectricTestRunner.class)
public class MetalScreenTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void select(Activity a, int spinner, int position) {
        ((Spinner) a.findViewById(spinner)).setSelection(position);
        // Without idling, the screen would still hold the old unit when the next field is typed
        // and calculated.
        ShadowLooper.idleMainLooper();
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opens the metal list dialog and picks the row at position. */
    private static ListView pickMetal(Activity a, int position) {
        tap(a, R.id.add_lay_as_spin);
        // The latest dialog is the metal list that the tap just opened.
        Dialog d = ShadowDialog.getLatestDialog();
        ListView list = d.findViewById(R.id.List);
        // The list is never laid out under Robolectric, so populateItems builds its row views
        // before a row can be clicked.
        shadowOf(list).populateItems();
        // The row view, its position and an id equal to the position reach the dialog's item click
        // listener.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ShadowLooper.idleMainLooper();
        // The list is returned so callers can count its rows.
        return list;
    }

    @Test
    public void weightTotalAndCostOfPieces() {
        Activity a = open(RoundBarType.class);
        assertEquals("RoundBar Metal", a.getTitle().toString());
        assertEquals("Steel", text(a, R.id.metalshow));
        assertEquals("7.85", text(a, R.id.ozweightshow));
        type(a, R.id.u_a_line, "20");
        type(a, R.id.u_l_line, "6000");
        type(a, R.id.adet, "10");
        type(a, R.id.edtkgfiyat, "1.5");
        assertEquals("14.80", calculate(a));                 // 6 m of Ø20 mm steel
        // The total uses the unrounded piece weight: π/4·2²·600·0.00785 = 14.797 kg, × 10 =
        // 147.97. Multiplying the shown 14.80 would give 148.00 instead.
        assertEquals("147.97", text(a, R.id.tvtotalweight));  // 10 pieces
        // 147.967 × 1.5 = 221.95.
        assertEquals("221.95", text(a, R.id.tvtotalprice));   // at 1.5 per kg
        assertEquals(View.VISIBLE, a.findViewById(R.id.resultline3).getVisibility());
    }

    @Test
    public void emptyDiameterGivesTheErrorToast() {
        Activity a = open(RoundBarType.class);
        type(a, R.id.u_l_line, "1000");
        // With the diameter empty nothing is computed: u_result stays empty, and both a toast and
        // the field's error show the same text.
        assertEquals("", calculate(a));
        assertEquals("Enter a value", ShadowToast.getTextOfLatestToast());
        assertEquals("Enter a value", ((TextView) a.findViewById(R.id.u_a_line)).getError().toString());
    }

    @Test
    public void unitFactorsOfDimensionAndLength() {
        Activity a = open(RoundBarType.class);
        select(a, R.id.spinnera, 1);                          // cm, length list mm/cm/m
        select(a, R.id.spinnerl, 2);                          // m
        type(a, R.id.u_a_line, "2");
        type(a, R.id.u_l_line, "1");
        // 2 cm diameter over 1 m: π/4·2²·100·0.00785 = 2.466, shown as 2.47 kg.
        assertEquals("2.47", calculate(a));
        assertEquals("kg", text(a, R.id.textresultkg1));
        select(a, R.id.spinnera, 2);                          // inch: result in lb, length list inch/ft/yd
        // The unit change is stored and announced at once, before any calculation.
        assertEquals("Unit saved", ShadowToast.getTextOfLatestToast());
        select(a, R.id.spinnerl, 1);                          // ft
        type(a, R.id.u_a_line, "1");
        type(a, R.id.u_l_line, "1");
        assertEquals("2.67", calculate(a));                   // 1 in round steel bar: 2.67 lb/ft
        assertEquals("lb", text(a, R.id.textresultkg1));
        assertEquals("Price per lb", text(a, R.id.tvkglvfiyat));
        select(a, R.id.spinnera, 3);                          // ft
        select(a, R.id.spinnerl, 0);                          // inch
        type(a, R.id.u_a_line, "0.25");                       // 3 in
        type(a, R.id.u_l_line, "12");
        assertEquals("24.06", calculate(a));                  // 9 × the 1 in bar
    }

    @Test
    public void byWeightGivesLengthPerPieceAndTotal() {
        Activity a = open(RoundBarType.class);
        // Tapping bayan swaps the length row tableRow2 for the weight row tableRow21.
        tap(a, R.id.bayan);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tableRow21).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tableRow2).getVisibility());
        type(a, R.id.u_a_line, "20");
        type(a, R.id.u_l_agirlik, "24.66");
        type(a, R.id.adet, "3");
        assertEquals("10.00", calculate(a));                  // metres per piece
        // The typed weight is per piece: 24.66 kg over 2.466 kg/m is 10 m, and tvtotalweight then
        // holds the total length, 10 × 3 = 30.
        assertEquals("30.00", text(a, R.id.tvtotalweight));
        assertEquals("m", text(a, R.id.textresultle1));
        assertEquals("Length", text(a, R.id.result1text1));
        select(a, R.id.spinnera, 2);                          // inch: weight in lb, length in ft
        type(a, R.id.u_a_line, "1");
        type(a, R.id.u_l_agirlik, "2.6729");
        assertEquals("1.00", calculate(a));                   // 1 ft of 1 in bar
        assertEquals("ft", text(a, R.id.textresultle1));
        // An empty diameter still gives the error toast in by-weight mode, even with a weight
        // typed.
        type(a, R.id.u_a_line, "");
        type(a, R.id.u_l_agirlik, "5");
        calculate(a);
        assertEquals("Enter a value", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typedDensityChangesTheWeight() {
        Activity a = open(RoundBarType.class);
        type(a, R.id.u_a_line, "20");
        type(a, R.id.u_l_line, "1000");
        // tbrtrial opens the density dialog, and its positive button applies the typed figure.
        tap(a, R.id.tbrtrial);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.editLoanAmt)).setText("2.7");
        d.findViewById(R.id.dialog_positive).performClick();
        assertEquals("2.7", text(a, R.id.ozweightshow));
        // 2.466 × 2.7 / 7.85 = 0.848, shown as 0.85.
        assertEquals("0.85", calculate(a));                   // aluminium Ø20 mm, 1 m
    }

    @Test
    public void metalListRowsAndTheIdOneTwoRule() {
        Activity a = open(RoundBarType.class);
        type(a, R.id.u_a_line, "20");
        type(a, R.id.u_l_line, "1000");
        ListView list = pickMetal(a, 1);
        // Nine metals are listed by default; picking row 1 shows Aluminium at 2.7.
        assertEquals(9, list.getAdapter().getCount());
        assertEquals("Aluminium", text(a, R.id.metalshow));
        assertEquals("2.7", text(a, R.id.ozweightshow));
        assertEquals("0.85", calculate(a));
        // The picked metal is kept in the spinner_value preferences. val_xcheck is 1 for row 0 and
        // 2 for every other row checked here.
        android.content.SharedPreferences prefs = a.getSharedPreferences("spinner_value", Context.MODE_PRIVATE);
        assertEquals(2, prefs.getInt("val_xcheck", 0));
        pickMetal(a, 3);                                      // copper: any row but 1 is stored as 2
        assertEquals("Copper", prefs.getString("selected_metal", null));
        assertEquals(2, prefs.getInt("val_xcheck", 0));
        // Copper: 8.96 × π/4·2²·100 / 1000 = 2.815, shown as 2.81.
        assertEquals("2.81", calculate(a));
        pickMetal(a, 0);
        assertEquals(1, prefs.getInt("val_xcheck", 0));
        assertEquals("Steel", text(a, R.id.metalshow));
        pickMetal(a, 3);
        Activity again = open(SquareBar.class);               // the choice is kept for the next screen
        assertEquals("Copper", text(again, R.id.metalshow));
        assertEquals("8.96", text(again, R.id.ozweightshow));
    }

    @Test
    public void addedMetalCanBePicked() {
        Activity a = open(RoundBarType.class);
        // add_db_button_layer starts Metal_AddActivity, which is then built from that same intent.
        tap(a, R.id.add_db_button_layer);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(Metal_AddActivity.class.getName(), started.getComponent().getClassName());
        Activity add = Robolectric.buildActivity(Metal_AddActivity.class, started).setup().get();
        type(add, R.id.metal_add_name, "Nickel");
        // A comma decimal is rejected with a toast and nothing is saved.
        type(add, R.id.metal_add_density, "8,9");
        tap(add, R.id.metal_add_save);
        assertEquals("Enter a number as density", ShadowToast.getTextOfLatestToast());
        type(add, R.id.metal_add_density, "8.91");
        tap(add, R.id.metal_add_save);
        assertEquals("Metal added", ShadowToast.getTextOfLatestToast());
        // A successful save finishes the add screen.
        assertTrue(add.isFinishing());
        type(a, R.id.u_a_line, "20");
        type(a, R.id.u_l_line, "1000");
        // The added metal becomes a tenth row at position 9.
        ListView list = pickMetal(a, 9);
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("Nickel", text(a, R.id.metalshow));
        // 8.91 × 0.314159 = 2.799, shown as 2.80.
        assertEquals("2.80", calculate(a));
    }

    @Test
    public void saveWritesHistoryAndShareSendsTheText() {
        Activity a = open(RoundBarType.class);
        // Saving before any calculation only shows a toast.
        tap(a, R.id.metal_runsave);
        assertEquals("Calculate first", ShadowToast.getTextOfLatestToast());
        type(a, R.id.u_a_line, "20");
        type(a, R.id.u_l_line, "1000");
        calculate(a);
        tap(a, R.id.metal_runsave);
        assertEquals("Calculation saved", ShadowToast.getTextOfLatestToast());
        // The Metal package's DatabaseHandler is named in full because the imported one belongs to
        // Tank_Volume.
        ArrayList<Contact> rows = new articulate.industrial.calculator.Metal.DatabaseHandler(a).Get_Contacts();
        assertEquals(1, rows.size());
        assertEquals("Round bar", rows.get(0).getName());
        assertEquals("Diameter : 20 mm - Length : 1000mm", rows.get(0).getInputs());
        // The saved row keeps three decimals (2.466), where the screen shows 2.47.
        assertEquals("Piece weight : 2.466 kg", rows.get(0).getDetay2());
        // The tank volume history stays empty, so the two handlers keep separate records.
        assertEquals(0, new DatabaseHandler(a).Get_Contacts().size());   // not in the tank history
        tap(a, R.id.metal_runshare);
        // Share wraps an ACTION_SEND intent in a chooser; EXTRA_INTENT holds the inner intent with
        // the text.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("Round bar - ") && shared.contains("Piece weight : 2.466 kg"));
    }

    @Test
    public void densityOfALoneDotKeepsTheScreen() {
        Activity a = open(RoundBarType.class);
        tap(a, R.id.tbrtrial);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.editLoanAmt)).setText(".");
        d.findViewById(R.id.dialog_positive).performClick();
        // "." is not a number, so the toast shows and the density keeps its default 7.85.
        assertEquals("Enter a value", ShadowToast.getTextOfLatestToast());
        assertEquals("7.85", text(a, R.id.ozweightshow));
    }

    @Test
    public void totalWeightShowsAfterALengthWithoutPieces() {
        Activity a = open(Sheet.class);
        tap(a, R.id.bayan);
        type(a, R.id.u_a_line, "1000");
        type(a, R.id.t_l_line, "2");
        type(a, R.id.u_l_agirlik, "15.7");
        // 15.7 kg of a 1000 × 2 mm steel sheet is 1 m, since the sheet weighs 15.70 kg/m.
        assertEquals("1.00", calculate(a));
        // Switching back to length mode with pieces typed must show the total weight row again:
        // 15.70 × 3 = 47.10.
        tap(a, R.id.bay);
        type(a, R.id.u_a_line, "1000");
        type(a, R.id.t_l_line, "2");
        type(a, R.id.u_l_line, "1000");
        type(a, R.id.adet, "3");
        assertEquals("15.70", calculate(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvtotalweight).getVisibility());
        assertEquals("47.10", text(a, R.id.tvtotalweight));
    }

    @Test
    public void savedLengthKeepsItsOwnUnitAfterAByWeightResult() {
        // A by-weight result in m comes first; after switching back, the saved inputs must still
        // show the mm length that was typed.
        Activity a = open(Hexagonal_Bar.class);
        tap(a, R.id.bayan);
        type(a, R.id.u_a_line, "20");
        type(a, R.id.u_l_agirlik, "2.719");
        assertEquals("1.00", calculate(a));
        tap(a, R.id.bay);
        type(a, R.id.u_a_line, "20");
        type(a, R.id.u_l_line, "1000");
        calculate(a);
        tap(a, R.id.metal_runsave);
        ArrayList<Contact> rows = new articulate.industrial.calculator.Metal.DatabaseHandler(a).Get_Contacts();
        assertEquals("Width : 20mm - Length : 1000mm", rows.get(0).getInputs());
    }
}
