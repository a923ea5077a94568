package com.google.android.material.appbar;

/** Stub so the JVM verifier can link SmartRefreshLayout's DesignUtil (the app has no Material Components). */
public class AppBarLayout extends android.widget.LinearLayout {
    public AppBarLayout(android.content.Context context) { super(context); }
    public interface OnOffsetChangedListener { void onOffsetChanged(AppBarLayout layout, int offset); }
    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {}
}
