package com.cyletix.poe.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.R;
import com.cyletix.poe.ui.peotry.PoemDetailAty;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 收到的评论：每行是一首诗（poeTitle、poeAuthorName、poeDynasty、poeContent），点击打开诗词详情。
 * 收到的赞和打赏的行与此相同，只是布局不同（UMsgZanAdapter、UMsgDashangAdapter）。
 */
public class UMsgComAdapter extends RecyclerView.Adapter<UMsgComAdapter.MyViewHolder> {

    private Activity aty;
    private ArrayList<HashMap<String, String>> list;
    private int layout;

    public UMsgComAdapter(Activity aty, ArrayList<HashMap<String, String>> list) {
        this(aty, list, R.layout.item_umsg_com);
    }

    /**
     * Subclasses pass their own row layout. It must contain mainView, tvNickName, tvPubTime and
     * tvContent, because MyViewHolder looks all four up.
     */
    protected UMsgComAdapter(Activity aty, ArrayList<HashMap<String, String>> list, int layout) {
        this.aty = aty;
        this.list = list;
        this.layout = layout;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The nickname and time views show the poem title and "dynasty · author". A missing key is
        // printed as "null" in the second line, because Java string concatenation turns null into
        // that text.
        holder.tvNickName.setText(list.get(position).get("poeTitle"));
        holder.tvPubTime.setText(list.get(position).get("poeDynasty") + " · " + list.get(position).get("poeAuthorName"));
        holder.tvContent.setText(PoemAdapter.teaser(list.get(position).get("poeContent")));
        holder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the poem through the row at the position captured when it was bound,
                // passing its poeId as extra "poeId".
                Intent intent = new Intent(aty, PoemDetailAty.class);
                intent.putExtra("poeId", list.get(position).get("poeId"));
                aty.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mainView;
        TextView tvNickName;
        TextView tvPubTime;
        TextView tvContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            mainView = itemView.findViewById(R.id.mainView);
            tvNickName = itemView.findViewById(R.id.tvNickName);
            tvPubTime = itemView.findViewById(R.id.tvPubTime);
            tvContent = itemView.findViewById(R.id.tvContent);
        }
    }
}
