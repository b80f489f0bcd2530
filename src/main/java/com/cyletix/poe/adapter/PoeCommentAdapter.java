/*
 * Lists comments on a poem, showing avatar, nickname, time, text, optional picture, reply and like
 * counts, and an optional voice clip. One MediaPlayer plays clips for all rows. index holds the
 * row whose play button was tapped last, and isPlaying holds whether that row's clip should be
 * sounding. Partial binds with a payload refresh only the play button, so the previously active
 * row can have its icon reset without reloading images. Likes post to the server, and on success
 * the shown count, the like icon and the row's isSC flag are updated; the no-argument stopAudio()
 * is the teardown that releases the player.
 */
package com.cyletix.poe.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.ui.peotry.PoeCommentDetailAty;
import com.cyletix.poe.utils.LogUtil;
import com.cyletix.poe.utils.PeGlideUtil;
import com.cyletix.poe.utils.TextUtil;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.utils.netutils.PeNet;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class PoeCommentAdapter extends RecyclerView.Adapter<PoeCommentAdapter.MyViewHolder> {

	private Context context;
    private ArrayList<HashMap<String, String>> list;
       
    /**
     * Swapped for a new instance on every play, so release is needed only on the last one.
     */
    private MediaPlayer mp;
    private boolean isPlaying = false;
    /**
     * -1 until a play button is first tapped; otherwise it holds the row that last toggled
     * playback.
     */
    private int index = -1;
    private Drawable likeNormalDrawable = null;
	private Drawable likePressDrawable = null;
        	
    public PoeCommentAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
        
    	mp = new MediaPlayer();
    	
    	likeNormalDrawable = this.context.getResources().getDrawable(R.drawable.poem_like_normal);
		likePressDrawable = this.context.getResources().getDrawable(R.drawable.poem_like_pressed);
		// Bounds are set because setCompoundDrawables draws each drawable at its own bounds, and
		// with no bounds the like icon would not appear.
		likePressDrawable.setBounds(0, 0, likePressDrawable.getMinimumWidth(), likePressDrawable.getMinimumHeight());
		likeNormalDrawable.setBounds(0, 0, likeNormalDrawable.getMinimumWidth(), likeNormalDrawable.getMinimumHeight());
    }
    
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poe_comment, parent, false);
        return new MyViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position, List<Object> payloads) {
    	if(payloads.isEmpty()) {
    		this.onBindViewHolder(holder, position);
    	} else {
    		String refreshflag = (String)payloads.get(0);
    		if(TextUtil.isEmpty(this.list.get(position).get("comAudio"))) { //语音为空，则不显示播放按钮
        		holder.record_play_btn.setVisibility(View.GONE);
        	} else {
        		holder.record_play_btn.setVisibility(View.VISIBLE);
        	}
    		
    		// Any row other than the active one shows the play icon, while the active row keeps
    		// the icon playAudio or stopAudio gave it.
    		if(index != position) {
        		holder.record_play_btn.setImageResource(R.drawable.record_article_list_play_slt);
        	}
    	}
    }
    
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
    	// The avatar is circle-cropped and bypasses both Glide caches, so each bind fetches it
    	// again.
    	RequestOptions requestOptions = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE) //不做磁盘缓存
                .error(R.drawable.image_preview_load_fail).placeholder(R.drawable.image_preview_loading).skipMemoryCache(true);
		Glide.with(context).load(list.get(position).get("userPic")).apply(requestOptions).into(holder.ivPortrait);
		
		holder.tvNickName.setText(list.get(position).get("userNick"));
		holder.tvPubTime.setText(list.get(position).get("comTime"));
		holder.tvComContent.setText(list.get(position).get("comContent"));
		// Replies ("comComnum") go into tvCommentCount and likes ("comZan") into tvLikeCount. The
		// like handlers below add to or subtract from whatever number tvLikeCount shows.
		holder.tvCommentCount.setText(list.get(position).get("comComnum"));
		holder.tvLikeCount.setText(list.get(position).get("comZan"));
		
		if(TextUtil.isEmpty(list.get(position).get("comAudio"))) { //语音为空，则不显示播放按钮
    		holder.record_play_btn.setVisibility(View.GONE);
    	} else {
    		holder.record_play_btn.setVisibility(View.VISIBLE);
    	}
		
		// Only "0" counts as not liked; "1", any other value or a missing key shows the pressed
		// icon.
		if("0".equals(list.get(position).get("isSC"))) {
			holder.tvLikeCount.setCompoundDrawables(null, null, likeNormalDrawable, null);
			holder.tvLikeCount.setCompoundDrawablePadding(0);
		} else {
			holder.tvLikeCount.setCompoundDrawables(null, null, likePressDrawable, null);
			holder.tvLikeCount.setCompoundDrawablePadding(0);
		}
		
		String comPicUrl = list.get(position).get("comPic");
		if(TextUtil.isEmpty(comPicUrl)) {
			holder.ivComPic.setVisibility(View.GONE);
		} else {
			holder.ivComPic.setVisibility(View.VISIBLE);
			PeGlideUtil.load(context, comPicUrl, holder.ivComPic);
		}
		
		// As in the payload bind, this keeps a recycled view from showing another row's pause
		// icon.
		if(index != position) {
    		holder.record_play_btn.setImageResource(R.drawable.record_article_list_play_slt);
    	}
		
		holder.record_play_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// The old row is refreshed before index moves. The rebind runs later, when index
				// already holds the new row, so the old row gets its play icon back; e.g. with row
				// 2 playing, tapping row 5 resets row 2.
				notifyItemChanged(index,"refreshflag");
				
    			final String url = list.get(position).get("comAudio");
				if(TextUtil.isEmpty(url)) {
					return;
				}
				
				// Tapping the same row while it plays stops it. Tapping any other case starts the
				// clip for this row.
				// A stop leaves nothing playing; a play, on this row or another, leaves this row playing.
				isPlaying = !(index == position && isPlaying);
				// Set after the toggle, because the toggle compares against the old index; e.g.
				// with row 2 playing, tapping row 5 gives isPlaying true and index 5, and tapping
				// row 5 again gives false.
				index = position;
				if(!isPlaying) {
					stopAudio(v);
				} else {
					playAudio(v, url);
				}
			}
		});
		
		// Opens a one-image preview of the comment picture and requires the adapter's context to
		// be an Activity because of the cast.
		holder.ivComPic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ArrayList<ThumbViewInfo> thumbViewInfoList = new ArrayList<>();
		        thumbViewInfoList.clear();
				thumbViewInfoList.add(new ThumbViewInfo(list.get(position).get("comPic")));
				GPreviewBuilder.from((Activity) context)
		 		 .setData(thumbViewInfoList)
		 		 .setCurrentIndex(0)
		 		 .setSingleFling(true)
		 		 .setType(GPreviewBuilder.IndicatorType.Number)
		 		 .start();
			}
		});
		
		// Opens the comment detail screen with the poem id, the comment id, a com_from marker of
		// "1" and the row's full map.
		holder.mainView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, PoeCommentDetailAty.class);
				intent.putExtra("poeId", list.get(position).get("poeId"));
				intent.putExtra("comId", list.get(position).get("comId"));
				intent.putExtra("com_from", "1");
				// The whole row map is passed along, as a Serializable since HashMap is one.
				intent.putExtra("comdetail", list.get(position));
				context.startActivity(intent);
			}
		});
		
		// Needs a logged-in user. isSC then decides whether the tap likes or unlikes, and the
		// request's callback flips it.
		holder.tvLikeCount.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!App.get().isLoggedIn((Activity)context)) {
					return;
				}
				
				if("0".equals(list.get(position).get("isSC"))) {
					requestZan(holder.tvLikeCount, position);
				} else {
					requestUnZan(holder.tvLikeCount, position);
				}
			}
		});
    }
    
    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
    	LinearLayout mainView;
		ImageView ivPortrait;
		TextView tvNickName;
		TextView tvPubTime;
		ImageView ivComPic;
		ImageButton record_play_btn; //评论语音播放
		TextView tvComContent;
		TextView tvCommentCount;
		TextView tvLikeCount;
		ImageView shareBtn;

        public MyViewHolder(View view) {
            super(view);
            mainView = view.findViewById(R.id.mainView);
            ivPortrait = view.findViewById(R.id.ivPortrait);
            tvNickName = view.findViewById(R.id.tvNickName);
            tvPubTime = view.findViewById(R.id.tvPubTime);
            ivComPic = view.findViewById(R.id.ivComPic);
            record_play_btn = view.findViewById(R.id.record_play_btn);
            tvComContent = view.findViewById(R.id.tvComContent);
            tvCommentCount = view.findViewById(R.id.tvCommentCount);
            tvLikeCount = view.findViewById(R.id.tvLikeCount);
            shareBtn = view.findViewById(R.id.shareBtn);
        }
    }
    
    /**
     * 开始播放
     * 播放开始和结束时控制Button按钮显示
     */
    public void playAudio(final View v, String url) {
		// Any failure while setting up the player resets the button to play and clears isPlaying,
		// so the next tap starts over.
		try {
    		((ImageButton) v).setImageResource(R.drawable.record_article_list_pause_slt);
			// The earlier player, playing, preparing or done, is released before a new one
			// replaces it.
			if(mp.isPlaying()) {
				mp.stop();
			} 
			// Release happens even when nothing is playing, because a finished or stopped player
			// still holds its resources.
			mp.release();
			
			// A fresh player is needed because a released one cannot be reused.
			mp = new MediaPlayer();
			mp.setDataSource(url);  
	        mp.setLooping(false);
	        // start() runs in the prepared callback. Calling it straight after prepareAsync would
	        // fail because the player is not ready yet. A row stopped meanwhile stays silent.
	        mp.prepareAsync();
	        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
	    		@Override
	    		public void onPrepared(MediaPlayer mp) {
	    			if(isPlaying) {
	    				mp.start();
	    			}
	    		}
	    	});
	        
	        // The handler uses the button captured for this play, so it resets the icon of the row
	        // that started the clip.
	        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {//播放结束
	    		@Override
	    		public void onCompletion(MediaPlayer mp) {
	    			// When playback ends the button goes back to the play icon, and nothing is playing.
	    			LogUtil.e("播放结束");
	    			((ImageButton) v).setImageResource(R.drawable.record_article_list_play_slt);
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
	 * 停止播放
	 * 播放停止时将控制Button按钮显示
	 */
	public void stopAudio(View view) {
		// Stops the clip without releasing the player; the next playAudio releases and replaces
		// it.
		try {
			((ImageButton) view).setImageResource(R.drawable.record_article_list_play_slt);
			if(mp.isPlaying()) {
				mp.stop();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 离开页面时停止播放并释放播放器
	 */
	public void stopAudio() {
		try {
			// Stops any clip and frees the player; the adapter should not play again afterwards,
			// since mp would still point at the released instance.
			if(mp.isPlaying()) {
				mp.stop();
			}
			mp.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    
    /**
     * Posts the comment id, plus the user token when one is set. The success handler updates the
     * row locally from the number already shown rather than from the response.
     */
    private void requestZan(final TextView tv, final int position) {
        final String URL = PeNet.getUrl("comment/zan");
        final HashMap<String, String> params = new HashMap<>();
		params.put("id", list.get(position).get("comId"));
		if (!TextUtil.isEmpty(Util.userToken)) {
			params.put("userToken", Util.userToken);
		}
		App.get().getNet().post(context, URL, params, new PeNet.Callback() {
			@Override
			public void onSuccess(JSONObject obj) {
				try {
					// A shown count of "12" becomes "13". If the text is not a whole number,
					// parseInt throws and none of the following updates happen.
					int count = Integer.parseInt(tv.getText().toString());
					tv.setText((count + 1) + "");
					tv.setCompoundDrawables(null, null, likePressDrawable, null);
					tv.setCompoundDrawablePadding(0);
					// Marking the row liked makes the next tap call requestUnZan and makes later
					// binds show the pressed icon.
					list.get(position).put("isSC", "1");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
    }
    
    /**
     * Mirror of requestZan: same parameters, sent to the unlike endpoint.
     */
    private void requestUnZan(final TextView tv, final int position) {
        final String URL = PeNet.getUrl("comment/unZan");
        final HashMap<String, String> params = new HashMap<>();
		params.put("id", list.get(position).get("comId"));
		if (!TextUtil.isEmpty(Util.userToken)) {
			params.put("userToken", Util.userToken);
		}
		App.get().getNet().post(context, URL, params, new PeNet.Callback() {
			@Override
			public void onSuccess(JSONObject obj) {
				try {
					// A shown count of "13" becomes "12"; as with liking, the number comes from
					// the view, not the server.
					int count = Integer.parseInt(tv.getText().toString());
					tv.setText((count - 1) + "");
					tv.setCompoundDrawables(null, null, likeNormalDrawable, null);
					tv.setCompoundDrawablePadding(0);
					// Resetting to "0" sends the next tap back to requestZan.
					list.get(position).put("isSC", "0");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
    }
}
