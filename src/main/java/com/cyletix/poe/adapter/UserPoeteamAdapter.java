/*
 * Shows a user's teams as RecyclerView rows from a list of string maps, and draws the list's last
 * entry as an add entry instead of a team. onCreateViewHolder inflates item_user_poeteam, and
 * MyViewHolder caches its child views. onBindViewHolder then fills either the add entry or a team
 * row, and sets a click that opens AddPoeteamAty. Both clicks pass the row's map values as extras,
 * with isAdd set to "1" for the add entry and "0" for a team. The add click reads the shared
 * Util.CONFIG_JS and Util.user_nickname at the moment it runs.
 */
package com.cyletix.poe.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.R;
import com.cyletix.poe.ui.usercenter.AddPoeteamAty;
import com.cyletix.poe.utils.Util;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserPoeteamAdapter extends RecyclerView.Adapter<UserPoeteamAdapter.MyViewHolder> {
    private Context context;

    private LayoutInflater mInflater;
    private ArrayList<HashMap<String, String>> list;
    private ListView listView;
    private int totalRows;


    /**
     * Keeps the caller's list by reference, not a copy, so changes to it show only after the
     * caller notifies the adapter; the last map is taken as the add entry.
     */
    public UserPoeteamAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent so it gets the parent's layout params, but not attached, since
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_poeteam, parent, false);
        return new MyViewHolder(view);
    }//onCreate

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        //动画效果
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_in);
        // A new listener is added on every bind; the one of the row's earlier bind, kept in its
        // tag, is removed first, so a recycled row holds one.
        View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                holder.itemView.setAnimation(animation);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        };
        // The tag holds only this adapter's listener; any other object stored as the row's tag
        // would make this cast throw ClassCastException.
        holder.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) holder.itemView.getTag());
        holder.itemView.addOnAttachStateChangeListener(attachListener);
        holder.itemView.setTag(attachListener);
        //如果是最后一行，显示添加入口
        if (list.size() - 1 == position) {
            holder.ivPen.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden views' space, so the add entry keeps a
            // team row's size.
            holder.normalView.setVisibility(View.INVISIBLE);

            holder.mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AddPoeteamAty.class);
                    intent.putExtra("isAdd", "1");

                    // position is the value captured at bind time, so the click reads whatever map
                    // sits at that index when it fires.
                    intent.putExtra("teamId", list.get(position).get("teamId"));
                    intent.putExtra("teamTitle", list.get(position).get("teamTitle"));
                    intent.putExtra("teamPic", list.get(position).get("teamPic"));

                    // The nickname comes from Util.user_nickname rather than the map, while
                    // userPic still comes from the add entry's map.
                    intent.putExtra("userNick", Util.user_nickname);
                    intent.putExtra("userPic", list.get(position).get("userPic"));

                    String teamDefPic = null;

                    // teamDefPic is the conValue of element 4 of the JSON array in Util.CONFIG_JS;
                    // if parsing fails or the element or key is absent, the stack trace is printed
                    // and teamDefPic stays null, and that null is still put into comdetail.
                    try {
                        JSONArray jsonArray = new JSONArray(Util.CONFIG_JS);
                        JSONObject jsonObject = jsonArray.getJSONObject(4);
                        teamDefPic = jsonObject.getString("conValue");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // comdetail here is a fresh map holding just teamPic and userNick; HashMap is
                    // Serializable, so putExtra carries the whole map.
                    HashMap<String, String> comdetail = new HashMap<>();
                    comdetail.put("teamPic", teamDefPic);
                    comdetail.put("userNick", Util.user_nickname);
                    intent.putExtra("comdetail", comdetail);
                    context.startActivity(intent);
                }
            });

        } else {
            // Both branches set visibility, because a recycled row may last have been bound as the
            // add entry.
            holder.ivPen.setVisibility(View.INVISIBLE);
            holder.normalView.setVisibility(View.VISIBLE);
            holder.tvContent.setText(list.get(position).get("teamTitle"));
            // The title, and the author's nickname behind dashes.
            holder.tvAuthorName.setText("-----" + list.get(position).get("userNick"));

            String url = list.get(position).get("teamPic").replace("https", "http");
            Glide.with(context).load(url).into(holder.ivLogo);

            holder.mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AddPoeteamAty.class);
                    intent.putExtra("isAdd", "0");

                    intent.putExtra("teamId", list.get(position).get("teamId"));
                    intent.putExtra("teamTitle", list.get(position).get("teamTitle"));
                    intent.putExtra("teamPic", list.get(position).get("teamPic"));

                    intent.putExtra("userNick", list.get(position).get("userNick"));
                    intent.putExtra("userPic", list.get(position).get("userPic"));

                    // For a team, comdetail is the row's own map, so the next screen gets every
                    // key that map holds.
                    intent.putExtra("comdetail", list.get(position));
                    context.startActivity(intent);
                }
            });
        }//end if

    }//onBind

    @Override
    public int getItemCount() {
        return list.size();
    }//getITemCount


    /**
     * Finds each child view once per inflated row, so later binds reuse these fields instead of
     * searching the view tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mainView;
        LinearLayout normalView;
        ImageView ivPen;
        ImageView ivLogo;
        TextView tvAuthorName;
        TextView tvContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            mainView = itemView.findViewById(R.id.mainView);
            normalView = itemView.findViewById(R.id.normalView);
            ivPen = itemView.findViewById(R.id.ivPen);
            ivLogo = itemView.findViewById(R.id.ivLogo);
            tvAuthorName = itemView.findViewById(R.id.tvAuthorName);
            tvContent = itemView.findViewById(R.id.tvContent);

        }
    }//myViewHolder

}//adapter
