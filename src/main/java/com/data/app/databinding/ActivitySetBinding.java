/*
 * Binds the activity_set layout: a LinearLayout root, one nested LinearLayout and two TextViews,
 * each required by id. Construction runs from inflate to bind to the private constructor. bind
 * returns only when llBtnPwd, tvLoginOut and tvVer, checked in that order, are all found.
 * Otherwise it throws, naming the first one missing.
 */
package com.data.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.data.app.R;

public final class ActivitySetBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * A nested LinearLayout found by the id llBtnPwd; it is a different view from the root
     * LinearLayout, although both share a type.
     */
    public final LinearLayout llBtnPwd;
    public final TextView tvLoginOut;
    public final TextView tvVer;

    private ActivitySetBinding(
            LinearLayout rootView,
            LinearLayout llBtnPwd,
            TextView tvLoginOut,
            TextView tvVer) {
        this.rootView = rootView;
        this.llBtnPwd = llBtnPwd;
        this.tvLoginOut = tvLoginOut;
        this.tvVer = tvVer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false so that the layout root is returned; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null rootView fails on the first findViewById with a bare NullPointerException, before any
     * id can be named.
     */
    public static ActivitySetBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.llBtnPwd;
            LinearLayout llBtnPwd = rootView.findViewById(id);
            if (llBtnPwd == null) {
                break missingId;
            }

            id = R.id.tvLoginOut;
            TextView tvLoginOut = rootView.findViewById(id);
            if (tvLoginOut == null) {
                break missingId;
            }

            id = R.id.tvVer;
            TextView tvVer = rootView.findViewById(id);
            if (tvVer == null) {
                break missingId;
            }

            return new ActivitySetBinding(
                    (LinearLayout) rootView,
                    llBtnPwd,
                    tvLoginOut,
                    tvVer);
        }
        // For example, a layout lacking only tvVer passes the first two checks, leaves id at
        // tvVer, and the message names tvVer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
