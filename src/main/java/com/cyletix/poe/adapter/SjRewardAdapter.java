/*
 * Shows reward records in a RecyclerView, one item_sj_reward row per map in the list. Each bind
 * puts userNick, a sentence built around oamount and opaytime into the text views, and loads
 * userPic as a round portrait.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;

public class SjRewardAdapter extends RecyclerView.Adapter<SjRewardAdapter.MyViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    /**
     * Each map needs the keys userNick, oamount, opaytime and userPic; the caller's list object is
     * kept as it is.
     */
    private ArrayList<HashMap<String, String>> list;
    private ListView listView;
    private int totalRows;

    public SjRewardAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sj_reward, parent, false);
        return new SjRewardAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SjRewardAdapter.MyViewHolder holder, final int position) {
        holder.tvNickName.setText(list.get(position).get("userNick"));
        // The amount is joined into a fixed phrase by string concatenation, so a missing oamount
        // shows as the text "null".
        holder.tvContent.setText("打赏了 " + list.get(position).get("oamount") + " 元");
        holder.tvPubTime.setText(list.get(position).get("opaytime"));

        // Circle crop with no disk or memory caching, so each bind fetches the portrait again.
        RequestOptions options = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(context).load(list.get(position).get("userPic")).apply(options).into(holder.ivPortrait);

    }

    @Override
    public int getItemCount() {
        // One row per map, with no header row.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainView;
        ImageView ivPortrait;
        TextView tvNickName,tvContent,tvPubTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            mainView = itemView.findViewById(R.id.mainView);
            ivPortrait = itemView.findViewById(R.id.ivPortrait);
            tvNickName = itemView.findViewById(R.id.tvNickName);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvPubTime = itemView.findViewById(R.id.tvPubTime);
        }
    }
}
