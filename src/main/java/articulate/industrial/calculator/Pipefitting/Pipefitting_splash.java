/*
 * Shows a loading screen while an AsyncTask prepares the pipe databases off the UI thread, then
 * opens FittingGroupActivity. onCreate sets the layout and starts PrefetchData. onPreExecute shows
 * the progress bar, and doInBackground deletes the stale files, copies any missing asset databases
 * and waits out the splash time. onPostExecute then forwards the "result" title extra and finishes
 * this screen. Deletion runs before copying, and copyDBfile skips files that already exist, so
 * only absent files get fresh asset copies.
 */
package articulate.industrial.calculator.Pipefitting;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.Pipefitting_database.myDBFiles;
import articulate.industrial.calculator.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * After Nutbolt_splash: removes the older pipe databases, copies the current ones from
 * assets into the databases folder, waits, then opens the group menu.
 */
public class Pipefitting_splash extends AppCompatActivity {

    /**
     * The wait loop checks this before and after each sleep. While it is false the loop ends and
     * no more time is counted.
     */
    protected boolean active = true;
    /**
     * Total wait in milliseconds, counted in 100 ms steps, so 2000 means about 20 sleeps.
     */
    protected int splash = 2000;
    private ProgressBar progressBar = null;

    /**
     * Copies an asset into getDatabasePath() only when the target file is absent.
     */
    private void copyDBfile(final String file) {
        // getDatabasePath resolves the name inside the app's databases folder, where
        // SQLiteOpenHelper subclasses such as myDBClass open a file by the same name.
        File ff = getDatabasePath(file);
        // An existing file is left untouched, so the asset is never written over it.
        if (!ff.exists()) {
            // Creates the databases folder on first run, before FileOutputStream needs it to
            // exist.
            ff.getParentFile().mkdirs();
            InputStream myInput = null;
            OutputStream myOutput = null;
            try {
                myInput = getAssets().open(file);
                myOutput = new FileOutputStream(ff);
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1024-byte chunks and writes only the bytes read, so the last partial
                // buffer adds no leftover bytes. A read of -1 at the end of the stream stops the
                // loop.
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }
                myOutput.close();
                myInput.close();
            } catch (IOException e) {
                // Removes a partly written file, so the next launch finds it missing and retries
                // the copy instead of keeping a truncated database.
                ff.delete();
                // This runs from doInBackground, so the toast is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "Copy database " + file + " failed.", Toast.LENGTH_LONG).show();
                    }
                });
            } finally {
                // Covers the path where an exception skipped the closes in the try block. Errors
                // while closing are dropped.
                if (myOutput != null) {
                    try { myOutput.close(); } catch (IOException ignored) { }
                }
                if (myInput != null) {
                    try { myInput.close(); } catch (IOException ignored) { }
                }
            }
        }
    }

    /**
     * Deletes the named file from the databases folder and does nothing when it is absent.
     */
    private void delDBfile(String file) {
        File ff = getDatabasePath(file);
        if (ff.exists()) {
            ff.delete();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading);
        progressBar = (ProgressBar) findViewById(R.id.progressbar1);
        // The layout and progressBar must be set before this call, because onPreExecute uses
        // progressBar.
        new PrefetchData().execute();
    }

    private class PrefetchData extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground starts.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Only the del_ names that differ from the current ones are stale.
            delDBfile(myDBFiles.del_hanger_bd);
            delDBfile(myDBFiles.del_flange_db);
            delDBfile(myDBFiles.del_butt_welding);
            delDBfile(myDBFiles.del_clamp_db);
            delDBfile(myDBFiles.del_socket_welding);
            delDBfile(myDBFiles.del_main_menu);

            // Each copy is skipped when its file already exists, so these calls only fill in
            // missing databases.
            copyDBfile(myDBFiles.main_menu);
            copyDBfile(myDBFiles.piping_db);
            copyDBfile(myDBFiles.flange_db);
            copyDBfile(myDBFiles.branch_db);
            copyDBfile(myDBFiles.clamp_db);
            copyDBfile(myDBFiles.hanger_bd);
            copyDBfile(myDBFiles.flange_fitting_db);
            copyDBfile(myDBFiles.gasket_db);
            copyDBfile(myDBFiles.butt_welding);
            copyDBfile(myDBFiles.forged_steel);
            copyDBfile(myDBFiles.bronze_fitting);

            // Milliseconds slept so far. With splash at 2000 the loop sleeps 20 times of 100 ms
            // before it ends.
            int secondsDelayed = 0;
            try {
                while (active && (secondsDelayed < splash)) {
                    Thread.sleep(100);
                    if (active) {
                        secondsDelayed = secondsDelayed + 100;
                    }
                }
            } catch (InterruptedException e) {
                // An interrupt only ends the wait early. null is still returned, and onPostExecute
                // still opens the group menu.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Intent myIntent = new Intent(Pipefitting_splash.this, FittingGroupActivity.class);
            // FittingGroupActivity takes its title from this extra.
            myIntent.putExtra("result", getIntent().getStringExtra("result"));
            startActivity(myIntent);
            // Removes the splash from the back stack, so Back from the group menu does not return
            // to the loading screen.
            finish();
        }
    }
}
