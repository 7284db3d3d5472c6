/*
 * Shows the pipe dimension layout and uses the launching intent's "result" extra as the screen
 * title, with no further logic in this class.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

public class Pipe_dimesion extends AppCompatActivity {
    String path2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cal_pipe_dimesion);

        Intent intent=getIntent();
        path2 = intent.getStringExtra("result");
        setTitle(path2);

    }
}
