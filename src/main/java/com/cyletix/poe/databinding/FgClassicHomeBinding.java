/*
 * Binds R.layout.fg_classic_home, a LinearLayout root, to a TabPageIndicator and a SignViewPager
 * found among its descendants by id. inflate builds the tree, and bind resolves indicator and then
 * viewpager. If either is absent, bind throws a NullPointerException carrying the resource name of
 * that id, so the fields are never null after construction.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;
import com.cyletix.poe.views.SignViewPager;
import com.viewpagerindicator.TabPageIndicator;

/**
 * A view binding class for the layout {@code com/cyletix/poe/R.layout.fg_classic_home}
 */
public final class FgClassicHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabPageIndicator indicator;

  @NonNull
  public final SignViewPager viewpager;

  private FgClassicHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TabPageIndicator indicator, @NonNull SignViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgClassicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root, then adds it to
   * parent only when attachToParent is true; a null parent with true throws.
   */
  @NonNull
  public static FgClassicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View view = inflater.inflate(R.layout.fg_classic_home, parent, false);
    if (attachToParent) parent.addView(view);
    return FgClassicHomeBinding.bind(view);
  }

  @NonNull
  public static FgClassicHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      TabPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Reached only when indicator was found; id now names viewpager for the error path.
      id = R.id.viewpager;
      SignViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FgClassicHomeBinding((LinearLayout) rootView, indicator, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
