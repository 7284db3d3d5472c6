/*
 * RecyclerView adapter for a list of Model_class rows. Each row shows the name, the description
 * and, when itemimage is not empty, a picture that Picasso loads with rounded corners. The adapter
 * keeps the full list in profile and shows filteredNameList, and both start as the same list
 * object. The filter swaps in the matching subset and refreshes. Row clicks pass through
 * Myviewholder to the optional Onclicklisten with the position in the shown list.
 */
package articulate.industrial.calculator.Helping_class_Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import articulate.industrial.calculator.R;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;

public class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.Myviewholder> implements Filterable {


    Context context;
    ArrayList<Model_class> profile;
    /**
     * This is the list actually shown. It starts as the same object as profile and is replaced by
     * each filter result.
     */
    ArrayList<Model_class> filteredNameList;
    /**
     * Null when the two-argument constructor is used, and then row clicks do nothing.
     */
    RecycleAdapter.Onclicklisten onclicklisten;


    @NonNull
    @Override
    public RecycleAdapter.Myviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleitemview,parent,false);
        return new RecycleAdapter.Myviewholder(v,onclicklisten);
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleAdapter.Myviewholder myviewholder, int i) {
        // Any exception while setting the two texts shows "empty" as the detail text.
        try {
            myviewholder.name.setText(filteredNameList.get(i).getFullname());
            myviewholder.namedetails.setText(filteredNameList.get(i).getDescription());
        }catch (Exception e){
            myviewholder.namedetails.setText("empty");
        }
        try {
            // An empty image string hides the image area. A null one throws inside equals, which
            // the catch below handles by hiding it as well.
            if (filteredNameList.get(i).getItemimage().equals("")){
                myviewholder.imagelayout.setVisibility(View.GONE);
            }else {
                myviewholder.imagelayout.setVisibility(View.VISIBLE);
                Picasso.get().load(filteredNameList.get(i).getItemimage())
                        .transform(new RoundedCornersTransform())
                        .into(myviewholder.topic_image);
            }
        }catch (Exception e){
            myviewholder.imagelayout.setVisibility(View.GONE);
            Log.e("Image Error", e.getMessage());
        }
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows and shows a toast each time the count is asked for.
        if (filteredNameList==null){
            Toast.makeText(context, "List is Empty", Toast.LENGTH_SHORT).show();
            return 0;
        }
        return filteredNameList.size();
    }


    public class Myviewholder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView name,namedetails;
        ImageView topic_image;
        LinearLayout imagelayout;
        RecycleAdapter.Onclicklisten onclicklisten;
        public Myviewholder(@NonNull View itemView , RecycleAdapter.Onclicklisten onclicklisten) {
            super(itemView);
            name= (TextView)itemView.findViewById(R.id.name);
            topic_image= (ImageView)itemView.findViewById(R.id.topic_image);
            imagelayout= (LinearLayout)itemView.findViewById(R.id.image_layout);
            namedetails= (TextView)itemView.findViewById(R.id.namedetails);
            name.setSelected(true);
            this.onclicklisten=onclicklisten;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            try {
                if (onclicklisten != null) {
                    // The position is in the currently shown, possibly filtered list, so it can
                    // differ from the item's index in profile. It can also be
                    // RecyclerView.NO_POSITION (-1) while a layout is pending.
                    onclicklisten.OnClick(getAdapterPosition());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public RecycleAdapter(Context mContext, ArrayList<Model_class> mModelList,RecycleAdapter.Onclicklisten onclicklisten) {
        this.context = mContext;
        this.profile = mModelList;
        this.filteredNameList = mModelList;
        this.onclicklisten=onclicklisten;

    }
    public RecycleAdapter(Context mContext, ArrayList<Model_class> mModelList) {
        this.context = mContext;
        this.profile = mModelList;
        this.filteredNameList = mModelList;

    }

    public interface Onclicklisten{
        /**
         * It may throw IOException, and the view holder catches and prints it.
         */
        void OnClick(int position) throws IOException;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // An empty phrase gives back profile itself. Otherwise matching is a
                // case-insensitive substring test on fullname, so "SLAB" matches "Concrete slab"
                // but not "Column".
                String phrase = charSequence.toString();
                ArrayList<Model_class> result;

                if (phrase.isEmpty())
                {
                    result = profile;
                }
                else
                {
                    ArrayList<Model_class> tempFilteredList = new ArrayList<>();

                    for (Model_class row : profile)
                    {
                        if (row.getFullname().toLowerCase().contains(phrase.toLowerCase()))
                        {
                            tempFilteredList.add(row);
                        }
                    }
                    result = tempFilteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // publishResults runs on the main thread after performFiltering finishes on a
                // worker thread. Only here is the shown list replaced before the redraw.
                filteredNameList = (ArrayList<Model_class>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
