/*
 * Reads the picture list and options from the launching intent, then gives a ViewPager an adapter
 * that creates one image view per page when the pager asks for it and removes that view when the
 * pager drops it. The page listener and the first jump both go through showCount, so the counter
 * always matches the page on screen.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Full-screen pictures to swipe through. Extras: "pics" (String[]), "index" (the first shown),
 * "isHead" (the pictures are avatars: they wait on the default avatar) and "userName". The
 * counter reads "i/n"; a tap on a picture closes the screen.
 */
public class PhotoPagerActivity extends MagBaseActivity {
    private String[] pics;
    private TextView countV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_pager);
        // A missing "pics" extra becomes an empty array, so getCount, the clamp below and
        // showCount never see null.
        pics = getIntent().getStringArrayExtra("pics");
        if (pics == null) {
            pics = new String[0];
        }
        // Read once here and captured by the adapter, so every page of one screen uses the same
        // placeholder.
        final int placeholder = getIntent().getBooleanExtra("isHead", false) ? R.drawable.default_avatar : R.color.image_def;
        countV = findViewById(R.id.count);
        ((TextView) findViewById(R.id.user_name)).setText(getIntent().getStringExtra("userName"));
        ViewPager pagerV = findViewById(R.id.pager);
        pagerV.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.length;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FrescoImageView picV = new FrescoImageView(container.getContext());
                picV.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Each page gets a fresh view, and the placeholder shows until its picture has
                // loaded.
                picV.loadView(pics[position], placeholder);
                picV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(picV);
                // The view itself is the page key, which is why isViewFromObject compares by
                // identity and destroyItem can remove the key directly.
                return picV;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        pagerV.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        // Clamps the requested start into 0..length-1: with 3 pictures, index 5 gives min(5, 2) =
        // 2; with none, min(x, -1) is -1 and the max lifts it to 0.
        int index = Math.max(0, Math.min(getIntent().getIntExtra("index", 0), pics.length - 1));
        pagerV.setCurrentItem(index, false);
        // A jump to page 0, which is already current, fires no onPageSelected, so the counter is
        // set here directly.
        showCount(index);
    }

    private void showCount(int position) {
        // position is 0-based, so the first page reads "1/n"; an empty list shows nothing instead
        // of "1/0".
        countV.setText(pics.length == 0 ? "" : (position + 1) + "/" + pics.length);
    }
}
