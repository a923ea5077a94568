/*
 * Binds the activity_web layout, whose root is a LinearLayout, to a RelativeLayout found by the id
 * root and a TextView found by title_texttt. inflate delegates to bind. bind looks up both ids in
 * order and throws naming the first one it cannot find.
 */
package com.data.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.data.app.R;

public final class ActivityWebBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * This is not the binding root. It is a child view whose id is root, while getRoot returns
     * rootView, the LinearLayout passed to bind.
     */
    public final RelativeLayout root;
    public final TextView titleTexttt;

    private ActivityWebBinding(
            LinearLayout rootView,
            RelativeLayout root,
            TextView titleTexttt) {
        this.rootView = rootView;
        this.root = root;
        this.titleTexttt = titleTexttt;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false so that the layout root is returned; the addView below needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWebBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.root;
            RelativeLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }

            id = R.id.title_texttt;
            TextView titleTexttt = rootView.findViewById(id);
            if (titleTexttt == null) {
                break missingId;
            }

            return new ActivityWebBinding(
                    (LinearLayout) rootView,
                    root,
                    titleTexttt);
        }
        // id holds root or title_texttt, whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
