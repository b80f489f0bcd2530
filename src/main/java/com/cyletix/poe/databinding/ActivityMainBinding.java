/*
 * Binds the activity_main layout to typed fields: a FrameLayout root and 24 child views found by
 * id. Among them are six name groups (creation, gsc, peotry, ranklist, usercenter, wyw), each with
 * an ImageView, a TextView and a RelativeLayout. inflate creates the view tree and hands its root
 * to bind. bind looks up every child in a fixed order and builds the binding only when all of them
 * are found. A missing view stops the lookup and is reported by its resource name in a
 * NullPointerException.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

/**
 * Instances come only from bind, which passes views it has already checked, so every public field
 * is non-null once a binding exists.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field is named after its view id in camel case, so content_layout becomes contentLayout
   * and iv_usercenter becomes ivUsercenter.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivCreation;

  @NonNull
  public final ImageView ivGsc;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPeotry;

  @NonNull
  public final ImageView ivRanklist;

  @NonNull
  public final ImageView ivUsercenter;

  @NonNull
  public final ImageView ivWyw;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottomTab;

  @NonNull
  public final RelativeLayout rlCreation;

  @NonNull
  public final RelativeLayout rlGsc;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlPeotry;

  @NonNull
  public final RelativeLayout rlRanklist;

  @NonNull
  public final RelativeLayout rlUsercenter;

  @NonNull
  public final RelativeLayout rlWyw;

  @NonNull
  public final RelativeLayout topTab;

  @NonNull
  public final TextView tvCreation;

  @NonNull
  public final TextView tvGsc;

  @NonNull
  public final TextView tvPeotry;

  @NonNull
  public final TextView tvRanklist;

  @NonNull
  public final TextView tvUsercenter;

  @NonNull
  public final TextView tvWyw;

  /**
   * Private, so a binding can be created only through bind or through the inflate methods that
   * call it.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull ImageView ivCreation, @NonNull ImageView ivGsc, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPeotry, @NonNull ImageView ivRanklist, @NonNull ImageView ivUsercenter,
      @NonNull ImageView ivWyw, @NonNull View line, @NonNull LinearLayout llBottomTab,
      @NonNull RelativeLayout rlCreation, @NonNull RelativeLayout rlGsc,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlPeotry,
      @NonNull RelativeLayout rlRanklist, @NonNull RelativeLayout rlUsercenter,
      @NonNull RelativeLayout rlWyw, @NonNull RelativeLayout topTab, @NonNull TextView tvCreation,
      @NonNull TextView tvGsc, @NonNull TextView tvPeotry, @NonNull TextView tvRanklist,
      @NonNull TextView tvUsercenter, @NonNull TextView tvWyw) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivCreation = ivCreation;
    this.ivGsc = ivGsc;
    this.ivLogo = ivLogo;
    this.ivPeotry = ivPeotry;
    this.ivRanklist = ivRanklist;
    this.ivUsercenter = ivUsercenter;
    this.ivWyw = ivWyw;
    this.line = line;
    this.llBottomTab = llBottomTab;
    this.rlCreation = rlCreation;
    this.rlGsc = rlGsc;
    this.rlMain = rlMain;
    this.rlPeotry = rlPeotry;
    this.rlRanklist = rlRanklist;
    this.rlUsercenter = rlUsercenter;
    this.rlWyw = rlWyw;
    this.topTab = topTab;
    this.tvCreation = tvCreation;
    this.tvGsc = tvGsc;
    this.tvPeotry = tvPeotry;
    this.tvRanklist = tvRanklist;
    this.tvUsercenter = tvUsercenter;
    this.tvWyw = tvWyw;
  }

  /**
   * Returns the same view bind received, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always gets false here; when attachToParent is true the root is added afterwards
    // with addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either all 24 ids resolve and a binding is returned, or a NullPointerException names the first
   * id that is missing.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path; the
    // label and the later String share a name without clashing, since Java keeps labels and
    // variables apart.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      id = R.id.content_layout;
      // findChildViewById searches below rootView, not rootView itself, and its generic result is
      // cast to LinearLayout on assignment, so a view of another type under this id throws
      // ClassCastException.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_creation;
      ImageView ivCreation = ViewBindings.findChildViewById(rootView, id);
      if (ivCreation == null) {
        break missingId;
      }

      id = R.id.iv_gsc;
      ImageView ivGsc = ViewBindings.findChildViewById(rootView, id);
      if (ivGsc == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_peotry;
      ImageView ivPeotry = ViewBindings.findChildViewById(rootView, id);
      if (ivPeotry == null) {
        break missingId;
      }

      id = R.id.iv_ranklist;
      ImageView ivRanklist = ViewBindings.findChildViewById(rootView, id);
      if (ivRanklist == null) {
        break missingId;
      }

      id = R.id.iv_usercenter;
      ImageView ivUsercenter = ViewBindings.findChildViewById(rootView, id);
      if (ivUsercenter == null) {
        break missingId;
      }

      id = R.id.iv_wyw;
      ImageView ivWyw = ViewBindings.findChildViewById(rootView, id);
      if (ivWyw == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tab;
      LinearLayout llBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTab == null) {
        break missingId;
      }

      id = R.id.rl_creation;
      RelativeLayout rlCreation = ViewBindings.findChildViewById(rootView, id);
      if (rlCreation == null) {
        break missingId;
      }

      id = R.id.rl_gsc;
      RelativeLayout rlGsc = ViewBindings.findChildViewById(rootView, id);
      if (rlGsc == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are missing; with
      // both rl_main and tv_wyw absent, rl_main is named.
      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_peotry;
      RelativeLayout rlPeotry = ViewBindings.findChildViewById(rootView, id);
      if (rlPeotry == null) {
        break missingId;
      }

      id = R.id.rl_ranklist;
      RelativeLayout rlRanklist = ViewBindings.findChildViewById(rootView, id);
      if (rlRanklist == null) {
        break missingId;
      }

      id = R.id.rl_usercenter;
      RelativeLayout rlUsercenter = ViewBindings.findChildViewById(rootView, id);
      if (rlUsercenter == null) {
        break missingId;
      }

      id = R.id.rl_wyw;
      RelativeLayout rlWyw = ViewBindings.findChildViewById(rootView, id);
      if (rlWyw == null) {
        break missingId;
      }

      id = R.id.top_tab;
      RelativeLayout topTab = ViewBindings.findChildViewById(rootView, id);
      if (topTab == null) {
        break missingId;
      }

      id = R.id.tv_creation;
      TextView tvCreation = ViewBindings.findChildViewById(rootView, id);
      if (tvCreation == null) {
        break missingId;
      }

      id = R.id.tv_gsc;
      TextView tvGsc = ViewBindings.findChildViewById(rootView, id);
      if (tvGsc == null) {
        break missingId;
      }

      id = R.id.tv_peotry;
      TextView tvPeotry = ViewBindings.findChildViewById(rootView, id);
      if (tvPeotry == null) {
        break missingId;
      }

      id = R.id.tv_ranklist;
      TextView tvRanklist = ViewBindings.findChildViewById(rootView, id);
      if (tvRanklist == null) {
        break missingId;
      }

      id = R.id.tv_usercenter;
      TextView tvUsercenter = ViewBindings.findChildViewById(rootView, id);
      if (tvUsercenter == null) {
        break missingId;
      }

      id = R.id.tv_wyw;
      TextView tvWyw = ViewBindings.findChildViewById(rootView, id);
      if (tvWyw == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, but only when no child is
      // missing.
      return new ActivityMainBinding((FrameLayout) rootView, contentLayout, ivCreation, ivGsc,
          ivLogo, ivPeotry, ivRanklist, ivUsercenter, ivWyw, line, llBottomTab, rlCreation, rlGsc,
          rlMain, rlPeotry, rlRanklist, rlUsercenter, rlWyw, topTab, tvCreation, tvGsc, tvPeotry,
          tvRanklist, tvUsercenter, tvWyw);
    }
    // The resource name, such as "com.cyletix.poe:id/line", is looked up only on failure, so the
    // success path does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, so the failing id can be found in the layout
    // without looking up a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
