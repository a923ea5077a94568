/*
 * Gives typed access to the item_view_input_group_code layout: a delete ImageView, a text view and
 * the RelativeLayout root. inflate builds the tree and calls bind. bind looks up the two child IDs
 * and throws a NullPointerException naming the first one missing. numberRootView is exposed as a
 * field but refers to the root itself.
 */
package com.data.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.data.app.R;

public final class ItemViewInputGroupCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView numberDeleteImageView;

  /**
   * Same object as rootView and the one getRoot returns; bind never looks it up.
   */
  @NonNull
  public final RelativeLayout numberRootView;

  @NonNull
  public final TextView numberTextView;

  private ItemViewInputGroupCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView numberDeleteImageView, @NonNull RelativeLayout numberRootView,
      @NonNull TextView numberTextView) {
    this.rootView = rootView;
    this.numberDeleteImageView = numberDeleteImageView;
    this.numberRootView = numberRootView;
    this.numberTextView = numberTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewInputGroupCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewInputGroupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_input_group_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewInputGroupCodeBinding bind(@NonNull View rootView) {
    // Only the two child lookups assign id, so the error can name number_delete_imageView or
    // number_textView but never the root's ID.
    int id;
    missingId: {
      id = R.id.number_delete_imageView;
      ImageView numberDeleteImageView = (ImageView) rootView.findViewById(id);
      if (numberDeleteImageView == null) {
        break missingId;
      }

      // The root layout itself is the number_rootView
      RelativeLayout numberRootView = (RelativeLayout) rootView;

      id = R.id.number_textView;
      TextView numberTextView = (TextView) rootView.findViewById(id);
      if (numberTextView == null) {
        break missingId;
      }

      // Both root arguments are one object. A root that is not a RelativeLayout has already failed
      // at the earlier numberRootView cast, right after the delete image lookup.
      return new ItemViewInputGroupCodeBinding((RelativeLayout) rootView, numberDeleteImageView,
          numberRootView, numberTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
