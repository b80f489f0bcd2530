/*
 * Binds the item_umsg_com layout, a LinearLayout root also exposed as mainView, to a holder of
 * references to a portrait image, two nested layouts and six text views. Callers get a binding in
 * two ways. Either inflate overload inflates the layout, optionally attaches it to the parent and
 * calls bind, or callers call bind on a root they already have. bind resolves the children by id
 * in a fixed order and throws a NullPointerException naming the first one it cannot find, so any
 * binding that exists has every field set.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

public final class ItemUmsgComBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPubTime;

  @NonNull
  public final TextView tvSrc;

  /**
   * Bound through its own id, R.id.tvSrc11, separate from tvSrc.
   */
  @NonNull
  public final TextView tvSrc11;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final LinearLayout userInfoLayout;

  private ItemUmsgComBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPortrait,
      @NonNull LinearLayout mainView, @NonNull LinearLayout nicknameLayout,
      @NonNull TextView tvContent, @NonNull TextView tvNickName, @NonNull TextView tvPubTime,
      @NonNull TextView tvSrc, @NonNull TextView tvSrc11, @NonNull TextView tvView,
      @NonNull LinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.mainView = mainView;
    this.nicknameLayout = nicknameLayout;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvPubTime = tvPubTime;
    this.tvSrc = tvSrc;
    this.tvSrc11 = tvSrc11;
    this.tvView = tvView;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUmsgComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUmsgComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, so the parent only supplies
    // layout parameters until addView runs under the flag.
    View root = inflater.inflate(R.layout.item_umsg_com, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUmsgComBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // Nine lookups funnel into one error path. Any null breaks out here, and id, set just before
    // each lookup, tells the throw which view was missing, for example R.id.tvSrc when it is the
    // first one absent.
    missingId: {
      id = R.id.ivPortrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot take the missing-view path; a root of another
      // type throws ClassCastException here.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.nickname_layout;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPubTime;
      TextView tvPubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPubTime == null) {
        break missingId;
      }

      id = R.id.tvSrc;
      TextView tvSrc = ViewBindings.findChildViewById(rootView, id);
      if (tvSrc == null) {
        break missingId;
      }

      id = R.id.tvSrc11;
      TextView tvSrc11 = ViewBindings.findChildViewById(rootView, id);
      if (tvSrc11 == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      return new ItemUmsgComBinding((LinearLayout) rootView, ivPortrait, mainView, nicknameLayout,
          tvContent, tvNickName, tvPubTime, tvSrc, tvSrc11, tvView, userInfoLayout);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName turns it
    // into the readable package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
