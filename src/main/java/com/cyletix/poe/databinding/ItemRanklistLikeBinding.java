/*
 * Exposes the views of one item_ranklist_like row as final fields set once in the private
 * constructor: play button, tag, author, like-count and name labels, and the tool container.
 * Instances come only from bind, reached directly or through either inflate overload, so every
 * field holds a non-null view of the same tree. mainView is the root itself rather than a child.
 * That is why it never needs a lookup and can never be reported missing.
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

public final class ItemRanklistLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAudioPlay;

  @NonNull
  public final TextView ivTag;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final LinearLayout tool;

  @NonNull
  public final TextView tvAuther;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvPoeName;

  private ItemRanklistLikeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnAudioPlay, @NonNull TextView ivTag,
      @NonNull LinearLayout mainView, @NonNull LinearLayout tool, @NonNull TextView tvAuther,
      @NonNull TextView tvLikeCount, @NonNull TextView tvPoeName) {
    this.rootView = rootView;
    this.btnAudioPlay = btnAudioPlay;
    this.ivTag = ivTag;
    this.mainView = mainView;
    this.tool = tool;
    this.tvAuther = tvAuther;
    this.tvLikeCount = tvLikeCount;
    this.tvPoeName = tvPoeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRanklistLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRanklistLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater apply the parent's layout params while still
    // returning the row root that bind expects. attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_ranklist_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRanklistLikeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both tool and tvPoeName are
    // absent, id still holds R.id.tool when the block exits, so only tool is named in the
    // exception.
    missingId: {
      id = R.id.btnAudioPlay;
      ImageButton btnAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioPlay == null) {
        break missingId;
      }

      id = R.id.ivTag;
      TextView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.tool;
      LinearLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.tvAuther;
      TextView tvAuther = ViewBindings.findChildViewById(rootView, id);
      if (tvAuther == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvPoeName;
      TextView tvPoeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoeName == null) {
        break missingId;
      }

      return new ItemRanklistLikeBinding((LinearLayout) rootView, btnAudioPlay, ivTag, mainView,
          tool, tvAuther, tvLikeCount, tvPoeName);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
