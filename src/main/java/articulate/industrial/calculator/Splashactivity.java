/*
 * Launch screen that decides how to reach the main menu, A_Calculator. checkConnection starts the
 * chain: when offline it warns and opens the menu at once. When online, getapilocally forwards the
 * baseurl and apilink values cached in the "API_Data" preferences after a 100 ms delay. If either
 * cached value is missing or empty, getapifromserver reads them once from Firebase Realtime
 * Database, caches them and forwards them. BASE_URL and apilink are shared across these steps.
 */
package articulate.industrial.calculator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.Helping_class_Adapters.Model_class;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class Splashactivity extends AppCompatActivity {
/**
 * Both start empty and are overwritten with the preference or database values before being passed
 * on as extras.
 */
String BASE_URL = "", apilink = "";
SharedPreferences sharedpreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this);
        setContentView(R.layout.activity_splashactivity);
        checkConnection();
    }
    /**
     * Reads the "01_Api" node. For each non-null child, fullname becomes baseurl and description
     * becomes apilink; both are saved to "API_Data" and passed to A_Calculator. The node is read
     * once.
     */
    private void getapifromserver() {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference("01_Api");
        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    Model_class model_class = snapshot.getValue(Model_class.class);
                    if (model_class != null) {
                        BASE_URL = model_class.getFullname();
                        apilink = model_class.getDescription();
                        // Cached so that the next online launch can take the local path and skip
                        // the database read.
                        sharedpreferences = getApplicationContext().getSharedPreferences("API_Data", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString("baseurl", BASE_URL);
                        editor.putString("apilink", apilink);
                        editor.apply();
                        Intent intent = new Intent(getApplicationContext(), A_Calculator.class);
                        intent.putExtra("baseurl", BASE_URL);
                        intent.putExtra("apilink", apilink);
                        startActivity(intent);
                        finish();
                    }else {
                        Toast.makeText(getApplicationContext(), "Server Error"+"\nPlease Submit your Query",Toast.LENGTH_LONG).show();
                    }
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(getApplicationContext(), "Server Error"+"\nPlease Submit your Query",Toast.LENGTH_LONG).show();
                // On a cancelled read the menu still opens, but without the baseurl and apilink
                // extras.
                startActivity(new Intent(getApplicationContext(), A_Calculator.class));
                finish();
            }
        });
    }
    /**
     * getString returns null for keys never written, so on a first launch BASE_URL.equals throws
     * NullPointerException. The catch turns this into a server fetch, and empty strings reach the
     * same fetch through the if.
     */
    private void getapilocally() {
        try {
            sharedpreferences = getApplicationContext().getSharedPreferences("API_Data", Context.MODE_PRIVATE);
            BASE_URL = sharedpreferences.getString("baseurl", null);
            apilink = sharedpreferences.getString("apilink", null);
            if (BASE_URL.equals("") || apilink.equals("")) {
                getapifromserver();
            } else {
                // Waits 100 ms on a background thread, then starts the menu with the cached values
                // and closes the splash with a fade.
                Thread thd = new Thread() {
                    @Override
                    public void run() {
                        try {
                            sleep(100);
                            Intent intent = new Intent(getApplicationContext(), A_Calculator.class);
                            intent.putExtra("baseurl", BASE_URL);
                            intent.putExtra("apilink", apilink);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                };
                thd.start();
            }
        } catch (Exception e) {
            getapifromserver();
        }
    }
    /**
     * True when the active network is connected or still connecting; having no active network
     * counts as offline.
     */
    protected boolean isOnline()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        else {
            return false;
        }
    }
    public void checkConnection() {
        if (isOnline()) {
            try {
                getapilocally();
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(this, "Some Function may not work due to No Internet Connectivity", Toast.LENGTH_LONG).show();
            startActivity(new Intent(getApplicationContext(), A_Calculator.class));
            finish();
        }
    }
}
