package articulate.industrial.calculator.Other_Calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import articulate.industrial.calculator.R;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeamLoadTest {

    private static final int[] IN = {R.id.et_in1, R.id.et_in2, R.id.et_in3, R.id.et_in4, R.id.et_in5,
            R.id.et_in6, R.id.et_in7, R.id.et_in8, R.id.et_in9};
    private static final int[] LABEL = {R.id.tv_in1, R.id.tv_in2, R.id.tv_in3, R.id.tv_in4, R.id.tv_in5,
            R.id.tv_in6, R.id.tv_in7, R.id.tv_in8, R.id.tv_in9};
    private static final int[] OUT = {R.id.tv_out1, R.id.tv_out2, R.id.tv_out3, R.id.tv_out4, R.id.tv_out5,
            R.id.tv_out6, R.id.tv_out7, R.id.tv_out8, R.id.tv_out9, R.id.tv_out10};

    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    private Beam_calculation open(Intent intent) {
        return Robolectric.buildActivity(Beam_calculation.class, intent).setup().get();
    }

    /** Joins the labels or outputs that are shown, separated by " | ". */
    private static String shown(Beam_calculation b, int[] ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            TextView v = b.findViewById(id);
            if (v.getVisibility() == View.VISIBLE) s.append(s.length() > 0 ? " | " : "").append(v.getText());
        }
        return s.toString();
    }

    /** Opens a load type, types the inputs in field order, taps Solve and returns the outputs. */
    private String solve(int type, String... in) {
        Beam_calculation b = open(new Intent().putExtra("load type", type));
        for (int i = 0; i < in.length; i++) ((EditText) b.findViewById(IN[i])).setText(in[i]);
        b.findViewById(R.id.btn_solve).performClick();
        return shown(b, OUT);
    }

    @Test
    public void beamlistOpensEachLoadTypeWithItsInputs() {
        Beamlist list = Robolectric.buildActivity(Beamlist.class,
                new Intent().putExtra("result", "Beam Load Type Selection")).setup().get();
        assertEquals("Beam Load Type Selection", list.getTitle().toString());
        ListView lv = list.findViewById(R.id.lv_beamlist);
        assertEquals(19, lv.getAdapter().getCount());
        lv.performItemClick(null, 18, 18);
        assertEquals(19, shadowOf(list).getNextStartedActivity().getIntExtra("load type", 0));
        lv.performItemClick(null, 1, 1);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(Beam_calculation.class.getName(), started.getComponent().getClassName());

        Beam_calculation b = open(started);
        assertEquals("Beam Load Calculation", b.getTitle().toString());
        assertEquals("w =  | a =  | b =  | c =  | E =  | I =  | x = ", shown(b, LABEL));
    }

    @Test
    public void uniformLoadSolveAndPictures() {
        // w 1000 N/m, L 4 m, E 200 GPa, I 1e-4 m^4, x 1 m
        assertEquals("R = 2000 N | V = 2000 N | Mmax = 2000 Nm | δmax = 1.667E-4 m | Vx = 1000 N"
                + " | Mx = 1500 Nm | δx = 1.187E-4 m", solve(1, "1000", "4", "200", "1e-4", "1"));
        // empty fields count as zero
        assertTrue(solve(1, "", "4", "200", "1e-4", "1").startsWith("R = 0 N | V = 0 N | Mmax = 0 Nm"));

        Beam_calculation b = open(new Intent().putExtra("load type", 1));
        String[] names = {"fvm1", "formulas1", "legend"};
        String[] titles = {"Beam Load- Diagram", "Beam Load- Formulas", "Beam Load- Legends"};
        int[] buttons = {R.id.btn_fvm, R.id.btn_formulas, R.id.btn_legend};
        for (int i = 0; i < 3; i++) {
            b.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(b).getNextStartedActivity();
            assertEquals(names[i], intent.getStringExtra("image name"));
            Beam_Image image = Robolectric.buildActivity(Beam_Image.class, intent).setup().get();
            assertEquals(titles[i], image.getTitle().toString());
        }
    }

    @Test
    public void simplySupportedCases() {
        // 2: w 10 over b 2 between a 1 and c 1; x 3.5 lies right of the load
        assertEquals("R1 = 10 N | R2 = 10 N | V1 = 10 N | V2 = -10 N | Mmax = 15 Nm | Vx = -10 N | Mx = 5 Nm",
                solve(2, "10", "1", "2", "1", "200", "1e-4", "3.5"));
        // 3: w1 10 over a 1, w2 20 over c 1, gap b 2; x 3.5: Mx = R2(L-x) - w2(L-x)^2/2
        assertTrue(solve(3, "10", "20", "1", "2", "1", "200", "1e-4", "3.5").endsWith("Mx = 6.875 Nm"));
        // 5: W 100 peaking at centre, L 4, x 1: dx = Wx(5L^2-4x^2)^2/(480EIL^2)
        assertTrue(solve(5, "100", "4", "200", "1e-4", "1").endsWith("δx = 3.76E-6 m"));
        assertTrue(solve(5, "100", "4", "200", "1e-4", "3").endsWith("δx = 3.76E-6 m"));   // mirrors x 1
        // 6: P 1000 at centre, L 4; x 1 and x 3 mirror each other: Px(3L^2-4x^2)/(48EI)
        assertTrue(solve(6, "1000", "4", "200", "1e-4", "1").endsWith("Mx = 500 Nm | δx = 4.583E-5 m"));
        assertTrue(solve(6, "1000", "4", "200", "1e-4", "3").endsWith("Mx = 500 Nm | δx = 4.583E-5 m"));
        // 7: P 900 at a 1, b 2: Mmax = Pab/L
        assertTrue(solve(7, "900", "1", "2", "200", "1e-4", "0.5").contains("Mmax = 600 Nm"));
        // 8: P1 100, P2 200, a 1, b 1, L 4: right of P2 Mx = R2(L-x), under P2 Mx = M2
        assertTrue(solve(8, "100", "200", "1", "1", "4", "200", "1e-4", "3.5").contains("Mx = 87.5 Nm"));
        assertTrue(solve(8, "100", "200", "1", "1", "4", "200", "1e-4", "3").contains("Mx = 175 Nm"));
    }

    @Test
    public void cantileverProppedAndFixedCases() {
        // 10: cantilever, P 500 at the free end, L 2, x 1
        assertEquals("R = 500 N | V = 500 N | Mmax = 1000 Nm | δmax = 6.667E-5 m | Mx = 500 Nm | δx = 2.083E-5 m",
                solve(10, "500", "2", "200", "1e-4", "1"));
        // 12: fixed one end, supported other, w 80, L 4, x 1
        assertTrue(solve(12, "80", "4", "200", "1e-4", "1").startsWith(
                "R1 = 120 N | R2 = 200 N | V1 = 120 N | V2 = -200 N | Mmax = 160 Nm"));
        // 19: fixed both ends, P 1000 at a 1, b 3
        assertTrue(solve(19, "1000", "1", "3", "200", "1e-4", "1").startsWith(
                "R1 = 843.75 N | R2 = 156.25 N | V1 = 843.75 N | V2 = -156.25 N | M1 = 562.5 Nm | M2 = 187.5 Nm | Ma = 281.25 Nm"));
    }

    @Test
    public void overhangCases() {
        // 14: w 10 over L 4 and overhang a 1; M1 = w(L+a)^2(L-a)^2/(8L^2); x 4.5 on the overhang
        String r = solve(14, "10", "1", "4", "200", "1e-4", "4.5");
        assertTrue(r, r.contains("M1 = 17.578 Nm") && r.endsWith("δx = -4.779E-7 m"));
        // 16: P 100 at the end of overhang a 1, L 4; x 4.5: P x1 (2aL + 3a x1 - x1^2)/(6EI)
        assertTrue(solve(16, "100", "1", "4", "200", "1e-4", "4.5").endsWith("δx = 3.854E-6 m"));
    }
}
