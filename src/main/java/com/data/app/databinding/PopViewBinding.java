/*
 * Binds the pop_view layout, whose root is a RelativeLayout, to typed fields for six numbered text
 * views, a ScrollGridView, two LinearLayout containers, a close image and two more text views.
 * Callers get an instance through inflate, which creates the tree and passes it to bind, or by
 * calling bind on an existing tree. bind resolves the twelve children one at a time and stops at
 * the first missing one, so a returned instance never holds a null field. The fields are final, so
 * a binding stays tied to the views of the tree it was built from.
 */
package com.data.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.data.app.R;
import com.data.app.util.pwd.ScrollGridView;

public final class PopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the six numbered text views has its own field, one per ID from number_1_textView to
   * number_6_textView, and bind looks each one up separately.
   */
  @NonNull
  public final TextView number1TextView;

  @NonNull
  public final TextView number2TextView;

  @NonNull
  public final TextView number3TextView;

  @NonNull
  public final TextView number4TextView;

  @NonNull
  public final TextView number5TextView;

  @NonNull
  public final TextView number6TextView;

  /**
   * The view with ID numbers_gridView must be a ScrollGridView or a subclass. The generic result
   * of findViewById is cast on assignment and would throw ClassCastException otherwise.
   */
  @NonNull
  public final ScrollGridView numbersGridView;

  @NonNull
  public final LinearLayout poRlTop;

  @NonNull
  public final TextView popCardnum;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final TextView popTvZhifumima;

  private PopViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView number1TextView,
      @NonNull TextView number2TextView, @NonNull TextView number3TextView,
      @NonNull TextView number4TextView, @NonNull TextView number5TextView,
      @NonNull TextView number6TextView, @NonNull ScrollGridView numbersGridView,
      @NonNull LinearLayout poRlTop, @NonNull TextView popCardnum, @NonNull ImageView popClose,
      @NonNull LinearLayout popLayout, @NonNull TextView popTvZhifumima) {
    this.rootView = rootView;
    this.number1TextView = number1TextView;
    this.number2TextView = number2TextView;
    this.number3TextView = number3TextView;
    this.number4TextView = number4TextView;
    this.number5TextView = number5TextView;
    this.number6TextView = number6TextView;
    this.numbersGridView = numbersGridView;
    this.poRlTop = poRlTop;
    this.popCardnum = popCardnum;
    this.popClose = popClose;
    this.popLayout = popLayout;
    this.popTvZhifumima = popTvZhifumima;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, so
    // attachToParent true with a null parent is not permitted.
    View root = inflater.inflate(R.layout.pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and id is overwritten before each one.
    // When several children are absent, only the first in this order is reported; for example,
    // number_1_textView is reported ahead of pop_close.
    missingId: {
      id = R.id.number_1_textView;
      TextView number1TextView = rootView.findViewById(id);
      if (number1TextView == null) {
        break missingId;
      }

      id = R.id.number_2_textView;
      TextView number2TextView = rootView.findViewById(id);
      if (number2TextView == null) {
        break missingId;
      }

      id = R.id.number_3_textView;
      TextView number3TextView = rootView.findViewById(id);
      if (number3TextView == null) {
        break missingId;
      }

      id = R.id.number_4_textView;
      TextView number4TextView = rootView.findViewById(id);
      if (number4TextView == null) {
        break missingId;
      }

      id = R.id.number_5_textView;
      TextView number5TextView = rootView.findViewById(id);
      if (number5TextView == null) {
        break missingId;
      }

      id = R.id.number_6_textView;
      TextView number6TextView = rootView.findViewById(id);
      if (number6TextView == null) {
        break missingId;
      }

      id = R.id.numbers_gridView;
      ScrollGridView numbersGridView = rootView.findViewById(id);
      if (numbersGridView == null) {
        break missingId;
      }

      id = R.id.po_rl_top;
      LinearLayout poRlTop = rootView.findViewById(id);
      if (poRlTop == null) {
        break missingId;
      }

      id = R.id.pop_cardnum;
      TextView popCardnum = rootView.findViewById(id);
      if (popCardnum == null) {
        break missingId;
      }

      id = R.id.pop_close;
      ImageView popClose = rootView.findViewById(id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.pop_tv_zhifumima;
      TextView popTvZhifumima = rootView.findViewById(id);
      if (popTvZhifumima == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout, even
      // when all twelve children were found.
      return new PopViewBinding((RelativeLayout) rootView, number1TextView, number2TextView,
          number3TextView, number4TextView, number5TextView, number6TextView, numbersGridView,
          poRlTop, popCardnum, popClose, popLayout, popTvZhifumima);
    }
    // getResourceName converts the integer ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
