/*
 * Shows the teaching materials of one classroom session in five tabs, each a fragment built with
 * the uuid from the intent. initView sets up the toolbar and then calls setupViewPager.
 * setupViewPager fills parallel title and fragment lists and hands them to a ViewPager tied to the
 * TabLayout. The presenter callbacks are empty because this screen sends no request itself, and
 * back presses are ignored while the media fragment reports playback.
 */
package com.pelnevel.android.class_record.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.R2;
import com.pelnevel.android.class_record.contract.ClassRecordView;
import com.pelnevel.android.class_record.presenter.ClassRecordPresenter;
import com.pelnevel.android.class_record.bean.ClassStudyRecordBean;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;
import com.pelnevel.android.class_record.fragment.BlackboardFragment;
import com.pelnevel.android.class_record.fragment.ClassFileFragment;
import com.pelnevel.android.class_record.fragment.ClassMediaFragment;
import com.pelnevel.android.class_record.fragment.PPTFragment;
import com.pelnevel.android.class_record.fragment.SnapshotFragment;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 教学内容
 */
@Route(path = RouteConstants.CLASS_RECORD_TEACH_CONTENT)
public class TeachContentActivity extends LyLearnBaseMvpActivity<ClassRecordPresenter> implements ClassRecordView {
    /**
     * Parallel to pageTitles: entry i of each list is tab i, so both must be appended in the same
     * order and to the same length.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> pageTitles = new ArrayList<>();

    /**
     * Set from the "uuid" extra that StudyRecordActivity and TeachRecordActivity put in their
     * bundles.
     */
    private String uuid = "";

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tabs)
    TabLayout tabs;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_teach_content;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        uuid = intent.getStringExtra("uuid");
        return true;
    }

    /**
     * Left empty, along with showStudyRecord below, because initData calls no presenter load
     * method.
     */
    @Override
    public void showTeachRecord(boolean isSuccess, String code, String message, ClassTeachRecordBean data) {

    }

    @Override
    public void showStudyRecord(boolean isSuccess, String code, String message, ClassStudyRecordBean data) {

    }

    /**
     * 初始化标签页和各页面
     */
    private void setupViewPager() {
        // Appends without clearing, so it must run only once; initView is its only caller.
        pageTitles.add(getString(R.string.learn_Class_record_PPT_page));
        pageTitles.add(getString(R.string.learn_Class_record_photo));
        pageTitles.add(getString(R.string.learn_Class_record_real_video));
        pageTitles.add(getString(R.string.learn_Class_record_blackboard_writing));
        pageTitles.add(getString(R.string.learn_Class_record_file));

        fragments.add(PPTFragment.newInstanceWithUuid(uuid));
        fragments.add(SnapshotFragment.newInstanceWithUuid(uuid));
        // The media fragment is also kept in a field because onBackPressed asks it whether
        // playback is running.
        mediaFragment = ClassMediaFragment.newInstanceWithUuid(uuid);
        fragments.add(mediaFragment);
        fragments.add(BlackboardFragment.newInstanceWithUuid(uuid));
        fragments.add(ClassFileFragment.newInstanceWithUuid(uuid));

        // getItem hands back the prebuilt instances from the list rather than creating new ones,
        // so each tab keeps the fragment made with uuid.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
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
                return pageTitles.get(position);
            }
        });

        // A limit equal to the list size, 5, covers every other tab, so all pages stay attached
        // while switching, including the media fragment that may be playing.
        viewPager.setOffscreenPageLimit(fragments.size());
        // The tabs take their labels from getPageTitle, that is, from pageTitles.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public void initView() {

        //状态栏颜色
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();

        //标题
        toolBar.setTitleText(getString(R.string.learn_Class_record_teach_content));
        //返回
        toolBar.setOnBackClickListener(this);

        //设置tab
        setupViewPager();
    }

    @Override
    public void initData() {

    }

    /**
     * Null until setupViewPager runs; onBackPressed dereferences it without a check.
     */
    private ClassMediaFragment mediaFragment;

    /**
     * 当返回键被按下，你可以通过重写onBackPressed()方法避免Activity被销毁
     */
    @Override
    public void onBackPressed() {
        // While media is playing the press is ignored entirely; otherwise finish() is called
        // directly instead of the default back handling.
        if (mediaFragment.isMediaPlaying()) {
            return;
        } else {
            finish();
        }
    }

    @Override
    protected ClassRecordPresenter createPresenter() {
        return new ClassRecordPresenter(this);
    }

    @Override
    public void initListener() {

    }

}
