/*
 * Shows a list of string maps as RecyclerView rows inflated from item_user_poeteam_poems, writing
 * each map's comContent into the row's tvContent.
 */
package com.cyletix.poe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.R;

import java.util.ArrayList;
import java.util.HashMap;

public class UserPoeteamPoemsAdapter extends RecyclerView.Adapter<UserPoeteamPoemsAdapter.MyViewHolder> {
    private Context context;

    private LayoutInflater mInflater;
    private ArrayList<HashMap<String, String>> list;
    private ListView listView;
    private int totalRows;


    /**
     * Keeps the caller's list by reference, so getItemCount reads its current size on every call.
     */
    public UserPoeteamPoemsAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_poeteam_poems, parent, false);
        return new MyViewHolder(view);
    }//onCreate

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {



        // A map without comContent yields null, which TextView.setText shows as empty text.
        holder.tvContent.setText(list.get(position).get("comContent"));

        // Setting a listener, even an empty one, makes mainView clickable and replaces the
        // listener left by the row's earlier bind.
        holder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });




    }//onBind

    @Override
    public int getItemCount() {
        return list.size();
    }//getITemCount


    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainView;
        ImageView ivLogo;
        TextView tvAuthorName;
        TextView tvContent;

        /**
         * Looks up all four views once per inflated row.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            mainView = itemView.findViewById(R.id.mainView);
            ivLogo = itemView.findViewById(R.id.ivLogo);
            tvAuthorName = itemView.findViewById(R.id.tvAuthorName);
            tvContent = itemView.findViewById(R.id.tvContent);

        }
    }//myViewHolder

}//adapter
