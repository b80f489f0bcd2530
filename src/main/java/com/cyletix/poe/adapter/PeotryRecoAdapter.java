/*
 * Feeds a recommendation list whose first row is a banner image and whose later rows are poem
 * previews. getItemViewType picks the row kind by position alone, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it from the map at the same index. The first map
 * must therefore hold the banner keys (conValue, conHreftype, conHref), and the rest must hold the
 * poem keys. Every bind also sets an entry animation on the row when it attaches to the window,
 * and taps open either the poem detail screen or an in-app browser.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.R;
import com.cyletix.poe.ui.common.BrowserActivity;
import com.cyletix.poe.ui.peotry.PoemDetailAty;
import com.cyletix.poe.utils.Util;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class PeotryRecoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	private LayoutInflater mInflater;//LayoutInflater xml转View
	private ListView listView;
	private int totalRows;
    private ArrayList<HashMap<String, String>> list;
    
    /**
     * View type for position 0 only; CONTENT_VIEW covers every other position.
     */
    private int IMAGE_VIEW  = 1;
    private int CONTENT_VIEW = 2;

    public PeotryRecoAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Decided by position, not by the map's contents: position 0 gives IMAGE_VIEW and position 3
     * gives CONTENT_VIEW.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return IMAGE_VIEW;
        } else {
            return CONTENT_VIEW;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    	
    	// The holder class made here is what onBindViewHolder tests with instanceof to choose
    	// which fields to fill.
    	if(viewType == IMAGE_VIEW) {
    		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_peotry_reco_top, parent, false);
    		return new RecoTopViewHolder(view);
    	} else {
    		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_peotry_reco, parent, false);
    		return new RecoViewHolder(view);
    	}
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		// Loaded again on every bind, so rows never share one Animation instance.
		final Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_in);
		
		// Each time the row attaches to the window, for example when it scrolls back into view, it
		// gets the animation again; detaching needs no action.
		View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				holder.itemView.setAnimation(animation);
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
			}
		};
		
		// The listener of the row's earlier bind, kept in its tag, is removed before the new one
		// is added, so a recycled row holds one.
		holder.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) holder.itemView.getTag());
		holder.itemView.addOnAttachStateChangeListener(listener);
		holder.itemView.setTag(listener);
		if(holder instanceof RecoTopViewHolder) {
			// A failure anywhere in the banner bind is printed and ends the bind, leaving the row
			// partly set up.
			try {
				String conImg = list.get(position).get("conValue");
	            // conValue is the banner's image location, which Glide loads into the logo view.
	            Glide.with(context).load(conImg).into(((RecoTopViewHolder)holder).ivLogo);
	            
	            // Sizes the banner as full screen width at a 2:1 ratio; e.g. with SCREEN_WIDTH
	            // 1080 the view is 1080 by 540.
	            final ViewGroup.LayoutParams layoutParams = ((RecoTopViewHolder)holder).ivLogo.getLayoutParams();
	            layoutParams.width = Util.SCREEN_WIDTH;
	            layoutParams.height = Util.SCREEN_WIDTH/2;
	            ((RecoTopViewHolder)holder).ivLogo.setLayoutParams(layoutParams);
	            ((RecoTopViewHolder)holder).ivLogo.setPadding(10, 0, 10, 0);
	            
	            // Read once at bind time and captured by the click listener below.
	            final String conHreftype = list.get(position).get("conHreftype");
				final String conHref = list.get(position).get("conHref");
	            ((RecoTopViewHolder)holder).ivLogo.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// conHreftype "1" treats conHref as a poem id, and "2" treats it as a web
						// address shown in the browser under a fixed title; any other value, or
						// null, makes the tap do nothing.
						if("1".equals(conHreftype)) {
							Intent intent = new Intent(context, PoemDetailAty.class);
							intent.putExtra("poeId", conHref);
							context.startActivity(intent);
						} else if("2".equals(conHreftype)) {
							Intent intent = new Intent(context, BrowserActivity.class);
							intent.putExtra("_url", conHref);
							intent.putExtra("_title", "草堂古诗词");
							context.startActivity(intent);
						}
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if(holder instanceof RecoViewHolder) {
			RecoViewHolder recoViewHolder = (RecoViewHolder)holder;
			recoViewHolder.tvName.setText(list.get(position).get("poeTitle"));
			recoViewHolder.tvAuth.setText(list.get(position).get("poeDynasty") + "/" + list.get(position).get("poeAuthorName"));
			
			// Same preview rule as the mid list: the text up to the first 。 with line breaks and
			// <p> removed; e.g. "A\nB。C。" shows as "AB。".
			String poeContent = list.get(position).get("poeContent").split("。")[0].replaceAll("(\r\n|\n\r|\r|\n|<p>)", "");
			recoViewHolder.tvContent.setText(poeContent + "。");
			
			// Here the whole row opens the poem, not only the preview text.
			recoViewHolder.mainView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, PoemDetailAty.class);
					intent.putExtra("poeId", list.get(position).get("poeId"));
					context.startActivity(intent);
				}
			});
		}
    }

    /**
     * The count includes the banner, so a list of 5 maps gives 1 banner and 4 poem rows.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    
    /**
     * Holder for poem rows; mainView is the click target for the whole row.
     */
    class RecoViewHolder extends RecyclerView.ViewHolder {
    	LinearLayout mainView;
    	TextView tvName;
    	TextView tvAuth;
    	TextView tvContent;

        public RecoViewHolder(View view) {
            super(view);
            mainView = view.findViewById(R.id.mainView);
            tvName = view.findViewById(R.id.tvName);
            tvAuth = view.findViewById(R.id.tvAuth);
            tvContent = view.findViewById(R.id.tvContent);
        }
    }
    
    /**
     * Holder for the banner row; ivLogo both shows the image and takes the tap.
     */
    class RecoTopViewHolder extends RecyclerView.ViewHolder {
    	LinearLayout mainView;
		ImageView ivLogo;

		public RecoTopViewHolder(View view) {
            super(view);
            mainView = view.findViewById(R.id.mainView);
            ivLogo = view.findViewById(R.id.ivLogo);
        }
    }
}
