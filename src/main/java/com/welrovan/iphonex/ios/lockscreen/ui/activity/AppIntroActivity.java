/*
 * Fills pagerList with three picture and subtitle pairs, in page order. The subtitle of whichever
 * page ViewPager2 selects is shown in a separate TextView. The pager's IntroPagerAdapter and the
 * Next button's MainClickListener (code 0) both receive this activity.
 */
package com.welrovan.iphonex.ios.lockscreen.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import databinding.SixViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppIntroModel;

import java.util.ArrayList;

import app.ui.hiddenapps.IntroPagerAdapter;
import app.ui.hiddenapps.MainClickListener;

/**
 * First-run intro: pages of pictures with their subtitles; Next pages on and, after the last,
 * opens the wallpaper choice.
 */
public final class AppIntroActivity extends AppCompatActivity {
    public static int DEFAULT_INDEX;
    /** d = the ViewPager2. */
    public SixViewBinding binding;
    public final ArrayList<AppIntroModel> pagerList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_intro);
        View root = getWindow().getDecorView();
        // The order of these adds is the page order; page i takes its subtitle from
        // pagerList.get(i).
        pagerList.add(new AppIntroModel(getDrawable(R.drawable.intro_1), getString(R.string.intro_1)));
        pagerList.add(new AppIntroModel(getDrawable(R.drawable.intro_2), getString(R.string.intro_2)));
        pagerList.add(new AppIntroModel(getDrawable(R.drawable.intro_3), getString(R.string.intro_3)));
        ViewPager2 pager = root.findViewById(R.id.introViewPager);
        binding = new SixViewBinding(root, null, null, pager, null, null, 0);
        TextView subTitle = root.findViewById(R.id.txtSubTitle);
        // Set directly, so page 0 has its text at start without waiting for a page callback.
        subTitle.setText(pagerList.get(0).strSubTitle);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // position indexes pagerList, so the adapter must never show more pages than
                // pagerList holds.
                subTitle.setText(pagerList.get(position).strSubTitle);
            }
        });
        // The callback is registered before the adapter is set, so a selection made while the
        // adapter is attached still updates the subtitle.
        pager.setAdapter(new IntroPagerAdapter(this));
        root.findViewById(R.id.btnNext).setOnClickListener(new MainClickListener(this, 0));
    }
}
