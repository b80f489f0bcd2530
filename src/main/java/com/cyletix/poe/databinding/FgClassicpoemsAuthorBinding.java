/*
 * Binds R.layout.fg_classicpoems_author, rooted at a RelativeLayout, to six views: a ListView, a
 * SideBar, a nested RelativeLayout and three TextViews. inflate creates the tree, then bind
 * resolves each id in the order list_view, side_bar, top, tvBack, tvTitle,
 * txt_show_current_letter. The first id that cannot be found aborts with a NullPointerException
 * giving its resource name, so a returned binding has all six fields set.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;
import com.cyletix.poe.ui.peotry.classicpoems.SideBar;

/**
 * A view binding class for the layout {@code com/cyletix/poe/R.layout.fg_classicpoems_author}
 */
public final class FgClassicpoemsAuthorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SideBar sideBar;

  /**
   * A separate RelativeLayout found below the root, not the root itself, which stays private
   * behind getRoot.
   */
  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtShowCurrentLetter;

  private FgClassicpoemsAuthorBinding(@NonNull RelativeLayout rootView, @NonNull ListView listView,
      @NonNull SideBar sideBar, @NonNull RelativeLayout top, @NonNull TextView tvBack,
      @NonNull TextView tvTitle, @NonNull TextView txtShowCurrentLetter) {
    this.rootView = rootView;
    this.listView = listView;
    this.sideBar = sideBar;
    this.top = top;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.txtShowCurrentLetter = txtShowCurrentLetter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgClassicpoemsAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout parameters declared on the root element are not applied and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgClassicpoemsAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View view = inflater.inflate(R.layout.fg_classicpoems_author, parent, false);
    if (attachToParent) parent.addView(view);
    return FgClassicpoemsAuthorBinding.bind(view);
  }

  @NonNull
  public static FgClassicpoemsAuthorBinding bind(@NonNull View rootView) {
    // Starts unassigned; each step writes it before the lookup, so the throw below always reports
    // the id whose lookup just returned null.
    int id;
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.side_bar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // Found with findChildViewById, which looks beneath rootView, so this id must belong to a
      // descendant, not to the root.
      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_show_current_letter;
      TextView txtShowCurrentLetter = ViewBindings.findChildViewById(rootView, id);
      if (txtShowCurrentLetter == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only here, after all six lookups, so a wrong root
      // type fails with ClassCastException at this point.
      return new FgClassicpoemsAuthorBinding((RelativeLayout) rootView, listView, sideBar, top,
          tvBack, tvTitle, txtShowCurrentLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
