/*
 * Binds the views of R.layout.bar_poem_detail, a tree rooted at a LinearLayout, to six non-null
 * final fields: five image buttons and one text view. inflate creates the tree and passes it to
 * bind. bind looks up each child by id in a fixed order and constructs the instance only when all
 * six are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

/**
 * A view binding class for the layout {@code com/cyletix/poe/R.layout.bar_poem_detail}
 */
public final class BarPoemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton barAudioBtn;

  @NonNull
  public final ImageButton barFavoriteBtn;

  @NonNull
  public final ImageButton barMoreBtn;

  @NonNull
  public final TextView barReadlistAddTipsText;

  @NonNull
  public final ImageButton barShareBtn;

  @NonNull
  public final ImageButton imageBack;

  private BarPoemDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageButton barAudioBtn,
      @NonNull ImageButton barFavoriteBtn, @NonNull ImageButton barMoreBtn,
      @NonNull TextView barReadlistAddTipsText, @NonNull ImageButton barShareBtn,
      @NonNull ImageButton imageBack) {
    this.rootView = rootView;
    this.barAudioBtn = barAudioBtn;
    this.barFavoriteBtn = barFavoriteBtn;
    this.barMoreBtn = barMoreBtn;
    this.barReadlistAddTipsText = barReadlistAddTipsText;
    this.barShareBtn = barShareBtn;
    this.imageBack = imageBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarPoemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens on the next line, so bind always
    // receives the inflated root rather than the parent.
    final View view = inflater.inflate(R.layout.bar_poem_detail, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) parent.addView(view);
    return BarPoemDetailBinding.bind(view);
  }

  @NonNull
  public static BarPoemDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; after a break it names the missing one.
    int id;
    missingId: {
      id = R.id.bar_audio_btn;
      ImageButton barAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (barAudioBtn == null) {
        break missingId;
      }

      id = R.id.bar_favorite_btn;
      ImageButton barFavoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (barFavoriteBtn == null) {
        break missingId;
      }

      id = R.id.bar_more_btn;
      ImageButton barMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (barMoreBtn == null) {
        break missingId;
      }

      id = R.id.bar_readlist_add_tips_text;
      TextView barReadlistAddTipsText = ViewBindings.findChildViewById(rootView, id);
      if (barReadlistAddTipsText == null) {
        break missingId;
      }

      id = R.id.bar_share_btn;
      ImageButton barShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (barShareBtn == null) {
        break missingId;
      }

      // image_back is the last lookup, so the message can name it only when the five earlier ids
      // were all found.
      id = R.id.image_back;
      ImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      return new BarPoemDetailBinding((LinearLayout) rootView, barAudioBtn, barFavoriteBtn,
          barMoreBtn, barReadlistAddTipsText, barShareBtn, imageBack);
    }
    // getResourceName turns the integer id into a readable name in package:type/entry form, so the
    // exception points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
