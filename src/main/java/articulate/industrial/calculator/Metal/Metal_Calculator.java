package articulate.industrial.calculator.Metal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

/**
 * The metal weight menu (grid 4): pick a shape and, for angle, beam and channel, a standard, then
 * open that shape's screen.
 */
public class Metal_Calculator extends AppCompatActivity {

    private Spinner shape, standard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.metal_calculator);
        String result = getIntent().getStringExtra("result");
        setTitle(result != null ? result : "Metal Weight Calculator");
        shape = findViewById(R.id.metal_shape);
        standard = findViewById(R.id.metal_standard);
        ArrayAdapter<CharSequence> shapes = ArrayAdapter.createFromResource(this, R.array.metal_shapes, R.layout.metal_slay2);
        shapes.setDropDownViewResource(R.layout.metal_slay);
        shape.setAdapter(shapes);
        ArrayAdapter<CharSequence> standards = ArrayAdapter.createFromResource(this, R.array.metal_standards, R.layout.metal_slay2);
        standards.setDropDownViewResource(R.layout.metal_slay);
        standard.setAdapter(standards);
        findViewById(R.id.metal_open).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Metal_Calculator.this,
                        screenFor(shape.getSelectedItemPosition(), standard.getSelectedItemPosition())));
            }
        });
    }

    /**
     * Shape positions as in R.array.metal_shapes; standard positions as in R.array.metal_standards
     * (0 general, 1 EU, 2 India, 3 Japan/Korea, 4 Russia, 5 Turkey, 6 USA).
     */
    static Class<?> screenFor(int shape, int standard) {
        Class<?> screen = standard > 0 ? standardScreen(shape, standard) : null;
        if (screen != null) {
            return screen;
        }
        switch (shape) {
            case 0:
                return RoundBarType.class;
            case 1:
                return SquareBar.class;
            case 2:
                return FlatBar.class;
            case 3:
                return Hexagonal_Bar.class;
            case 4:
                return RoundHollowPipe.class;
            case 5:
                return Hollow_tube.class;
            case 6:
                return Sheet.class;
            case 7:
                return Tbar.class;
            case 8:
                return Angle.class;
            case 9:
                return Beam.class;
            default:
                return Channel.class;
        }
    }

    /**
     * METAL STANDARDS: the standards screens of angle (8), beam (9) and channel (10) for standard
     * 1..6; null opens the general screen of the shape.
     */
    static Class<?> standardScreen(int shape, int standard) {
        // Turkey has no angle screen of its own: its angles are the EN ones.
        Class<?>[][] screens = {
                {Angle_eu.class, Angle_in.class, Angle_jp_kr.class, Angle_ru.class, Angle_eu.class, Angle_usa.class},
                {Beam_eu.class, Beam_in.class, Beam_jp_kr.class, Beam_ru.class, Beam_tr.class, Beam_usa.class},
                {Channel_eu.class, Channel_in.class, Channel_jp_kr.class, Channel_ru.class, Channel_tr.class, Channel_usa.class}};
        return shape >= 8 && shape <= 10 ? screens[shape - 8][standard - 1] : null;
    }
}
