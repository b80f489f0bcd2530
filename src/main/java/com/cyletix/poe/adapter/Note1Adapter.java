/*
 * Binds a list of posts to rows showing a title, text, author nickname, comment count, view count
 * and a circle-cropped avatar. Rows are string maps read by key, and each bind fills every view
 * again from the row at that position, so nothing from a recycled holder carries over.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;

public class Note1Adapter extends RecyclerView.Adapter<Note1Adapter.MyViewHolder> {

    private Context context;
    /**
     * Keys read for each row are comTitle, comContent, userNick, comComnum, comLookcount and
     * userPic.
     */
    private ArrayList<HashMap<String, String>> list;
    private LayoutInflater mInflater;
    //总共多少条
    private int totalRows;
    private ListView listView;

    /**
     * The list is kept as passed, not copied, so the caller must notify the adapter after changing
     * it.
     */
    public Note1Adapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note1, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tvName.setText(list.get(position).get("comTitle"));
        holder.tvContent.setText(list.get(position).get("comContent"));
        holder.tvAuthName.setText(list.get(position).get("userNick"));
        holder.tvCommentCount.setText(list.get(position).get("comComnum"));
        // Counts are shown as the raw strings from the map; no number formatting is done.
        holder.tvViewCount.setText(list.get(position).get("comLookcount"));

        // Disk and memory caching are both off, so each bind loads the avatar again through Glide.
        RequestOptions options = RequestOptions.circleCropTransform().diskCacheStrategy
                (DiskCacheStrategy.NONE).skipMemoryCache(true);
        //加载圆形图片
        Glide.with(context).load(list.get(position).get("userPic")).apply(options).into(holder.ivLogo);

        holder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Views are looked up once per inflated item_note1 row and reused whenever the holder is
     * recycled.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mainView;
        TextView tvTypeTip;
        TextView tvName;
        TextView tvContent;
        ImageView ivLogo;
        TextView tvAuthName;
        TextView tvCommentCount;
        TextView tvViewCount;

        public MyViewHolder(View itemView) {
            super(itemView);
            mainView = itemView.findViewById(R.id.mainView);
            tvTypeTip = itemView.findViewById(R.id.tvTypeTip);
            tvName = itemView.findViewById(R.id.tvName);
            tvContent = itemView.findViewById(R.id.tvContent);
            ivLogo = itemView.findViewById(R.id.ivLogo);
            tvAuthName = itemView.findViewById(R.id.tvAuthName);
            tvCommentCount = itemView.findViewById(R.id.tvCommentCount);
            tvViewCount = itemView.findViewById(R.id.tvViewCount);
        }
    }

}
