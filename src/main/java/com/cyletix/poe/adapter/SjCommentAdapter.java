/*
 * Shows one comment thread as a recycler list built from a single list of string maps.
 * getItemViewType picks the header, reward or comment layout from each map's type value. The
 * header row shows the main comment and opens a shared RewardWidget for the comment in row 0.
 * Reward rows open the reward list for their comment. Comment rows show text, an optional picture
 * that opens a full-screen preview, and an optional audio button. All rows share one MediaPlayer
 * plus the index and isPlaying fields: each tap updates them, asks the list to redraw, and then
 * calls playAudio or stopAudio. stopAudio() and dismissWidget release the player and close the
 * dialog at teardown.
 */
package com.cyletix.poe.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.R;
import com.cyletix.poe.ui.creation.SjDetailRewardListAty;
import com.cyletix.poe.utils.LogUtil;
import com.cyletix.poe.utils.PeGlideUtil;
import com.cyletix.poe.utils.TextUtil;
import com.cyletix.poe.views.RewardWidget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class SjCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes that getItemViewType returns and onCreateViewHolder switches on. The string
     * constants are the type values that select each code.
     */
    private static final int ITEM_TYPE_HEADER = 1;
    private static final int ITEM_TYPE_REWARD = 2;
    private static final int ITEM_TYPE_COMMENT = 3;
    public static final String ITEM_TYPE_STR_HEAD = "head";
    public static final String ITEM_TYPE_STR_REWARD = "reward";
    public static final String ITEM_TYPE_STR_COMMENT = "comment";

    private Context context;
    private ArrayList<HashMap<String, String>> list;
    //是否正在播放
    private boolean isPlaying = false;
    //点击的索引
    private int index = -1;
    //评论播放的实例
    private MediaPlayer mp;

    /**
     * Created once in the constructor and reused for every header tap. Its comment id and user id
     * are overwritten before each show.
     */
    private RewardWidget rewardWidget;

    public SjCommentAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
        // This first player is released and replaced in playAudio on the first play, so it only
        // serves the isPlaying check there.
        mp = new MediaPlayer();
        // Casts the context, so the adapter must be built with an Activity.
        rewardWidget = new RewardWidget((Activity) context, R.style.AppTheme);
    }

    @Override
    public int getItemViewType(int position) {
        // A missing type key gives null, which matches neither constant and so falls through to
        // the comment layout.
        String type = list.get(position).get("type");
        if (ITEM_TYPE_STR_HEAD.equals(type)) {
            return ITEM_TYPE_HEADER;
        } else if (ITEM_TYPE_STR_REWARD.equals(type)) {
            return ITEM_TYPE_REWARD;
        }
        // "comment" and any other type are shown as comments
        return ITEM_TYPE_COMMENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.header_sj_comment, parent, false);
            return new HolderHeader(view);
        } else if (viewType == ITEM_TYPE_COMMENT) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_poe_comment_detail, parent, false);
            return new HolderNormal(view);
        } else if (viewType == ITEM_TYPE_REWARD) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_sj_reward, parent, false);
            return new HolderReward(view);
        }
        // Reached only for a view type outside the three codes, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, so each bind method gets the holder made for its own
        // layout.
        if (holder instanceof HolderHeader) {
            bindViewHeader((HolderHeader) holder, position);
        } else if (holder instanceof HolderNormal) {
            bindViewNormal((HolderNormal) holder, position);
        } else if (holder instanceof HolderReward) {
            bindViewReward((HolderReward) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private void bindViewHeader(HolderHeader holder, final int position) {
        RequestOptions options = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(context).load(list.get(position).get("userPic")).apply(options).into(holder.ivPortrait);
        holder.tvNickName.setText(list.get(position).get("userNick"));
        holder.tvPubTime.setText(list.get(position).get("comTime"));
        holder.tvComContent.setText(list.get(position).get("comContent"));
        holder.tvCommentCount.setText(list.get(position).get("comComnum"));
        holder.tvLikeCount.setText(list.get(position).get("comZan"));

        // Reads comId and comUserid from row 0, not from this position, so the dialog always
        // targets the first row's comment.
        holder.rewardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rewardWidget != null) {
                    String comId = list.get(0).get("comId");
                    String comUserid = list.get(0).get("comUserid");
                    rewardWidget.setComid(comId);
                    rewardWidget.setUserid(comUserid);
                    rewardWidget.show();
                }
            }
        });
    }

    /**
     * Does nothing when the dialog is absent or already closed.
     */
    public void dismissWidget() {
        if (rewardWidget == null)
            return;
        if (rewardWidget.isShowing()) {
            rewardWidget.dismiss();
        }
    }

    private void bindViewNormal(HolderNormal holder, final int position) {
        RequestOptions options = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(context).load(list.get(position).get("userPic")).apply(options).into(holder.ivPortrait);
        holder.tvNickName.setText(list.get(position).get("userNick"));
        holder.tvPubTime.setText(list.get(position).get("comTime"));
        holder.tvComContent.setText(list.get(position).get("comContent"));

        // A row with no audio removes its play button from the layout entirely.
        if (TextUtil.isEmpty(list.get(position).get("comAudio"))) {
            holder.record_play_btn.setVisibility(View.GONE);
        } else {
            holder.record_play_btn.setVisibility(View.VISIBLE);
        }

        String comPic = list.get(position).get("comPic");


        // Visibility is set on every bind, so a recycled row does not keep a picture from a
        // previous row.
        if (TextUtil.isEmpty(comPic)) {
            holder.ivComPic.setVisibility(View.GONE);
        } else {
            holder.ivComPic.setVisibility(View.VISIBLE);
            PeGlideUtil.load(context, comPic, holder.ivComPic);
        }


        // Rows other than the last tapped one are reset to the play icon. The tapped row keeps
        // whatever icon playAudio or stopAudio last set on its button.
        if (index != position) {
            holder.record_play_btn.setImageResource(R.drawable.record_article_list_play_slt);
        }

        holder.record_play_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for a rebind of every row so that the other rows reset to the play icon.
                // The rebind runs on a later layout pass, after this handler has set the tapped
                // button's icon.
                notifyDataSetChanged();
                String comAudio = list.get(position).get("comAudio");
                if (!TextUtil.isEmpty(comAudio)) {
                    // A second tap on the same row while it is playing stops it; any other tap
                    // starts this row's audio and drops the old one.
                    // A stop leaves nothing playing; a play, on this row or another, leaves this
                    // row playing. A clip that ends by itself, or fails to start, clears the flag.
                    isPlaying = !(index == position && isPlaying);
                    index = position;
                    // With row 2 playing, another tap on row 2 gives false and stops it. A tap on
                    // row 5 gives true, moves index to 5 and plays row 5.
                    if (!isPlaying) {
                        stopAudio(v);
                    } else {
                        playAudio(v, comAudio);
                    }
                }

            }
        });

        holder.ivComPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A list holding one picture, so the preview opens at index 0 with a number
                // indicator.
                ArrayList<ThumbViewInfo> infoList = new ArrayList<ThumbViewInfo>();
                infoList.clear();
                infoList.add(new ThumbViewInfo(list.get(position).get("comPic")));
                GPreviewBuilder.from((Activity) context)
                        .setData(infoList)
                        .setCurrentIndex(0)//设置当前开始的位置
                        .setSingleFling(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();//启动
            }
        });
    }

    private void bindViewReward(HolderReward holder, int position) {
        holder.tvNickName.setText(list.get(position).get("userNick"));
        // The amount string is placed between the fixed words exactly as it arrives, with no
        // formatting.
        holder.tvContent.setText("打赏了 " + list.get(position).get("oamount") + " 元");
        holder.tvPubTime.setText(list.get(position).get("opaytime"));
        RequestOptions options = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(context).load(list.get(position).get("userPic")).apply(options).into(holder.ivPortrait);
        // A reward row opens the whole reward list of the comment it rewards.
        holder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row's ocomid as the comId extra.
                context.startActivity(new Intent(context, SjDetailRewardListAty.class)
                        .putExtra("comId", list.get(position).get("ocomid")));
            }
        });
    }

    /**
     * 播放语音详情
     */
    public void playAudio(View v, String path) {
        // The button shows the pause icon before the source is set. If setDataSource or any later
        // step throws, the catch restores the play icon and clears isPlaying.
        try {
            final View view = v;
            ImageButton play_btn = (ImageButton) v;
            play_btn.setImageResource(R.drawable.record_article_list_pause_slt);
            // The old player, playing, preparing or done, is released before it is replaced.
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.release();
            mp = new MediaPlayer();
            // path goes straight to setDataSource, so it may be a local file path or a URL that
            // MediaPlayer accepts.
            mp.setDataSource(path);
            mp.setLooping(false);
            // Start is deferred to the prepared callback because prepareAsync returns before the
            // player is ready; a row stopped meanwhile stays silent.
            mp.prepareAsync();
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (isPlaying) {
                        mp.start();
                    }
                }
            });
            // When a clip ends by itself, the captured button gets the play icon and isPlaying
            // turns false. The next tap on the same row then plays again instead of stopping.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    LogUtil.e("播放结束");
                    ImageButton ib = (ImageButton) view;
                    ib.setImageResource(R.drawable.record_article_list_play_slt);
                    isPlaying = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ((ImageButton) v).setImageResource(R.drawable.record_article_list_play_slt);
            isPlaying = false;
        }
    }

    /**
     * Leaves index unchanged; the tap that led here has already set isPlaying to false.
     */
    public void stopAudio(View v) {
        try {
            ImageButton play_btn = (ImageButton) v;
            play_btn.setImageResource(R.drawable.record_article_list_play_slt);
            // Stopping leaves this player in place; the next play releases it and builds a new one.
            if (mp.isPlaying()) {
                mp.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops playback and releases the player, for the screen that closes.
     */
    public void stopAudio() {
        try {
            // After release, the same object stays in mp; it is not replaced here.
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Header row views, looked up once. bindViewHeader fills the text fields and wires rewardBtn.
     */
    class HolderHeader extends RecyclerView.ViewHolder {
        ImageView ivPortrait;
        TextView tvNickName;
        TextView tvComContent;
        TextView tvPubTime;
        TextView tvLikeCount;
        TextView tvCommentCount;

        Button rewardBtn;

        LinearLayout mainView;

        public HolderHeader(@NonNull View itemView) {
            super(itemView);
            mainView = itemView.findViewById(R.id.mainView);
            ivPortrait = itemView.findViewById(R.id.ivPortrait);
            tvNickName = itemView.findViewById(R.id.tvNickName);
            tvPubTime = itemView.findViewById(R.id.tvPubTime);
            tvComContent = itemView.findViewById(R.id.tvComContent);
            tvCommentCount = itemView.findViewById(R.id.tvCommentCount);
            tvLikeCount = itemView.findViewById(R.id.tvLikeCount);
            rewardBtn = itemView.findViewById(R.id.rewardBtn);
        }
    }

    /**
     * Comment row views, including the picture and the audio button whose icon bindViewNormal and
     * the audio methods switch.
     */
    class HolderNormal extends RecyclerView.ViewHolder {
        ImageView ivPortrait;
        ImageView ivComPic;
        TextView tvNickName;
        TextView tvComContent;
        TextView tvPubTime;
        ImageButton record_play_btn;

        LinearLayout mainView;
        ImageView replayBtn;

        public HolderNormal(@NonNull View itemView) {
            super(itemView);
            mainView = itemView.findViewById(R.id.mainView);
            ivPortrait = itemView.findViewById(R.id.ivPortrait);
            tvNickName = itemView.findViewById(R.id.tvNickName);
            tvPubTime = itemView.findViewById(R.id.tvPubTime);
            ivComPic = itemView.findViewById(R.id.ivComPic);
            record_play_btn = itemView.findViewById(R.id.record_play_btn);
            tvComContent = itemView.findViewById(R.id.tvComContent);
            replayBtn = itemView.findViewById(R.id.replayBtn);
        }
    }

    /**
     * Reward row views; mainView takes the tap that opens the reward list.
     */
    class HolderReward extends RecyclerView.ViewHolder {
        ImageView ivPortrait;
        TextView tvNickName;
        TextView tvContent;
        TextView tvPubTime;

        LinearLayout mainView;

        public HolderReward(@NonNull View itemView) {
            super(itemView);
            mainView = itemView.findViewById(R.id.mainView);
            ivPortrait = itemView.findViewById(R.id.ivPortrait);
            tvNickName = itemView.findViewById(R.id.tvNickName);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvPubTime = itemView.findViewById(R.id.tvPubTime);
        }
    }

}
