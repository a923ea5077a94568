/*
 * Gives typed access to the four text views and one divider view of the dialog_save_body layout,
 * whose root is a ConstraintLayout. Inflating and binding are separate steps: both inflate
 * overloads end in bind, and bind can also be called on a view tree built elsewhere. bind looks up
 * the five IDs in a fixed order and stops at the first one not found. Callers therefore get either
 * a fully populated instance or a NullPointerException.
 */
package com.data.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.data.app.R;

public final class DialogSaveBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView dialogHint;

  @NonNull
  public final TextView dialogQuitroomTopHint;

  @NonNull
  public final TextView okText;

  /**
   * Typed only as View, so any widget class carrying view_line1 satisfies the lookup and no cast
   * can fail for it.
   */
  @NonNull
  public final View viewLine1;

  private DialogSaveBodyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView dialogHint, @NonNull TextView dialogQuitroomTopHint,
      @NonNull TextView okText, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.dialogHint = dialogHint;
    this.dialogQuitroomTopHint = dialogQuitroomTopHint;
    this.okText = okText;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_save_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveBodyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.dialog_hint;
      TextView dialogHint = (TextView) rootView.findViewById(id);
      if (dialogHint == null) {
        break missingId;
      }

      id = R.id.dialog_quitroom_top_hint;
      TextView dialogQuitroomTopHint = (TextView) rootView.findViewById(id);
      if (dialogQuitroomTopHint == null) {
        break missingId;
      }

      id = R.id.ok_text;
      TextView okText = (TextView) rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      return new DialogSaveBodyBinding((ConstraintLayout) rootView, cancelText, dialogHint,
          dialogQuitroomTopHint, okText, viewLine1);
    }
    // Example: if ok_text is absent, id still holds R.id.ok_text and the message reads "Missing
    // required view with ID: <package>:id/ok_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
