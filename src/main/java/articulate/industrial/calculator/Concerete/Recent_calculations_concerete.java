/*
 * Lists the concrete calculations saved through this package's DatabaseHandler and lets the user
 * delete one row or all of them, with an adaptive banner ad below the list. Set_Referash_Data
 * reads every row, copies each into contact_data and binds a new Contact_Adapter. It runs in
 * onCreate, in every onResume and after each single delete, so the list follows the database. The
 * adapter picks a preview picture by matching the saved name against string resources. Clearing
 * everything goes through a confirmation dialog and then closes the screen.
 */
package articulate.industrial.calculator.Concerete;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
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

public class Recent_calculations_concerete extends AppCompatActivity {

    /**
     * The list of saved rows, filled by Set_Referash_Data.
     */
    ListView Contact_listview;

    /**
     * Each refresh replaces this with a new handler, and the handler is closed once the rows are
     * read.
     */
    DatabaseHandler db;
    /**
     * Backs the adapter. It is cleared at the start of each refresh, so repeated refreshes do not
     * add the same rows twice.
     */
    ArrayList<Contact> contact_data = new ArrayList<Contact>();
    Contact_Adapter cAdapter;
    private AdView adView;
    private FrameLayout adContainerView;

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.metal_historyactivity);
        setTitle("Recent Saved Calculations");

        // If finding the list or reading the database fails, the error is only logged and the
        // screen stays up with an empty or partial list. The banner setup below still runs.
        try {
            Contact_listview = (ListView) findViewById(R.id.list);
            Contact_listview.setItemsCanFocus(false);
            Set_Referash_Data();
        } catch (Exception e) {
            Log.e("some error", "" + e);
        }

        //.......Banner....//
        adContainerView = findViewById(R.id.ad_view_container);
        // The ad view is built in code and added to the container, and loadBanner then gives it a
        // size and starts the request.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();



    }

    private void loadBanner() {

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The size is set just before the request because an AdView needs a size before loadAd.
        AdSize adSize = getAdSize();

        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    // Determine the screen width in dp to use for the ad width.
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Example: at 1080 px wide and density 2.625, 1080 / 2.625 = 411.43, and the int cast
        // turns that into 411 dp for the anchored adaptive banner in the current orientation.
        int widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize
                .getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Rebuilds the whole list from the database. Besides onCreate, it runs on every resume and
     * after each row delete.
     */
    public void Set_Referash_Data() {
        contact_data.clear();
        db = new DatabaseHandler(this);
        ArrayList<Contact> contacts = db.Get_Contacts();
        // Each row's fields go into a fresh Contact, so contact_data holds its own objects rather
        // than the ones Get_Contacts returned.
        for (int i = 0; i < contacts.size(); i++) {
            int id = contacts.get(i).getID();
            String name = contacts.get(i).getName();
            String date = contacts.get(i).getDate();
            String inputs = contacts.get(i).getInputs();
            String detay = contacts.get(i).getDetay();
            String detay2 = contacts.get(i).getDetay2();
            String sonuc = contacts.get(i).getSonuc();
            Contact contact = new Contact();
            contact.setID(id);
            contact.setName(name);
            contact.setInputs(inputs);
            contact.setDetay(detay);
            contact.setDetay2(detay2);
            contact.setSonuc(sonuc);
            contact.setDate(date);
            contact_data.add(contact);
        }
        // The handler is closed before binding, and the adapter reads only the copies in
        // contact_data.
        db.close();
        // A new adapter is made on every refresh, backed by contact_data, and notifyDataSetChanged
        // redraws the rows.
        cAdapter = new Contact_Adapter(this, R.layout.metal_history_listview_row, contact_data);
        Contact_listview.setAdapter(cAdapter);
        cAdapter.notifyDataSetChanged();
    }

    /**
     * It is an inner class so the delete listener can call the activity's onResume to reload the
     * list.
     */
    public class Contact_Adapter extends ArrayAdapter<Contact> {
        Activity activity;
        int layoutResourceId;
        /**
         * Holds the row bound last. Every getView call overwrites it, so it only means the current
         * row within that call.
         */
        Contact user;
        ArrayList<Contact> data = new ArrayList<Contact>();
        public Contact_Adapter(Activity act, int layoutResourceId, ArrayList<Contact> data) {
            super(act, layoutResourceId, data);
            this.layoutResourceId = layoutResourceId;
            this.activity = act;
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            UserHolder holder = null;
            // A new row view is inflated once, and its child views are cached in a UserHolder kept
            // in the view's tag. A recycled view takes them back from the tag.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(activity);
                convertView = inflater.inflate(layoutResourceId, parent, false);

                holder = new UserHolder();

                holder.name = (TextView) convertView.findViewById(R.id.metal_name_txt);
                holder.inputs = (TextView) convertView.findViewById(R.id.metal_dia_txt);
                holder.detay = (TextView) convertView.findViewById(R.id.piece_weight_txt);
                holder.detay2 = (TextView) convertView.findViewById(R.id.total_weight_txt);
                holder.sonuc = (TextView) convertView.findViewById(R.id.price_txt);
                holder.date = (TextView) convertView.findViewById(R.id.saved_date_txt);
                holder.imgshw = (ImageView) convertView.findViewById(R.id.imageshow);
                holder.delete = (ImageButton) convertView.findViewById(R.id.btn_delete);
                convertView.setTag(holder);

            } else {
                holder = (UserHolder) convertView.getTag();
            }
            user = data.get(position);
            // The delete button's tag carries this row's database ID, and the click handler parses
            // it back.
            holder.delete.setTag(user.getID());
            holder.name.setText(user.getName());
            holder.inputs.setText(user.getInputs());
            holder.detay.setText(user.getDetay());
            holder.detay2.setText(user.getDetay2());
            holder.sonuc.setText(user.getSonuc());
            holder.date.setText(user.getDate());

            // The footing shapes differ only in the spaces that follow "<foot> <volume>": one
            // space gives shape 1, two give shape 2, three give 3 and four give 4, so a name
            // ending in two spaces shows footing_shape_2. Slab, column and steps names match with
            // no trailing space. Matching is exact, so one space more or less changes the picture,
            // and a name that matches nothing shows the launcher icon.
            if (user.getName().equals(getString(R.string.foot)+" "+getString(R.string.volume)+" ")){
                holder.imgshw.setImageResource(R.drawable.footing_shape_1);
            }else if (user.getName().equals(getString(R.string.foot)+" "+getString(R.string.volume)+"  ")){
                holder.imgshw.setImageResource(R.drawable.footing_shape_2);
            }else if (user.getName().equals(getString(R.string.foot)+" "+getString(R.string.volume)+"   ")){
                holder.imgshw.setImageResource(R.drawable.footing_shape_3);
            }else if (user.getName().equals(getString(R.string.foot)+" "+getString(R.string.volume)+"    ")){
                holder.imgshw.setImageResource(R.drawable.footing_shape_4);
            }else if (user.getName().equals(getString(R.string.slab)+" "+getString(R.string.volume))){
                holder.imgshw.setImageResource(R.drawable.slab_shape);
            }else if (user.getName().equals(getString(R.string.col)+" "+getString(R.string.volume))){
                holder.imgshw.setImageResource(R.drawable.column_shape);
            }else if (user.getName().equals(getString(R.string.ste)+" "+getString(R.string.volume))){
                holder.imgshw.setImageResource(R.drawable.steps_shape);
            }else if(user.getName().equals(getString(R.string.concmix))){
                holder.imgshw.setImageResource(R.drawable.conceretemixcal);
            }else if(user.getName().equals(getString(R.string.menu3_conc_bri))){
                holder.imgshw.setImageResource(R.drawable.brickcal);
            }else {
                holder.imgshw.setImageResource(R.mipmap.ic_launcher);
            }
            // The listener is set again on every bind, so a recycled view always acts on the ID
            // tagged for its current row.
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes by ID through a fresh handler. Calling the outer activity's onResume
                    // then reloads the list from the database.
                    new DatabaseHandler(activity.getApplicationContext())
                            .Delete_Contact(Integer.parseInt(v.getTag().toString()));
                    onResume();
                }
            });
            return convertView;
        }
        class UserHolder {
            TextView date, name, inputs, detay, detay2, sonuc;
            ImageView imgshw;
            ImageButton delete;
        }
    }
    @Override
    public void onResume(){
        // Reloads on every resume, so rows changed while this screen was away appear on return.
        super.onResume();
        Set_Referash_Data();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.options_delete_history, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Only the clear-all item is handled here, and every other item goes to the
            // superclass.
            case R.id.clearall:
                deleteallrequest();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Asks before clearing. Only "yes" deletes: it runs kitapSil through this package's
     * DatabaseHandler, dismisses the dialog and closes this screen.
     */
    private void deleteallrequest() {
        try{
            AlertDialog.Builder anotherdialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            View anotherview = getLayoutInflater().inflate(R.layout.alertdialog_stop,null);
            TextView mainquestion = (TextView) anotherview.findViewById(R.id.dialogtitle);
            mainquestion.setText("Are you sure!!!\nAll Recent Calculations will be deleted!!!");
            Button dialogButton_no = (Button) anotherview.findViewById(R.id.no);
            Button dialogButton_yes = (Button) anotherview.findViewById(R.id.yes);
            anotherdialog.setView(anotherview);
            // The dialog is created before the button listeners because both listeners dismiss it.
            AlertDialog anotheralertDialog = anotherdialog.create();

            dialogButton_no.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    anotheralertDialog.dismiss();
                }
            });

            dialogButton_yes.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    DatabaseHandler tank_db = new DatabaseHandler(getApplicationContext());
                    tank_db.kitapSil();
                    anotheralertDialog.dismiss();
                    finish();
                }
            });
            anotheralertDialog.show();

        } catch ( Exception e) {
            Log.e("WRONG ANSWER : ", e.getMessage());
        }

    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before the superclass finishes tearing down the activity.
        adView.destroy();
        super.onDestroy();
    }
}
