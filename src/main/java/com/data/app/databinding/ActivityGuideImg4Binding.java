/*
 * Binds the activity_guide_img4 layout: a ConstraintLayout root with a bottom image, a top image
 * and the loginStartBtn image. inflate builds the views and calls bind, which finds the three
 * children by id in order. If one is missing, bind throws a NullPointerException naming that id,
 * so every field of a returned binding is non-null.
 */
package com.data.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.data.app.R;

public final class ActivityGuideImg4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottom1Img;

  @NonNull
  public final ImageView guideTop;

  @NonNull
  public final ImageView loginStartBtn;

  private ActivityGuideImg4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottom1Img, @NonNull ImageView guideTop,
      @NonNull ImageView loginStartBtn) {
    this.rootView = rootView;
    this.bottom1Img = bottom1Img;
    this.guideTop = guideTop;
    this.loginStartBtn = loginStartBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideImg4Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideImg4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does when asked, so the parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_guide_img4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideImg4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id still naming the missing view, and the return below is
    // skipped.
    missingId: {
      id = R.id.bottom1_img;
      ImageView bottom1Img = rootView.findViewById(id);
      if (bottom1Img == null) {
        break missingId;
      }

      id = R.id.guide_top;
      ImageView guideTop = rootView.findViewById(id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.login_start_btn;
      ImageView loginStartBtn = rootView.findViewById(id);
      if (loginStartBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityGuideImg4Binding((ConstraintLayout) rootView, bottom1Img, guideTop,
          loginStartBtn);
    }
    // Reached only after a break, turning the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
