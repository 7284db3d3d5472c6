/*
 * Shows saved calculations from DatabaseHandler in a list, each row with its stored texts, a date,
 * a shape thumbnail and a delete button, with a banner ad below. Set_Referash_Data reads every
 * stored row into contact_data and binds a fresh Contact_Adapter; it runs in onCreate and again on
 * every onResume, so coming back to the screen or deleting a row reloads the list. Single rows are
 * deleted through the adapter's button listener, while the options menu opens a confirm dialog
 * that clears the store and closes the screen. The AdView is created in onCreate and destroyed in
 * onDestroy.
 */
package articulate.industrial.calculator.Tank_Volume;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.Metal.Contact;
import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Recent_calculations extends AppCompatActivity
{
    ListView Contact_listview;
    Contact_Adapter cAdapter;
    DatabaseHandler db;
    /**
     * Backing list shared with the adapter: Set_Referash_Data clears and refills this same
     * instance, and Contact_Adapter keeps a reference to it.
     */
    ArrayList<Contact> contact_data = new ArrayList<>();

    private AdView adView;
    private FrameLayout adContainerView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.metal_historyactivity);

        setTitle("Recent Saved Calculations");

        // Any exception from looking up the list or loading rows is dropped here, so the banner
        // setup below still runs.
        try
        {
            Contact_listview = (ListView) findViewById(R.id.list);
            Contact_listview.setItemsCanFocus(false);

            // The first load; in the normal lifecycle onResume follows onCreate and loads the rows
            // a second time.
            Set_Referash_Data();

        }catch (Exception ignored){}


        //Load admob
        adContainerView = findViewById(R.id.ad_view_container);
        // Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner2));
        adContainerView.addView(adView);
        loadBanner();
    }
    private void loadBanner()
    {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    /**
     * Converts the display width from pixels to density-independent units for the adaptive banner,
     * e.g. 1080 px at density 2.625 gives 411.43, which the int cast truncates to 411.
     */
    private AdSize getAdSize()
    {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    /**
     * Clears contact_data first so repeated calls never stack duplicate rows, copies each stored
     * Contact field by field into a new Contact, closes the handler, then sets a new adapter over
     * the refilled list. With zero stored rows the list ends up empty.
     */
    public void Set_Referash_Data()
    {
        contact_data.clear();
        db = new DatabaseHandler(this);
        ArrayList<Contact> contacts = db.Get_Contacts();
        for (int i = 0; i < contacts.size(); i++)
        {
            int id = contacts.get(i).getID();
            String name = contacts.get(i).getName();
            String date = contacts.get(i).getDate();
            String inputs = contacts.get(i).getInputs();
            String detay = contacts.get(i).getDetay();
            String detay2 = contacts.get(i).getDetay2();
            String sonuc = contacts.get(i).getSonuc();

            Contact user = new Contact();
            user.setID(id);
            user.setName(name);
            user.setInputs(inputs);
            user.setDetay(detay);
            user.setDetay2(detay2);
            user.setSonuc(sonuc);
            user.setDate(date);
            contact_data.add(user);
        }
        db.close();

        // A new adapter is built on each reload, so the list always binds to the current contents
        // of contact_data.
        cAdapter = new Contact_Adapter(Recent_calculations.this, R.layout.metal_history_listview_row, contact_data);
        Contact_listview.setAdapter(cAdapter);
        // referash
        cAdapter.notifyDataSetChanged();

    }
    /**
     * Runs when the screen returns to the front and also when the row delete listener calls it
     * directly, which is how a single deletion shows up in the list.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        Set_Referash_Data();
    }
    /**
     * Binds Contact rows to metal_history_listview_row views, caching child views in a UserHolder
     * stored as the row tag and wiring each row's delete button to remove that record by ID.
     */
    public class Contact_Adapter extends ArrayAdapter<Contact>
    {
        int layoutResourceId;
        Activity activity;
        /**
         * Overwritten by every getView call, so after binding it holds only the most recently
         * bound row.
         */
        Contact user;
        ArrayList<Contact> data = new ArrayList<>();


        public Contact_Adapter(Activity activity, int resource, ArrayList<Contact> ArrConvertClass)
        {
            super(activity, resource, ArrConvertClass);
            layoutResourceId = resource;
            this.activity = activity;
            this.data = ArrConvertClass;
            this.notifyDataSetChanged();

        }
        /**
         * Reuses convertView when the list recycles a row, taking its holder from the tag, so only
         * a fresh inflation looks up the eight child views. Every call still rebinds texts,
         * thumbnail and listener, because a recycled row carries the values of the row it showed
         * before.
         */
        @SuppressLint({"CutPasteId", "ViewHolder"})
        @Override
        public View getView(final int position, View convertView, ViewGroup parent)
        {
            final UserHolder holder;
            View row = convertView;

            if (row == null)
            {
                LayoutInflater inflater = LayoutInflater.from(activity);
                row = inflater.inflate(layoutResourceId, parent, false);

                holder = new UserHolder();

                holder.name = row.findViewById(R.id.metal_name_txt);
                holder.inputs = row.findViewById(R.id.metal_dia_txt);
                holder.detay = row.findViewById(R.id.piece_weight_txt);
                holder.detay2 = row.findViewById(R.id.total_weight_txt);
                holder.sonuc = row.findViewById(R.id.price_txt);
                holder.date = row.findViewById(R.id.saved_date_txt);
                holder.imgshw=row.findViewById(R.id.imageshow);
                holder.delete =  row.findViewById(R.id.btn_delete);
                row.setTag(holder);
            }
            else
            {
                holder = (UserHolder) row.getTag();
            }

            user = data.get(position);
            // The click listener reads the ID from this tag, since by the time of a click the
            // shared user field has moved on to another row.
            holder.delete.setTag(user.getID());

            holder.name.setText(user.getName());
            holder.inputs.setText(user.getInputs());
            holder.detay.setText(user.getDetay());
            holder.detay2.setText(user.getDetay2());
            holder.sonuc.setText(user.getSonuc());
            holder.date.setText(user.getDate());

            // Matches the stored name exactly against names built from the current locale's
            // strings, either orientation plus " - " plus head type, or a bare shape name. The
            // three horizontal head types share one drawable, and a name that matches none, such
            // as one saved under other string values, falls through to the plain horizontal image.
            if (user.getName().equals(getString(R.string.vertical)+" - "+ getString(R.string.nohead)))
            {holder.imgshw.setImageResource(R.drawable.tank_mini_vertical);}
            else if(user.getName().equals(getString(R.string.vertical)+" - "+ getString(R.string.conical1)))
            {holder.imgshw.setImageResource(R.drawable.tank_mini_koni);}
            else if(user.getName().equals(getString(R.string.vertical)+" - "+ getString(R.string.conical2)))
            {holder.imgshw.setImageResource(R.drawable.tank_mini_kesik_koni);}

            else if(user.getName().equals(getString(R.string.horizontal)+" - "+ getString(R.string.nohead)))
            {holder.imgshw.setImageResource(R.drawable.tank_mini_horizontal);}
            else if(user.getName().equals(getString(R.string.horizontal)+" - "+ getString(R.string.torispherical)))
            {holder.imgshw.setImageResource(R.drawable.tank_mini_horizontal_ellipsoid);}
            else if(user.getName().equals(getString(R.string.horizontal)+" - "+ getString(R.string.elliptical)))
            {holder.imgshw.setImageResource(R.drawable.tank_mini_horizontal_ellipsoid);}
            else if(user.getName().equals(getString(R.string.horizontal)+" - "+ getString(R.string.hemispherical)))
            {holder.imgshw.setImageResource(R.drawable.tank_mini_horizontal_ellipsoid);}

            else if(user.getName().equals(getString(R.string.ecliptic)))
            {holder.imgshw.setImageResource(R.drawable.tank_mini_eliptical);}
            else if(user.getName().equals(getString(R.string.rectangular)))
            {holder.imgshw.setImageResource(R.drawable.tank_mini_rectang);}

            else {holder.imgshw.setImageResource(R.drawable.tank_mini_horizontal);}


            holder.delete.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The tag is the boxed int from getID, so toString then parseInt returns it
                    // unchanged, e.g. 42 to "42" to 42.
                    DatabaseHandler db2 = new DatabaseHandler(activity.getApplicationContext());
                    db2.Delete_Contact(Integer.parseInt(v.getTag().toString()));
                    // Calls the outer activity's onResume, whose reload makes the deleted row
                    // disappear without leaving the screen.
                    onResume();
                }
            });
            return row;
        }
        class UserHolder
        {
            TextView name;
            TextView inputs;
            TextView detay;
            TextView detay2;
            TextView sonuc;
            TextView date;
            ImageView imgshw;
            ImageButton delete;
        }



    }
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.options_delete_history, menu);
        return true;
    }
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.clearall:
                deleteallrequest();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Builds the confirmation from the alertdialog_stop layout with its own yes and no buttons, so
     * each button's listener has to dismiss the dialog itself.
     */
    private void deleteallrequest()
    {
        try
        {
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog);

            LayoutInflater inflater = getLayoutInflater();
            View alertLayout = inflater.inflate(R.layout.alertdialog_stop, null);
            TextView dialogtitle = alertLayout.findViewById(R.id.dialogtitle);
            dialogtitle.setText("Are you sure!!!\nAll Recent Calculations will be deleted!!!");

            final Button no =  alertLayout.findViewById(R.id.no);
            final Button yes =  alertLayout.findViewById(R.id.yes);

            alertDialog.setView(alertLayout);
            // Created before the listeners are attached because both click handlers close over
            // this instance to dismiss it.
            final AlertDialog alert = alertDialog.create();
            no.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    alert.dismiss();
                }
            });
            yes.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Calls kitapSil on a fresh handler, then closes the dialog and finishes the
                    // activity instead of reloading the list.
                    DatabaseHandler dh = new DatabaseHandler(getApplicationContext());
                    dh.kitapSil();
                    alert.dismiss();
                    Recent_calculations.this.finish();

                }
            });
            alert.show();
        }
        catch (Exception e)
        {
            // Failures while building or showing the dialog are only logged, leaving the screen as
            // it was.
            Log.e("WRONG ANSWER : ", "" + e.getMessage());
        }
    }



    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

}
