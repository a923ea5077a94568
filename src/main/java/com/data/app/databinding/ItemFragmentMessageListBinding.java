/*
 * Gives typed access to one row of the item_fragment_message_list layout: a circular image inside
 * a RelativeLayout, an ImageView and three text views under a ConstraintLayout root. Each inflate
 * overload builds a new row and passes it to bind, while bind alone can wrap a row view that
 * already exists. bind looks up the six IDs in a fixed order and throws a NullPointerException
 * naming the first one not found. A returned instance therefore has all six fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.data.app.R;
import com.data.app.view.CircleImageView;

public final class ItemFragmentMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by item_message_img; the cast needs the view under that ID to be the custom
   * CircleImageView.
   */
  @NonNull
  public final CircleImageView itemMessageImg;

  /**
   * Looked up by its own ID, not derived from itemMessageImg, so bind checks it even when the
   * image view is found.
   */
  @NonNull
  public final RelativeLayout itemMessageImgLayout;

  @NonNull
  public final ImageView itemMessageRed;

  @NonNull
  public final TextView itemMessageSubTitle;

  @NonNull
  public final TextView itemMessageTime;

  @NonNull
  public final TextView itemMessageTitle;

  private ItemFragmentMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemMessageImg, @NonNull RelativeLayout itemMessageImgLayout,
      @NonNull ImageView itemMessageRed, @NonNull TextView itemMessageSubTitle,
      @NonNull TextView itemMessageTime, @NonNull TextView itemMessageTitle) {
    this.rootView = rootView;
    this.itemMessageImg = itemMessageImg;
    this.itemMessageImgLayout = itemMessageImgLayout;
    this.itemMessageRed = itemMessageRed;
    this.itemMessageSubTitle = itemMessageSubTitle;
    this.itemMessageTime = itemMessageTime;
    this.itemMessageTitle = itemMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's LayoutParams here. With attachToParent
    // true the row is added afterwards by addView, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sits in this labeled block; a break jumps past the return to the error path.
    missingId: {
      id = R.id.item_message_img;
      CircleImageView itemMessageImg = (CircleImageView) rootView.findViewById(id);
      if (itemMessageImg == null) {
        break missingId;
      }

      id = R.id.item_message_img_layout;
      RelativeLayout itemMessageImgLayout = (RelativeLayout) rootView.findViewById(id);
      if (itemMessageImgLayout == null) {
        break missingId;
      }

      id = R.id.item_message_red;
      ImageView itemMessageRed = (ImageView) rootView.findViewById(id);
      if (itemMessageRed == null) {
        break missingId;
      }

      id = R.id.item_message_sub_title;
      TextView itemMessageSubTitle = (TextView) rootView.findViewById(id);
      if (itemMessageSubTitle == null) {
        break missingId;
      }

      id = R.id.item_message_time;
      TextView itemMessageTime = (TextView) rootView.findViewById(id);
      if (itemMessageTime == null) {
        break missingId;
      }

      id = R.id.item_message_title;
      TextView itemMessageTitle = (TextView) rootView.findViewById(id);
      if (itemMessageTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a row view of another class throws
      // ClassCastException here, after all six lookups have succeeded.
      return new ItemFragmentMessageListBinding((ConstraintLayout) rootView, itemMessageImg,
          itemMessageImgLayout, itemMessageRed, itemMessageSubTitle, itemMessageTime,
          itemMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
