package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the banner view (its 1.4 API): one page a image, filled through the ImageLoader;
 * only the current page shows, and with auto play the next one follows after the delay time.
 */
public class Banner extends FrameLayout {
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;
    private final List<Object> mImages = new ArrayList<>();
    private int mDelayTime = 2000;
    private boolean mAutoPlay = true;
    private int mCurrent;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            show((mCurrent + 1) % mImages.size());
            postDelayed(this, mDelayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        mImages.clear();
        mImages.addAll(images);
        return this;
    }

    public Banner setBannerAnimation(Transformer transformer) {
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    /**
     * The gravity is ignored because this stub draws no page indicator, while the library places
     * its indicator by it.
     */
    public Banner setIndicatorGravity(int gravity) {
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    public Banner start() {
        removeCallbacks(mNext);
        removeAllViews();
        for (int i = 0; i < mImages.size(); i++) {
            final int position = i;
            ImageView page = mImageLoader.createImageView(getContext());
            mImageLoader.displayImage(getContext(), mImages.get(i), page);
            page.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.OnBannerClick(position);
                }
            });
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        show(0);
        if (mAutoPlay && mImages.size() > 1) {
            postDelayed(mNext, mDelayTime);
        }
        return this;
    }

    private void show(int position) {
        mCurrent = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
    }
}
