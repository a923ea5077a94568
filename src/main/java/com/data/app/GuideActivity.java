/*
 * Shows four guide pages in a ViewPager; the start button on the last page stores the "isfrist"
 * flag in MMKV and moves on to LoginActivity. The pages are inflated once, up front, and served by
 * an inline PagerAdapter that uses each page's root view as its own key.
 */
package com.data.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.data.app.databinding.ActivityGuideBinding;
import com.data.app.databinding.ActivityGuideImg1Binding;
import com.data.app.databinding.ActivityGuideImg2Binding;
import com.data.app.databinding.ActivityGuideImg3Binding;
import com.data.app.databinding.ActivityGuideImg4Binding;

/**
 * 引导页：四页，最后一页进入登录
 */
public class GuideActivity extends BaseActivity {
    private ActivityGuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The fourth page's binding is kept in a variable so its button can be wired before the
        // page goes into the array.
        ActivityGuideImg4Binding img4Binding = ActivityGuideImg4Binding.inflate(getLayoutInflater());
        img4Binding.loginStartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mmkv.encode("isfrist", true);
                turnToActivity(LoginActivity.class, true);
            }
        });
        View[] pages = {ActivityGuideImg1Binding.inflate(getLayoutInflater()).getRoot(),
                ActivityGuideImg2Binding.inflate(getLayoutInflater()).getRoot(),
                ActivityGuideImg3Binding.inflate(getLayoutInflater()).getRoot(),
                img4Binding.getRoot()};
        binding.mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the view itself as the key, so an identity check is
                // enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages are reused from the array, so a view leaving the pager must be detached
                // here; a view that still has a parent could not be added again later.
                container.removeView((View) object);
            }
        });
    }
}
