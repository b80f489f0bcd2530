/*
 * Gives typed access to the views of the ui_system_setting_backgroud layout: a LinearLayout root,
 * exposed again as mainView, plus a HorizontalListView, an ImageButton, a ScrollView and five
 * TextViews, three of which carry poem name, author and content IDs. inflate creates the tree
 * detached, attaches it on request, and passes the root to bind, the sole route to the private
 * constructor. bind looks up the children in a fixed order, stops at the first ID it cannot find
 * and throws with that ID's resource name. Otherwise it sets every field.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;
import com.cyletix.poe.views.horizonlistview.HorizontalListView;

public final class UiSystemSettingBackgroudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView frameBg;

  /**
   * Declared as the project's HorizontalListView. In bind, a view that carries this ID but is of
   * another class makes the assignment throw ClassCastException instead of yielding null.
   */
  @NonNull
  public final HorizontalListView horizonlistview;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ImageButton pickConfirmBtn;

  @NonNull
  public final TextView poemAuthorTv;

  @NonNull
  public final TextView poemContentTv;

  @NonNull
  public final TextView poemNameTv;

  @NonNull
  public final ScrollView smallBackgroundBg;

  @NonNull
  public final TextView tvBack;

  /**
   * Reached only from bind, after all eight lookups have succeeded.
   */
  private UiSystemSettingBackgroudBinding(@NonNull LinearLayout rootView,
      @NonNull TextView frameBg, @NonNull HorizontalListView horizonlistview,
      @NonNull LinearLayout mainView, @NonNull ImageButton pickConfirmBtn,
      @NonNull TextView poemAuthorTv, @NonNull TextView poemContentTv, @NonNull TextView poemNameTv,
      @NonNull ScrollView smallBackgroundBg, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.frameBg = frameBg;
    this.horizonlistview = horizonlistview;
    this.mainView = mainView;
    this.pickConfirmBtn = pickConfirmBtn;
    this.poemAuthorTv = poemAuthorTv;
    this.poemContentTv = poemContentTv;
    this.poemNameTv = poemNameTv;
    this.smallBackgroundBg = smallBackgroundBg;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSystemSettingBackgroudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSystemSettingBackgroudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here only when attachToParent is false. The view is added to parent by
    // hand so that bind receives the inflated layout root and not the container.
    View root = inflater.inflate(R.layout.ui_system_setting_backgroud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSystemSettingBackgroudBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id and then looks up the view. A null result jumps past the return to the
    // throw, with id naming that view. If pick_confirm_btn and tvBack are both absent, the error
    // reports pick_confirm_btn.
    missingId: {
      id = R.id.frameBg;
      TextView frameBg = ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      id = R.id.horizonlistview;
      HorizontalListView horizonlistview = ViewBindings.findChildViewById(rootView, id);
      if (horizonlistview == null) {
        break missingId;
      }

      // Here the root is cast after the frameBg and horizonlistview lookups. If either of those is
      // missing, the caller gets the missing-ID exception even when the root is not a
      // LinearLayout.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.pick_confirm_btn;
      ImageButton pickConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickConfirmBtn == null) {
        break missingId;
      }

      id = R.id.poem_author_tv;
      TextView poemAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (poemAuthorTv == null) {
        break missingId;
      }

      id = R.id.poem_content_tv;
      TextView poemContentTv = ViewBindings.findChildViewById(rootView, id);
      if (poemContentTv == null) {
        break missingId;
      }

      id = R.id.poem_name_tv;
      TextView poemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (poemNameTv == null) {
        break missingId;
      }

      id = R.id.small_background_bg;
      ScrollView smallBackgroundBg = ViewBindings.findChildViewById(rootView, id);
      if (smallBackgroundBg == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      return new UiSystemSettingBackgroudBinding((LinearLayout) rootView, frameBg, horizonlistview,
          mainView, pickConfirmBtn, poemAuthorTv, poemContentTv, poemNameTv, smallBackgroundBg,
          tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
