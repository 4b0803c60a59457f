/*
 * Hosts a tab bar over a non-swipeable pager of six MyCloudDiskFragment pages, one for each type
 * filter (empty, image, video, audio, doc, other), titled from string resources. initView calls
 * setupPages once the views are bound. That method fills two parallel lists, wires the pager
 * adapter and page-change listener, keeps every page alive, and links the tabs to the pager.
 */
package com.pelnevel.android.cloud.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.base.widget.CustomViewPager;
import com.pelnevel.android.cloud.R;
import com.pelnevel.android.cloud.R2;

import java.util.ArrayList;
import java.util.List;

public class CloudSearchFragment extends LyLearnBaseFragment{

    @BindView(R2.id.tabs)
    TabLayout tabs;
    @BindView(R2.id.viewPager)
    CustomViewPager viewPager;

    /**
     * Index-aligned with titles: position 0 is the unfiltered page under learn_all, position 1 is
     * the "image" page under learn_The_picture, and so on through position 5.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloud_search;
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        return true;
    }

    /**
     * Both lists are only appended to, so the six adds to each must stay in the same order for
     * pages and titles to match by position.
     */
    private void setupPages(){
        fragments.add(MyCloudDiskFragment.newInstance(""));
        fragments.add(MyCloudDiskFragment.newInstance("image"));
        fragments.add(MyCloudDiskFragment.newInstance("video"));
        fragments.add(MyCloudDiskFragment.newInstance("audio"));
        fragments.add(MyCloudDiskFragment.newInstance("doc"));
        fragments.add(MyCloudDiskFragment.newInstance("other"));
        titles.add(getString(R.string.learn_all));
        titles.add(getString(R.string.learn_The_picture));
        titles.add(getString(R.string.learn_video));
        titles.add(getString(R.string.learn_audio));
        titles.add(getString(R.string.learn_The_document));
        titles.add(getString(R.string.learn_other));
        // The adapter reads both lists at call time, so its count and titles come straight from
        // their current contents.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each time a page becomes current, selectAll(false) is called on that page.
                if(fragments.get(position) instanceof MyCloudDiskFragment){
                    ((MyCloudDiskFragment)fragments.get(position)).selectAll(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit equal to the page count (6) keeps every page alive, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Swiping is turned off, so pages change only through the tabs.
        setSwipeEnabled(false);
        // This runs after setAdapter so the tabs are built from the adapter's getPageTitle values.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        setupPages();
    }

    public void setSwipeEnabled(boolean enabled) {
        // The guard covers calls made before the pager is bound or after unbinding.
        if(viewPager != null){
            viewPager.setSlidingEnable(enabled);
        }
    }

    @Override
    public void initData() {

    }
}
