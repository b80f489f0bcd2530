/*
 * Collects typed references to the views of the ui_search layout, including third-party widgets
 * such as TabPageIndicator and TagFlowLayout and the app's own SignViewPager. inflate builds the
 * layout and calls bind, and bind looks up thirteen ids in a fixed order before calling the
 * private constructor. Any absent id aborts with an exception naming it, so a returned binding
 * always has every field set. Unlike some sibling bindings, this one has no mainView field.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;
import com.cyletix.poe.views.SignViewPager;
import com.viewpagerindicator.TabPageIndicator;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class UiSearchBinding implements ViewBinding {
  /**
   * The only reference to the root. It is set from the rootView argument that bind casts to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final ImageView buttonCloseAd;

  @NonNull
  public final EditText editSearchInput;

  /**
   * A library widget type. The layout's view with this id must be that class, or the cast in bind
   * fails.
   */
  @NonNull
  public final TabPageIndicator indicator;

  @NonNull
  public final LinearLayout pagerLayout;

  @NonNull
  public final ImageButton poemSearchBack;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final TextView searchHotText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TagFlowLayout tagflowlayout;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * The app's own pager type. bind's assignment casts to it, so a plain ViewPager with this id
   * would throw ClassCastException.
   */
  @NonNull
  public final SignViewPager viewpager;

  /**
   * Private: every instance goes through bind's thirteen null checks first.
   */
  private UiSearchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adsContainer,
      @NonNull ImageView buttonCloseAd, @NonNull EditText editSearchInput,
      @NonNull TabPageIndicator indicator, @NonNull LinearLayout pagerLayout,
      @NonNull ImageButton poemSearchBack, @NonNull Button searchBtn,
      @NonNull TextView searchHotText, @NonNull LinearLayout tagLayout,
      @NonNull TagFlowLayout tagflowlayout, @NonNull ImageView topImage,
      @NonNull FrameLayout topLayout, @NonNull SignViewPager viewpager) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.buttonCloseAd = buttonCloseAd;
    this.editSearchInput = editSearchInput;
    this.indicator = indicator;
    this.pagerLayout = pagerLayout;
    this.poemSearchBack = poemSearchBack;
    this.searchBtn = searchBtn;
    this.searchHotText = searchHotText;
    this.tagLayout = tagLayout;
    this.tagflowlayout = tagflowlayout;
    this.topImage = topImage;
    this.topLayout = topLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached. Adding getRoot to the screen is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ui_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from ui_search makes this call throw before a binding is returned.
    return bind(root);
  }

  @NonNull
  public static UiSearchBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The lookups run in this order, and the first failure ends the block. If ads_container and
      // viewpager are both missing, ads_container is the one named.
      id = R.id.ads_container;
      // findChildViewById searches beneath rootView, and the result is cast to FrameLayout on
      // assignment.
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.button_close_ad;
      ImageView buttonCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseAd == null) {
        break missingId;
      }

      id = R.id.edit_search_input;
      EditText editSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (editSearchInput == null) {
        break missingId;
      }

      id = R.id.indicator;
      // A wrong view class under this id throws ClassCastException here instead of breaking out.
      TabPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pagerLayout;
      LinearLayout pagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerLayout == null) {
        break missingId;
      }

      id = R.id.poem_search_back;
      ImageButton poemSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (poemSearchBack == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_hot_text;
      TextView searchHotText = ViewBindings.findChildViewById(rootView, id);
      if (searchHotText == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tagflowlayout;
      TagFlowLayout tagflowlayout = ViewBindings.findChildViewById(rootView, id);
      if (tagflowlayout == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      SignViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only at this point, after all thirteen lookups. A root that is not a
      // LinearLayout is detected last, and only when no view is missing.
      return new UiSearchBinding((LinearLayout) rootView, adsContainer, buttonCloseAd,
          editSearchInput, indicator, pagerLayout, poemSearchBack, searchBtn, searchHotText, tagLayout,
          tagflowlayout, topImage, topLayout, viewpager);
    }
    // id was last set before the failing lookup, and getResourceName gives it as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id is reported through an unchecked NullPointerException, so bind has no throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
