/*
 * Gives typed access to the ui_system_setting layout, whose root is a RelativeLayout exposed both
 * through getRoot() and as mainView. Its fields cover the setting rows, the text views labelled
 * small, medium and big, the current background and font name labels, two Buttons, and the top and
 * bottom containers. The two inflate overloads create the tree without attaching it, optionally
 * add it to a parent, and delegate to bind. bind is the only code that calls the private
 * constructor, and it either returns a binding with every field set or throws for the first view
 * ID, in its lookup order, that it cannot find.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

public final class UiSystemSettingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(); mainView refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bigBtn;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final RelativeLayout feedback;

  @NonNull
  public final RelativeLayout feedback2;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView mediumBtn;

  @NonNull
  public final RelativeLayout pushSetting;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final RelativeLayout selectBackgroud;

  @NonNull
  public final RelativeLayout selectFont;

  @NonNull
  public final TextView smallBtn;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCurrentBgName;

  @NonNull
  public final TextView tvCurrentFontName;

  @NonNull
  public final RelativeLayout ysSetting;

  /**
   * Only bind calls this, supplying views it has already checked for null.
   */
  private UiSystemSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView bigBtn,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnDelete, @NonNull Button btnExit,
      @NonNull RelativeLayout feedback, @NonNull RelativeLayout feedback2,
      @NonNull RelativeLayout mainView, @NonNull TextView mediumBtn,
      @NonNull RelativeLayout pushSetting, @NonNull ScrollView scrollView1,
      @NonNull RelativeLayout selectBackgroud, @NonNull RelativeLayout selectFont,
      @NonNull TextView smallBtn, @NonNull RelativeLayout topLayout, @NonNull TextView tvBack,
      @NonNull TextView tvCurrentBgName, @NonNull TextView tvCurrentFontName,
      @NonNull RelativeLayout ysSetting) {
    this.rootView = rootView;
    this.bigBtn = bigBtn;
    this.bottomLayout = bottomLayout;
    this.btnDelete = btnDelete;
    this.btnExit = btnExit;
    this.feedback = feedback;
    this.feedback2 = feedback2;
    this.mainView = mainView;
    this.mediumBtn = mediumBtn;
    this.pushSetting = pushSetting;
    this.scrollView1 = scrollView1;
    this.selectBackgroud = selectBackgroud;
    this.selectFont = selectFont;
    this.smallBtn = smallBtn;
    this.topLayout = topLayout;
    this.tvBack = tvBack;
    this.tvCurrentBgName = tvCurrentBgName;
    this.tvCurrentFontName = tvCurrentFontName;
    this.ysSetting = ysSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no container-derived layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. With it set, the inflater would return
    // parent, and bind must receive this layout's RelativeLayout root.
    View root = inflater.inflate(R.layout.ui_system_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one with the flag true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSystemSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All seventeen child lookups are required. Any one of them missing aborts the whole bind, and
    // no partial binding is returned.
    missingId: {
      // id is reassigned right before each lookup, so on any break it still holds the ID of the
      // view that was not found.
      id = R.id.bigBtn;
      TextView bigBtn = ViewBindings.findChildViewById(rootView, id);
      if (bigBtn == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.feedback;
      RelativeLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedback2;
      RelativeLayout feedback2 = ViewBindings.findChildViewById(rootView, id);
      if (feedback2 == null) {
        break missingId;
      }

      // This cast sits after the feedback2 lookup, so a root that is not a RelativeLayout throws
      // ClassCastException only once the first six lookups have succeeded. An earlier missing view
      // is reported first.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.mediumBtn;
      TextView mediumBtn = ViewBindings.findChildViewById(rootView, id);
      if (mediumBtn == null) {
        break missingId;
      }

      id = R.id.pushSetting;
      RelativeLayout pushSetting = ViewBindings.findChildViewById(rootView, id);
      if (pushSetting == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.selectBackgroud;
      RelativeLayout selectBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (selectBackgroud == null) {
        break missingId;
      }

      id = R.id.selectFont;
      RelativeLayout selectFont = ViewBindings.findChildViewById(rootView, id);
      if (selectFont == null) {
        break missingId;
      }

      id = R.id.smallBtn;
      TextView smallBtn = ViewBindings.findChildViewById(rootView, id);
      if (smallBtn == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCurrentBgName;
      TextView tvCurrentBgName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBgName == null) {
        break missingId;
      }

      id = R.id.tvCurrentFontName;
      TextView tvCurrentFontName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFontName == null) {
        break missingId;
      }

      id = R.id.ysSetting;
      RelativeLayout ysSetting = ViewBindings.findChildViewById(rootView, id);
      if (ysSetting == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It already passed the identical cast for
      // mainView, so this one cannot fail.
      return new UiSystemSettingBinding((RelativeLayout) rootView, bigBtn, bottomLayout, btnDelete,
          btnExit, feedback, feedback2, mainView, mediumBtn, pushSetting, scrollView1,
          selectBackgroud, selectFont, smallBtn, topLayout, tvBack, tvCurrentBgName,
          tvCurrentFontName, ysSetting);
    }
    // getResourceName maps the int ID back to its name. For example, with btnExit absent, the
    // message ends in a package:id/btnExit name, which points to the entry missing from the layout
    // XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
