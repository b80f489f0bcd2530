/*
 * Shows a list of poems, one row per map of string fields, with title, dynasty and author, and the
 * first sentence of the poem text. Tapping that sentence opens the poem detail screen for the
 * row's poeId.
 */
package com.cyletix.poe.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.R;
import com.cyletix.poe.ui.peotry.PoemDetailAty;

import java.util.ArrayList;
import java.util.HashMap;

public class PeotryInMidAdapter extends RecyclerView.Adapter<PeotryInMidAdapter.MyViewHolder> {

	private Context context;
    private ArrayList<HashMap<String, String>> list;
        	
    /**
     * The list is stored as given, not copied, so a caller that changes it must notify the adapter
     * before the rows show the change.
     */
    public PeotryInMidAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }
    
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is passed
        // only so the layout params come out right.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_peotry_reco, parent, false);
        return new MyViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(PeotryInMidAdapter.MyViewHolder holder, final int position) {
    	holder.tvName.setText(list.get(position).get("poeTitle"));
    	holder.tvAuth.setText(list.get(position).get("poeDynasty")  + "/" + list.get(position).get("poeAuthorName"));
    	// Keeps the text before the first 。 and strips line breaks and <p> tags; e.g. "A，\nB。C。"
    	// splits to "A，\nB", is cleaned to "A，B", and shows as "A，B。" once the full stop is added
    	// back. Text with no 。 is kept whole.
    	String poeContent = list.get(position).get("poeContent").split("。")[0].replaceAll("(\r\n|\n\r|\r|\n|<p>)", "");
    	holder.tvContent.setText(poeContent + "。");
    	
    	// Only the preview text is clickable here, not the whole row.
    	holder.tvContent.setOnClickListener(new View.OnClickListener() {
    		@Override
    		public void onClick(View v) {
    			Intent intent = new Intent(context, PoemDetailAty.class);
    			intent.putExtra("poeId", list.get(position).get("poeId"));
    			context.startActivity(intent);
    		}
    	});
    	
    }
    
    @Override
    public int getItemCount() {
        // One row per map, with no header row, so positions match list indexes.
        return list.size();
    }

    /**
     * Looks the three text views up once per inflated row so that binds reuse them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
    	TextView tvName;
    	TextView tvAuth;
    	TextView tvContent;

        public MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvAuth = view.findViewById(R.id.tvAuth);
            tvContent = view.findViewById(R.id.tvContent);
        }
    }
}
