/*
 * Binds the views of the ui_poem_detail layout to typed fields. inflate builds the tree, and bind
 * resolves each child by id, in a fixed order, under a LinearLayout root that also serves as
 * mainView. Two children, audioLayout and detail_bar_menu, are included layouts. They are found as
 * plain views and wrapped in their own binding classes, so those fields hold bindings rather than
 * views. Any child that cannot be found ends bind with a NullPointerException naming its id, and
 * no partial binding is returned.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;
import com.cyletix.poe.views.PoemDetailButtonView;

/**
 * A view binding class for the view resource layout/ui_poem_detail.
 */
public final class UiPoemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a View. Callers reach the included layout's children through it, built
   * in bind from the view with id audioLayout.
   */
  @NonNull
  public final BarPoemAudioBinding audioLayout;

  @NonNull
  public final TextView detailBarCommentCountText;

  @NonNull
  public final RelativeLayout detailBarCommentLayout;

  /**
   * Also a nested binding, built from the view with id detail_bar_menu.
   */
  @NonNull
  public final BarPoemDetailBinding detailBarMenu;

  @NonNull
  public final LinearLayout detailBarViewflipper;

  @NonNull
  public final LinearLayout detailFunctionMenu;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RelativeLayout pickBackground;

  @NonNull
  public final ImageButton recordBtn;

  /**
   * A PoemDetailButtonView, the project's own view class, which the element with id shangxiBtn
   * must be for the lookup's cast to succeed.
   */
  @NonNull
  public final PoemDetailButtonView shangxiBtn;

  @NonNull
  public final ScrollView smallBackgroundBg;

  @NonNull
  public final TextView tvPoeAuth;

  @NonNull
  public final TextView tvPoeName;

  @NonNull
  public final WebView webView;

  @NonNull
  public final PoemDetailButtonView yiwenBtn;

  @NonNull
  public final PoemDetailButtonView zhushiBtn;

  /**
   * Private; bind calls it only after every lookup and both nested bindings have succeeded, so
   * none of the seventeen arguments is null.
   */
  private UiPoemDetailBinding(@NonNull LinearLayout rootView, @NonNull BarPoemAudioBinding audioLayout,
      @NonNull TextView detailBarCommentCountText, @NonNull RelativeLayout detailBarCommentLayout,
      @NonNull BarPoemDetailBinding detailBarMenu, @NonNull LinearLayout detailBarViewflipper,
      @NonNull LinearLayout detailFunctionMenu, @NonNull LinearLayout mainView,
      @NonNull RelativeLayout pickBackground, @NonNull ImageButton recordBtn,
      @NonNull PoemDetailButtonView shangxiBtn, @NonNull ScrollView smallBackgroundBg,
      @NonNull TextView tvPoeAuth, @NonNull TextView tvPoeName, @NonNull WebView webView,
      @NonNull PoemDetailButtonView yiwenBtn, @NonNull PoemDetailButtonView zhushiBtn) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.detailBarCommentCountText = detailBarCommentCountText;
    this.detailBarCommentLayout = detailBarCommentLayout;
    this.detailBarMenu = detailBarMenu;
    this.detailBarViewflipper = detailBarViewflipper;
    this.detailFunctionMenu = detailFunctionMenu;
    this.mainView = mainView;
    this.pickBackground = pickBackground;
    this.recordBtn = recordBtn;
    this.shangxiBtn = shangxiBtn;
    this.smallBackgroundBg = smallBackgroundBg;
    this.tvPoeAuth = tvPoeAuth;
    this.tvPoeName = tvPoeName;
    this.webView = webView;
    this.yiwenBtn = yiwenBtn;
    this.zhushiBtn = zhushiBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPoemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. The manual attach below then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.ui_poem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPoemDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // Each id is stored before its lookup, so after a break id names the first missing view. With
    // audioLayout present but detail_bar_comment_count_text absent, the message reports
    // R.id.detail_bar_comment_count_text.
    missingId: {
      id = R.id.audioLayout;
      // Looked up as a plain View, because the included layout is handed whole to
      // BarPoemAudioBinding.bind below.
      View audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }
      // The nested bind runs right away, before any later lookup, on the view just found.
      BarPoemAudioBinding binding_audioLayout = BarPoemAudioBinding.bind(audioLayout);

      id = R.id.detail_bar_comment_count_text;
      TextView detailBarCommentCountText = ViewBindings.findChildViewById(rootView, id);
      if (detailBarCommentCountText == null) {
        break missingId;
      }

      id = R.id.detail_bar_comment_layout;
      RelativeLayout detailBarCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailBarCommentLayout == null) {
        break missingId;
      }

      id = R.id.detail_bar_menu;
      // Like audioLayout, this is found untyped and wrapped in BarPoemDetailBinding before the
      // next lookup.
      View detailBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (detailBarMenu == null) {
        break missingId;
      }
      BarPoemDetailBinding binding_detailBarMenu = BarPoemDetailBinding.bind(detailBarMenu);

      id = R.id.detail_bar_viewflipper;
      LinearLayout detailBarViewflipper = ViewBindings.findChildViewById(rootView, id);
      if (detailBarViewflipper == null) {
        break missingId;
      }

      id = R.id.detail_function_menu;
      LinearLayout detailFunctionMenu = ViewBindings.findChildViewById(rootView, id);
      if (detailFunctionMenu == null) {
        break missingId;
      }

      // The root cast comes after the first five lookups and both nested binds. Failures there are
      // reported before a root that is not a LinearLayout is detected.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.pick_background;
      RelativeLayout pickBackground = ViewBindings.findChildViewById(rootView, id);
      if (pickBackground == null) {
        break missingId;
      }

      id = R.id.recordBtn;
      ImageButton recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.shangxiBtn;
      PoemDetailButtonView shangxiBtn = ViewBindings.findChildViewById(rootView, id);
      if (shangxiBtn == null) {
        break missingId;
      }

      id = R.id.small_background_bg;
      ScrollView smallBackgroundBg = ViewBindings.findChildViewById(rootView, id);
      if (smallBackgroundBg == null) {
        break missingId;
      }

      id = R.id.tvPoeAuth;
      TextView tvPoeAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvPoeAuth == null) {
        break missingId;
      }

      id = R.id.tvPoeName;
      TextView tvPoeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoeName == null) {
        break missingId;
      }

      id = R.id.webView;
      // A WebView is required under this id. Any other class fails the generic lookup's cast with
      // ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.yiwenBtn;
      PoemDetailButtonView yiwenBtn = ViewBindings.findChildViewById(rootView, id);
      if (yiwenBtn == null) {
        break missingId;
      }

      id = R.id.zhushiBtn;
      PoemDetailButtonView zhushiBtn = ViewBindings.findChildViewById(rootView, id);
      if (zhushiBtn == null) {
        break missingId;
      }

      // The nested bindings, not the raw included views, are passed, in the constructor's field
      // order.
      return new UiPoemDetailBinding((LinearLayout) rootView, binding_audioLayout,
          detailBarCommentCountText, detailBarCommentLayout, binding_detailBarMenu,
          detailBarViewflipper, detailFunctionMenu, mainView, pickBackground, recordBtn, shangxiBtn,
          smallBackgroundBg, tvPoeAuth, tvPoeName, webView, yiwenBtn, zhushiBtn);
    }
    // getResourceName turns the id left by the break into a package:id/name string, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
