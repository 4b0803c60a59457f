/*
 * Search result page that shows six TeachingResourcesFragment pages under a tab strip, one page
 * per resource type string. initView builds the fragments and titles lists, gives them to a
 * FragmentStatePagerAdapter on the custom pager, and then binds the tabs to that pager. Index i of
 * fragments is the page and index i of titles is its tab label, so the two lists must keep the
 * same length and order. Selecting a page clears the check-all state of that page, and the pager's
 * sliding flag is turned off.
 */
package com.pelnevel.android.teaching_res.fragment;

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
import com.pelnevel.android.teaching_res.R;
import com.pelnevel.android.teaching_res.R2;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：搜索页
 */
public class TeachingResSearchFragment extends LyLearnBaseFragment {

    @BindView(R2.id.tabs)
    TabLayout tabs;
    @BindView(R2.id.viewPager)
    CustomViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teaching_res_search;
    }

    /**
     * Appends to both lists rather than replacing them, so a second call would add six more pages.
     * It needs viewPager and tabs already bound, which is why initView calls it.
     */
    private void setupViewPager() {
        // Each page is created with a type string. The first page gets the empty string and pairs
        // with the "all" title added below; the others pair with their titles in the same order.
        fragments.add(TeachingResourcesFragment.newInstance(""));
        fragments.add(TeachingResourcesFragment.newInstance("image"));
        fragments.add(TeachingResourcesFragment.newInstance("video"));
        fragments.add(TeachingResourcesFragment.newInstance("audio"));
        fragments.add(TeachingResourcesFragment.newInstance("doc"));
        fragments.add(TeachingResourcesFragment.newInstance("other"));
        titles.add(getString(R.string.learn_all));
        titles.add(getString(R.string.learn_The_picture));
        titles.add(getString(R.string.learn_video));
        titles.add(getString(R.string.learn_audio));
        titles.add(getString(R.string.learn_The_document));
        titles.add(getString(R.string.learn_other));
        // getItem returns the instances already built in fragments instead of creating new ones,
        // so the adapter hands back the same fragment objects each time.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Clears the check-all state of the page that has just been selected. The
                // instanceof guard stops a cast failure if the list ever holds another fragment
                // type.
                if (fragments.get(i) instanceof TeachingResourcesFragment) {
                    ((TeachingResourcesFragment) fragments.get(i)).setAllChecked(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The limit equals the page count (6), so every page stays attached once created and is
        // not torn down and rebuilt when the user moves away from it.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Turns the pager's sliding flag off through the null-safe helper below.
        setSlidingEnabled(false);
        tabs.setupWithViewPager(viewPager);
    }

    /**
     * The null check lets this be called before the views are bound or after they are cleared; in
     * that case the call does nothing.
     */
    public void setSlidingEnabled(boolean enabled) {
        if (null != viewPager) {
            viewPager.setSlidingEnable(enabled);
        }
    }

    @Override
    public boolean checkArguments(Bundle bundle) {
        return true;
    }

    @Override
    public void initView() {
        setupViewPager();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

}
