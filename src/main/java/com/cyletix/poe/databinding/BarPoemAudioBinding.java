/*
 * Wraps a view tree whose root is a LinearLayout and exposes its views as non-null final fields,
 * so callers avoid repeated lookups. inflate builds the tree from R.layout.bar_poem_audio and
 * hands it to bind. bind looks up ten child views by id, reuses the root itself for
 * barPoemAudioId, and only then calls the private constructor. Any missing id stops construction
 * with a NullPointerException, so a returned instance never holds a null field.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

/**
 * A view binding class for the layout {@code com/cyletix/poe/R.layout.bar_poem_audio}
 */
public final class BarPoemAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton audioListBtn;

  @NonNull
  public final ImageButton audioLoopBtn;

  @NonNull
  public final SeekBar audioSeekBar;

  @NonNull
  public final ImageButton audioStartBtn;

  @NonNull
  public final ProgressBar audioStartProgress;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final LinearLayout barPoemAudioId;

  @NonNull
  public final ImageButton barPoemDownloadBtn;

  @NonNull
  public final TextView barPoemPlayOnlineText;

  @NonNull
  public final TextView tvAudioCurrentTime;

  @NonNull
  public final TextView tvAudioPoemName;

  @NonNull
  public final TextView tvAudioTotalTime;

  private BarPoemAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageButton audioListBtn,
      @NonNull ImageButton audioLoopBtn, @NonNull SeekBar audioSeekBar,
      @NonNull ImageButton audioStartBtn, @NonNull ProgressBar audioStartProgress,
      @NonNull LinearLayout barPoemAudioId, @NonNull ImageButton barPoemDownloadBtn,
      @NonNull TextView barPoemPlayOnlineText, @NonNull TextView tvAudioCurrentTime,
      @NonNull TextView tvAudioPoemName, @NonNull TextView tvAudioTotalTime) {
    this.rootView = rootView;
    this.audioListBtn = audioListBtn;
    this.audioLoopBtn = audioLoopBtn;
    this.audioSeekBar = audioSeekBar;
    this.audioStartBtn = audioStartBtn;
    this.audioStartProgress = audioStartProgress;
    this.barPoemAudioId = barPoemAudioId;
    this.barPoemDownloadBtn = barPoemDownloadBtn;
    this.barPoemPlayOnlineText = barPoemPlayOnlineText;
    this.tvAudioCurrentTime = tvAudioCurrentTime;
    this.tvAudioPoemName = tvAudioPoemName;
    this.tvAudioTotalTime = tvAudioTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarPoemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater with attachToRoot false, so it only shapes the root's layout
   * parameters; attaching is done separately by addView. With attachToParent true, parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static BarPoemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View view = inflater.inflate(R.layout.bar_poem_audio, parent, false);
    if (attachToParent) parent.addView(view);
    return BarPoemAudioBinding.bind(view);
  }

  /**
   * Walks the expected ids in a fixed order inside the labeled block; the first lookup returning
   * null breaks out with id still naming that view. ViewBindings.findChildViewById searches below
   * rootView, not rootView itself.
   */
  @NonNull
  public static BarPoemAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the id of the view that was
      // not found.
      id = R.id.audioListBtn;
      ImageButton audioListBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioListBtn == null) {
        break missingId;
      }

      id = R.id.audioLoopBtn;
      ImageButton audioLoopBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioLoopBtn == null) {
        break missingId;
      }

      id = R.id.audioSeekBar;
      SeekBar audioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekBar == null) {
        break missingId;
      }

      id = R.id.audioStartBtn;
      ImageButton audioStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioStartBtn == null) {
        break missingId;
      }

      id = R.id.audioStartProgress;
      ProgressBar audioStartProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioStartProgress == null) {
        break missingId;
      }

      // Taken from rootView itself rather than by id lookup, so no missing-view check applies to
      // it; a root that is not a LinearLayout throws ClassCastException here, before the remaining
      // lookups run.
      LinearLayout barPoemAudioId = (LinearLayout) rootView;

      id = R.id.bar_poem_download_btn;
      ImageButton barPoemDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (barPoemDownloadBtn == null) {
        break missingId;
      }

      id = R.id.bar_poem_play_online_text;
      TextView barPoemPlayOnlineText = ViewBindings.findChildViewById(rootView, id);
      if (barPoemPlayOnlineText == null) {
        break missingId;
      }

      id = R.id.tvAudioCurrentTime;
      TextView tvAudioCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvAudioPoemName;
      TextView tvAudioPoemName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioPoemName == null) {
        break missingId;
      }

      id = R.id.tvAudioTotalTime;
      TextView tvAudioTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTotalTime == null) {
        break missingId;
      }

      return new BarPoemAudioBinding((LinearLayout) rootView, audioListBtn, audioLoopBtn,
          audioSeekBar, audioStartBtn, audioStartProgress, barPoemAudioId, barPoemDownloadBtn,
          barPoemPlayOnlineText, tvAudioCurrentTime, tvAudioPoemName, tvAudioTotalTime);
    }
    // Reached only through a break. For example, if audioSeekBar is absent, id equals
    // R.id.audioSeekBar, getResourceName yields its full name in package:type/entry form, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
