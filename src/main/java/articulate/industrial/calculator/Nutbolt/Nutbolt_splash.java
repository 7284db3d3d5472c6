/*
 * Shows a loading screen while a background task removes four database files if present and copies
 * four fastener databases from the app assets into the databases folder, then waits about two
 * seconds before starting Nutbolt. The copy skips any database already on disk, so the transfer
 * happens only when the file is missing, for example after a failed copy. The incoming result
 * extra is passed on to Nutbolt and the splash then finishes.
 */
package articulate.industrial.calculator.Nutbolt;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import pl.droidsonroids.gif.GifImageView;

public class Nutbolt_splash extends AppCompatActivity {

    protected boolean active = true;
    /**
     * Delay in milliseconds; the wait loop adds 100 per sleep, so 2000 means 20 sleeps, about two
     * seconds.
     */
    protected int splash = 2000;
    private ProgressBar progressBar = null;
    private GifImageView nonet;

    /**
     * getDatabasePath(file).getParent() gives the folder that holds the app's databases, where the
     * asset copy is written.
     */
    private void copyDBfile(final String file){

        // Check database
        final String outFileName = getDatabasePath(file).getParent() + "/";

        File ff = new File(outFileName + file);
        if (!ff.exists()) {

            File f = new File(outFileName);
            // FileOutputStream does not create missing parent folders, so the folder is made
            // first.
            f.mkdirs();

            //Open your db as the InputStream
            InputStream myInput = null;
            OutputStream myOutput = null;
            try {

                myInput = getAssets().open(file);

                // Open the db file as the output stream
                myOutput = new FileOutputStream(outFileName + file);

                // transfer byte to inputfile to outputfile
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1024-byte chunks until read returns -1; a 2500-byte asset is written
                // as 1024, 1024 and 452 bytes.
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }

                // Close the streams
                myOutput.close();
                myInput.close();
            } catch (IOException e) {
                // remove the partial copy so the next launch copies the file again
                ff.delete();
                // called from a background thread, so show the message on the UI thread
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "Copy database " + file + " failed.", Toast.LENGTH_LONG).show();
                    }
                });
            } finally {
                if (myOutput != null) {
                    try { myOutput.close(); } catch (IOException ignored) { }
                }
                if (myInput != null) {
                    try { myInput.close(); } catch (IOException ignored) { }
                }
            }
        }
    }


    private void delDBfile(String file){

        // Check database
        String outFileName = getDatabasePath(file).getParent() + "/";

        final String db = outFileName + file;
        File ff = new File(db);
        if (ff.exists()) {
            new File(db).delete();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading);
        progressBar = (ProgressBar) findViewById(R.id.progressbar1);
        // The deletes, copies and delay run off the UI thread so the loading layout and progress
        // bar can be drawn meanwhile.
        new PrefetchData().execute();
    }


    private class PrefetchData extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            // These four files are removed on every launch, whether or not they are there.
            delDBfile("bolts.db");
            delDBfile("nuts.db");
            delDBfile("pins.db");
            delDBfile("washers.db");


            copyDBfile("fastener_astm.db");
            copyDBfile("fastener_din.db");
            copyDBfile("fastener_jis.db");
            copyDBfile("fastener_iso.db");


            int secondsDelayed = 0;
            try {
                // Ends early once active is false, otherwise after splash milliseconds have been
                // counted.
                while (active && (secondsDelayed < splash)) {
                    Thread.sleep(100);
                    if (active) {
                        secondsDelayed = secondsDelayed + 100;
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            Intent myIntent = new Intent(Nutbolt_splash.this, Nutbolt.class);
            myIntent.putExtra("result", getIntent().getStringExtra("result"));
            startActivity(myIntent);
            // finish takes the splash off the back stack, so Back from Nutbolt does not return
            // here.
            finish();
        }

    }
}
