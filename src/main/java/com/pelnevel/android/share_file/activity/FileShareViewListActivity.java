/*
 * Opens a received share by its id and lists the shared files. checkIntent requires a non-empty
 * "fileSharedId" extra. initView blanks the title, attaches the adapter and hides the bottom bar.
 * initData switches to a full-screen status bar and asks the presenter for the share.
 * onShareOpened restores the status bar; on success it titles the toolbar by source type, shows
 * the creator and file count, fills the list, and decides whether the bottom bar appears. Tapping
 * a file opens it unless its status marks it as deleted.
 */
package com.pelnevel.android.share_file.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.utils.FileOpenUtils;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.share_file.R;
import com.pelnevel.android.share_file.R2;
import com.pelnevel.android.share_file.api.FileShareOpenView;
import com.pelnevel.android.share_file.adapter.FileShareViewListAdapter;
import com.pelnevel.android.share_file.presenter.FileShareOpenPresenter;
import com.pelnevel.android.share_file.bean.FileShareOpenBean;

public class FileShareViewListActivity extends LyLearnBaseMvpActivity<FileShareOpenPresenter>
        implements FileShareOpenView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.ivHead)
    LyCustomUserAvatar ivHead;
    @BindView(R2.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.tvNumber)
    TextView tvNumber;
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R2.id.tvShareDisk)
    TextView tvShareDisk;
    @BindView(R2.id.tvShareWeChat)
    TextView tvShareWeChat;

    /**
     * Created with the field so that the click listener set in initListener and the adapter
     * attached in initView are the same instance.
     */
    private FileShareViewListAdapter resourceAdapter = new FileShareViewListAdapter();
    /**
     * Null until a share opens successfully; the bottom buttons return early while it is null.
     */
    private FileShareOpenBean shareOpenBean;
    /**
     * From the intent extra; checkIntent rejects null or empty values, and initData passes it to
     * fetchFileShare.
     */
    private String fileSharedId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_share_view_list;
    }

    @Override
    public boolean checkIntent(Intent paramIntent) {
        fileSharedId = paramIntent.getStringExtra("fileSharedId");
        return !TextUtils.isEmpty(fileSharedId);
    }

    @Override
    protected FileShareOpenPresenter createPresenter() {
        return new FileShareOpenPresenter(this);
    }

    @Override
    public void initListener() {
        tvShareDisk.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (shareOpenBean == null) {
                    return;
                }

            }
        });

        tvShareWeChat.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (shareOpenBean == null) {
                    return;
                }

            }
        });
        // Item clicks are forwarded to onItemClick together with the adapter, which supplies the
        // clicked item.
        resourceAdapter.setOnItemClickListener(((adapter, view, position) -> onItemClick(adapter, view, position)));

    }

    @Override
    public void onShareOpened(boolean state, String message, FileShareOpenBean shareBean) {
        // Undoes the full-screen status bar set in initData, whether the fetch succeeded or not.
        resetStatusBar();
        if (state) {
            // Stored even when null; a null share skips every view update below.
            this.shareOpenBean = shareBean;
            if (shareBean != null) {
                // Same mapping as the share-creation screen: types 0, 1 and 2 get their own title,
                // and anything else gets the generic share title.
                if (shareOpenBean.sourceType == 0) {
                    toolBar.setTitleText(getString(R.string.learn_My_cloud_disk));
                } else if (shareOpenBean.sourceType == 1) {
                    toolBar.setTitleText(getString(R.string.learn_Teaching_res));
                } else if (shareOpenBean.sourceType == 2) {
                    toolBar.setTitleText(getString(R.string.learn_Learning_resources));
                } else {
                    toolBar.setTitleText(getString(R.string.learn_Share));
                }
                ivHead.showImage(shareOpenBean.headUrl, shareOpenBean.creatorName);
                tvName.setText(String.format(getString(R.string.learn_Who_share), shareOpenBean.creatorName));
                // The count comes from the resource list's size, so a successful share is expected
                // to carry a non-null list.
                tvNumber.setText(String.format(getString(R.string.learn_There_are_several_files),
                        "" + shareOpenBean.resource.size()));
                resourceAdapter.setList(shareOpenBean.resource);

                // the bottom bar is shown only if at least one file still exists
                boolean status = true;
                for (FileShareOpenBean.ResourceBean bean : shareOpenBean.resource) {
                    if (bean.status == 0) {
                        status = false;
                        break;
                    }
                }
                // Example: statuses [1, 0] break at the 0, set status to false and show the bar.
                // Statuses [1, 1] or an empty list keep status true and hide the bar.
                llBottom.setVisibility(status ? View.GONE : View.VISIBLE);
            }
        } else {
            showMessage(message);
        }
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        // The title stays blank until onShareOpened knows the source type.
        toolBar.setTitleText("");
        toolBar.setOnBackClickListener(this);
        recyclerView.setAdapter(resourceAdapter);
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        // Hidden until onShareOpened finds at least one file with status 0.
        llBottom.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Full-screen mode lasts while the fetch runs; onShareOpened resets it.
        setFullScreenStatusBar();
        presenter.fetchFileShare(fileSharedId);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to ResourceBean. Status 1 shows the deleted message; any other status
        // opens the file by its link and mime type.
        FileShareOpenBean.ResourceBean bean = (FileShareOpenBean.ResourceBean) adapter.getItem(position);
        if (bean.status == 1) {
            showMessage(getString(R.string.learn_The_file_has_been_deleted));
        } else {
            FileOpenUtils.openFile(this, bean.fileLink, bean.mimeType);
        }
    }

}
