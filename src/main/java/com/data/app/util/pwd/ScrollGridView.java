/*
 * GridView subclass with only the layout-inflation constructor and no added behavior.
 */
package com.data.app.util.pwd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ScrollGridView extends GridView {
    public ScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
