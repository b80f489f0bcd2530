/*
 * Feeds a RecyclerView from a list of string maps: the row at index 0 is drawn with the header
 * layout, and every later row is drawn with the comment item layout. getItemViewType picks the
 * type by position, onCreateViewHolder inflates the matching layout, and onBindViewHolder hands
 * off to bindViewHeader or bindViewNormal. Building a header holder copies its logo image, title
 * field and tip text into adapter fields, which the three getters expose to outside code. Clicks
 * send a local broadcast from the header logo, share a rendered image of an item, or open a detail
 * screen with chosen fields of the item.
 */
package com.cyletix.poe.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.R;
import com.cyletix.poe.ui.creation.SjCommentDetailAty;
import com.cyletix.poe.utils.PeShareUtil;
import com.cyletix.poe.utils.ScreenshotUtil;
import com.cyletix.poe.utils.TextUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;

public class SjContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    private Context context;

    /**
     * The map at index 0 holds the header data (isAdd, userNick, teamPic, teamTitle), and every
     * later map holds one comment; the caller's list object is kept as it is, not copied.
     */
    private ArrayList<HashMap<String, String>> list;

    /**
     * View type returned by getItemViewType for position 0 only.
     */
    private static final int ITEM_TYPE_HEADER = 1;

    /**
     * View type for every position after 0.
     */
    private static final int ITEM_TYPE_NORMAL = 2;

    public SjContentAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only ever returns these two types, so one of the two branches always
        // matches.
        if (viewType == ITEM_TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.header_sj, parent, false);
            return new HolderHeader(view);
        } else if (viewType == ITEM_TYPE_NORMAL) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_sj_content, parent, false);
            return new HolderNormal(view);
        }
        // Not reached while getItemViewType returns only ITEM_TYPE_HEADER or ITEM_TYPE_NORMAL.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        //进行判断显示类型，来赋值
        if (holder instanceof HolderHeader) {
            bindViewHeader((HolderHeader) holder);
        } else if (holder instanceof HolderNormal) {
            bindViewNormal((HolderNormal) holder,position);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the header row, so a list of 4 maps shows one header and 3 comments.
        return list.size();
    }

    class HolderHeader extends RecyclerView.ViewHolder {
        LinearLayout mainView;
        ImageView ivLogo;
        TextView tvLogoTip;
        EditText tvPoeteamName;
        TextView tvNickName;

        public HolderHeader(View itemView) {
            super(itemView);
            mainView = itemView.findViewById(R.id.mainView);
            ivLogo = itemView.findViewById(R.id.ivLogo);
            tvLogoTip = itemView.findViewById(R.id.tvLogoTip);
            tvPoeteamName = itemView.findViewById(R.id.tvPoeteamName);
            tvNickName = itemView.findViewById(R.id.tvNickName);
            // The adapter fields always point at the views of the most recently created header
            // holder; before one exists, the getters return null.
            headImageView = ivLogo;
            headEditView = tvPoeteamName;
            headTvLogoTip = tvLogoTip;
        }
    }

    class HolderNormal extends RecyclerView.ViewHolder {
        LinearLayout mainView;
        ImageView ivPortrait;
        TextView tvNickName,tvPubTime;
        ImageView ivComPic;
        TextView tvComContent,tvCommentCount,tvLikeCount;
        ImageView shareBtn;

        public HolderNormal(View itemView) {
            super(itemView);
            mainView = itemView.findViewById(R.id.mainView);
            ivPortrait = itemView.findViewById(R.id.ivPortrait);
            tvNickName = itemView.findViewById(R.id.tvNickName);
            tvPubTime = itemView.findViewById(R.id.tvPubTime);
            ivComPic = itemView.findViewById(R.id.ivComPic);
            tvComContent = itemView.findViewById(R.id.tvComContent);
            tvCommentCount = itemView.findViewById(R.id.tvCommentCount);
            tvLikeCount = itemView.findViewById(R.id.tvLikeCount);
            shareBtn = itemView.findViewById(R.id.shareBtn);
        }
    }

    /**
     * Set only in the HolderHeader constructor, together with headEditView and headImageView.
     */
    private TextView headTvLogoTip = null;

    private EditText headEditView = null;

    private ImageView headImageView = null;

    /**
     * Returns null until RecyclerView has created the header row's holder.
     */
    public TextView getHeadTvLogoTip() {
        return headTvLogoTip;
    }

    public EditText getHeadEditView() {
        return headEditView;
    }

    public ImageView getHeadImageView() {
        return headImageView;
    }

    private void bindViewHeader(HolderHeader holder){
        // isAdd chooses the mode: "1" is the editable mode with a tappable logo, and "0" is a
        // read-only display; any other value, null included, leaves the views as inflated.
        String isAdd = list.get(0).get("isAdd");

        if("1".equals(isAdd)){
            holder.tvLogoTip.setVisibility(View.VISIBLE);
            // In this mode the title field is neither filled nor disabled, so the user can type
            // into it.
            holder.tvNickName.setText(list.get(0).get("userNick"));

            Glide.with(context).load(list.get(0).get("teamPic")).into(holder.ivLogo);
            holder.ivLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only receivers registered with LocalBroadcastManager for this same action
                    // string in this process get the tap.
                    Intent intent = new Intent("broadcast_sj_head_image_picker");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
            });
        } else if("0".equals(isAdd)){
            holder.tvLogoTip.setVisibility(View.INVISIBLE);
            holder.tvPoeteamName.setText(list.get(0).get("teamTitle"));
            // The title is disabled so the read-only mode can't be edited.
            holder.tvPoeteamName.setEnabled(false);
            holder.tvNickName.setText("-----" + list.get(0).get("userNick"));
            // With no picture the method returns early and the logo keeps whatever image the
            // layout or an earlier bind gave it.
            if (TextUtil.isEmpty(list.get(0).get("teamPic"))){
                return;
            }
            Glide.with(context).load(list.get(0).get("teamPic")).into(holder.ivLogo);
        }
    }

    private void bindViewNormal(final HolderNormal holder,final int position){
        // Circle crop with both disk and memory caching turned off, so the portrait is fetched
        // again on every bind.
        RequestOptions options = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(context).load(list.get(position).get("userPic")).apply(options).into(holder.ivPortrait);

        holder.tvNickName.setText(list.get(position).get("userNick"));

        holder.tvPubTime.setText(list.get(position).get("comTime"));

        holder.tvComContent.setText(list.get(position).get("comContent"));

        // The comment count view gets "comComnum" and the like count view gets "comZan".
        holder.tvCommentCount.setText(list.get(position).get("comComnum"));
        holder.tvLikeCount.setText(list.get(position).get("comZan"));

        holder.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is read at click time, so the list must still
                // have a map at that index.
                String poet_name = list.get(position).get("teamTitle");
                String poet_text = list.get(position).get("comContent");
                String user_name = list.get(position).get("userNick");
                String poet_title = "诗集名称";
                // The context is cast to Activity, so the adapter must be built with an Activity,
                // or the tap throws ClassCastException.
                Bitmap bitmap = ScreenshotUtil.viewToBitmapBackgroud((Activity) context,poet_title,poet_name,poet_text,user_name);
                // The rendered bitmap is first saved to the gallery, and the result of that save
                // is what gets shared.
                PeShareUtil.sharephoto(ScreenshotUtil.saveImageToGallery((Activity) context, bitmap));
            }
        });

        holder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map travels as a Serializable extra under "comdetail", next to "poeId"
                // (taken from teamId) and "comId".
                Intent intent = new Intent(context, SjCommentDetailAty.class);
                intent.putExtra("poeId", list.get(position).get("teamId"));
                intent.putExtra("comId", list.get(position).get("comId"));
                // Only these selected fields, the text and media among them, are passed on to the
                // detail screen, not the whole row map.
                HashMap<String, String> map = new HashMap<>();
                map.put("comUserid",list.get(position).get("comUserid"));
                map.put("userNick",list.get(position).get("userNick"));
                map.put("comId",list.get(position).get("comId"));
                map.put("comTime",list.get(position).get("comTime"));
                map.put("userPic",list.get(position).get("userPic"));
                map.put("comZan",list.get(position).get("comZan"));
                map.put("comLookcount",list.get(position).get("comLookcount"));
                map.put("comComnum",list.get(position).get("comComnum"));
                map.put("comContent",list.get(position).get("comContent"));
                map.put("comPic",list.get(position).get("comPic"));
                map.put("comAudio",list.get(position).get("comAudio"));
                intent.putExtra("comdetail",map);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, whatever its map contains.
        if (position == 0) {
            return ITEM_TYPE_HEADER;
        }
        return ITEM_TYPE_NORMAL;
    }
}
