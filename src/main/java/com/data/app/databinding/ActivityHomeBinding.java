/*
 * Holds the views of the activity_home layout: the root LinearLayout plus a CommonFragmentTabHost
 * and a FrameLayout found by id. Both inflate overloads end in bind, which is also the entry point
 * for a root inflated elsewhere. bind either returns a binding whose fields are all non-null or
 * throws, naming the first id it could not find.
 */
package com.data.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.data.app.R;
import com.data.app.view.CommonFragmentTabHost;

public final class ActivityHomeBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final CommonFragmentTabHost cfTabHost;
    public final FrameLayout flMain;

    private ActivityHomeBinding(
            LinearLayout rootView,
            CommonFragmentTabHost cfTabHost,
            FrameLayout flMain) {
        this.rootView = rootView;
        this.cfTabHost = cfTabHost;
        this.flMain = flMain;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the call return the layout's own root, which
        // bind needs. Attaching is done by hand afterwards, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHomeBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.cfTabHost;
            CommonFragmentTabHost cfTabHost = rootView.findViewById(id);
            if (cfTabHost == null) {
                break missingId;
            }

            id = R.id.flMain;
            FrameLayout flMain = rootView.findViewById(id);
            if (flMain == null) {
                break missingId;
            }

            return new ActivityHomeBinding(
                    (LinearLayout) rootView,
                    cfTabHost,
                    flMain);
        }
        // id still holds the last id tried, so if both views are absent the message names
        // cfTabHost, the first lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
