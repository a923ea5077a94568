package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the scanning kit's camera view (no camera device here): a view that keeps the
 * light switch, and passes each code that a run shows to the camera through decode(...) to the
 * result callback of every scanner view on screen.
 */
public class RemoteView extends FrameLayout {
    private static final List<RemoteView> ATTACHED = new ArrayList<>();
    private OnResultCallback mCallback;
    private boolean mLight;

    private RemoteView(Activity activity) {
        super(activity);
    }

    public static class Builder {
        private Activity mActivity;

        public Builder setContext(Activity activity) {
            mActivity = activity;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(mActivity);
        }
    }

    public void setOnResultCallback(OnResultCallback callback) {
        mCallback = callback;
    }

    public boolean switchLight() {
        mLight = !mLight;
        return mLight;
    }

    /** The camera sees a code: every scanner view on screen decodes it. */
    public static void decode(String text) {
        for (RemoteView view : new ArrayList<>(ATTACHED)) {
            if (view.mCallback != null) {
                view.mCallback.onResult(new HmsScan[]{new HmsScan(text)});
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ATTACHED.add(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        ATTACHED.remove(this);
        super.onDetachedFromWindow();
    }
}
