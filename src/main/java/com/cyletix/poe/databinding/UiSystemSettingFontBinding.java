/*
 * Gives typed access to the ui_system_setting_font layout: a LinearLayout root holding preview
 * title and content TextViews, a selection title, a save Button, an image_back ImageButton and a
 * ListView. The inflate overloads create the tree without attaching it, add it to a parent on
 * request, and pass the root to bind. bind checks the six children in a fixed order and stops at
 * the first absent ID, throwing with its resource name. Otherwise it constructs the binding
 * through the private constructor.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

public final class UiSystemSettingFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fontPreviewContent;

  @NonNull
  public final TextView fontPreviewTitle;

  @NonNull
  public final Button fontSelectSaveBtn;

  @NonNull
  public final TextView fontSelectTitle;

  @NonNull
  public final ImageButton imageBack;

  /**
   * bind only locates this ListView; it sets no adapter or listener on it.
   */
  @NonNull
  public final ListView listView;

  private UiSystemSettingFontBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fontPreviewContent, @NonNull TextView fontPreviewTitle,
      @NonNull Button fontSelectSaveBtn, @NonNull TextView fontSelectTitle,
      @NonNull ImageButton imageBack, @NonNull ListView listView) {
    this.rootView = rootView;
    this.fontPreviewContent = fontPreviewContent;
    this.fontPreviewTitle = fontPreviewTitle;
    this.fontSelectSaveBtn = fontSelectSaveBtn;
    this.fontSelectTitle = fontSelectTitle;
    this.imageBack = imageBack;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSystemSettingFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSystemSettingFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so the inflater returns this layout's root, which bind
    // requires. addView below then performs the attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_system_setting_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSystemSettingFontBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order. If both font_select_save_btn and listView are missing, the error
    // names font_select_save_btn, because the block breaks at the first null.
    missingId: {
      id = R.id.font_preview_content;
      TextView fontPreviewContent = ViewBindings.findChildViewById(rootView, id);
      if (fontPreviewContent == null) {
        break missingId;
      }

      id = R.id.font_preview_title;
      TextView fontPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (fontPreviewTitle == null) {
        break missingId;
      }

      id = R.id.font_select_save_btn;
      Button fontSelectSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (fontSelectSaveBtn == null) {
        break missingId;
      }

      id = R.id.font_select_title;
      TextView fontSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (fontSelectTitle == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only here, after all six lookups. A wrongly
      // typed root that is also missing a child therefore reports the missing ID instead.
      return new UiSystemSettingFontBinding((LinearLayout) rootView, fontPreviewContent,
          fontPreviewTitle, fontSelectSaveBtn, fontSelectTitle, imageBack, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
