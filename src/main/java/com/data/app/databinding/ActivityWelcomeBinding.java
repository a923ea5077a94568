/*
 * Binds the activity_welcome layout, which requires no child views: the binding holds only the
 * RelativeLayout root. inflate reads the layout and passes its root to bind, which checks it for
 * null and casts it.
 */
package com.data.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.data.app.R;

public final class ActivityWelcomeBinding implements ViewBinding {

    private final RelativeLayout rootView;

    private ActivityWelcomeBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWelcomeBinding bind(View rootView) {
        // With no child lookups that could fail, this check is the only place a null root is
        // caught; the message is just rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a RelativeLayout.
        return new ActivityWelcomeBinding((RelativeLayout) rootView);
    }
}
