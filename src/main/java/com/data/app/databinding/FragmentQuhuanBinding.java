/*
 * Gives typed access to the views of the fragment_quhuan layout: a nested RelativeLayout, a
 * SwipeRecyclerView and three text views under a RelativeLayout root. inflate builds the tree and
 * hands it to bind. bind resolves the five IDs in declaration order, stops at the first one absent
 * and throws a NullPointerException that names it. An instance therefore never holds a null view.
 */
package com.data.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.data.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentQuhuanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addressBookTopLayout;

  /**
   * SwipeRecyclerView from the yanzhenjie library. Only the lookup and cast happen here; there is
   * no adapter or swipe setup.
   */
  @NonNull
  public final SwipeRecyclerView fragmentMessageList;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumCon;

  private FragmentQuhuanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addressBookTopLayout,
      @NonNull SwipeRecyclerView fragmentMessageList, @NonNull TextView messageTitle,
      @NonNull TextView tvNum, @NonNull TextView tvNumCon) {
    this.rootView = rootView;
    this.addressBookTopLayout = addressBookTopLayout;
    this.fragmentMessageList = fragmentMessageList;
    this.messageTitle = messageTitle;
    this.tvNum = tvNum;
    this.tvNumCon = tvNumCon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuhuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuhuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's root view rather than parent.
    // Attachment, if requested, happens through addView below.
    View root = inflater.inflate(R.layout.fragment_quhuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuhuanBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved, so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.address_book_top_layout;
      RelativeLayout addressBookTopLayout = (RelativeLayout) rootView.findViewById(id);
      if (addressBookTopLayout == null) {
        break missingId;
      }

      id = R.id.fragment_message_list;
      SwipeRecyclerView fragmentMessageList = (SwipeRecyclerView) rootView.findViewById(id);
      if (fragmentMessageList == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = (TextView) rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumCon;
      TextView tvNumCon = (TextView) rootView.findViewById(id);
      if (tvNumCon == null) {
        break missingId;
      }

      return new FragmentQuhuanBinding((RelativeLayout) rootView, addressBookTopLayout,
          fragmentMessageList, messageTitle, tvNum, tvNumCon);
    }
    // Example: if fragment_message_list is missing, the first lookup passes and the second breaks,
    // so id is R.id.fragment_message_list and the message ends in id/fragment_message_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
