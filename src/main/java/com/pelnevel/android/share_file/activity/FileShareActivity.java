/*
 * Shows one or more files the user picked and turns them into a share. checkIntent reads the file
 * list and source type from the intent. initView titles the toolbar by that type. initData
 * previews a single file (as an image, or as an icon with its size) or lists several files.
 * Tapping the share code row opens a popup and calls createShare. That first call posts the file
 * ids; onShareCreated stores the returned id and calls createShare again, which now requests the
 * QR code. fileShareId links the two steps, so once it is set, later taps skip creation.
 */
package com.pelnevel.android.share_file.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.IntentFileResAddBean;
import com.pelnevel.android.base.utils.FileIconUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.ImageLoaderProxy;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.share_file.R;
import com.pelnevel.android.share_file.R2;
import com.pelnevel.android.share_file.api.FileShareCreateView;
import com.pelnevel.android.share_file.adapter.FileShareAdapter;
import com.pelnevel.android.share_file.presenter.FileSharePresenter;
import com.pelnevel.android.share_file.widget.ShareFilePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分享文件
 */
@Route(path = RouteConstants.RESOURCE_SHARE)
public class FileShareActivity extends LyLearnBaseMvpActivity<FileSharePresenter> implements FileShareCreateView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.ivIcon)
    ImageView ivIcon;
    @BindView(R2.id.tvSize)
    TextView tvSize;
    @BindView(R2.id.ll_file_other)
    LinearLayout llFileOther;
    @BindView(R2.id.imageView)
    ImageView imageView;
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;
    @BindView(R2.id.tvTips)
    TextView tvTips;
    @BindView(R2.id.tvShareCode)
    TextView tvShareCode;
    @BindView(R2.id.tvShareWeChat)
    TextView tvShareWeChat;
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Read from the "bean" extra. checkIntent guarantees it is non-null with at least one entry,
     * which every get(0) below relies on.
     */
    private IntentFileResAddBean intentFileRes;
    private FileShareAdapter shareAdapter;
    /**
     * Read from the "share_type" extra. -1 means the extra is absent and fails checkIntent. 0, 1
     * and 2 pick the toolbar title, and the value is sent to the server as sourceType.
     */
    private int shareType = -1;
    /**
     * Empty until the server returns a share id; createShare branches on this value.
     */
    private String fileShareId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_share;
    }

    @Override
    public boolean checkIntent(Intent paramIntent) {
        intentFileRes = (IntentFileResAddBean) paramIntent.getSerializableExtra("bean");
        shareType = paramIntent.getIntExtra("share_type", -1);
        // Example: two files with share_type 1 pass. A null bean, a null or empty list, or a
        // missing share_type returns false.
        return !(intentFileRes == null ||
                intentFileRes.intentBeans == null ||
                intentFileRes.intentBeans.isEmpty()
                || shareType == -1);
    }

    @Override
    protected FileSharePresenter createPresenter() {
        return new FileSharePresenter(this);
    }

    @Override
    public void initListener() {
        tvShareCode.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                String name;
                // The popup names the first file only. With more than one file an ellipsis marks
                // the rest, e.g. "a.pdf" and "b.doc" give 【a.pdf...】.
                if (intentFileRes.intentBeans.size() > 1) {
                    name = "【" + intentFileRes.intentBeans.get(0).name + "...】";
                } else {
                    name = "【" + intentFileRes.intentBeans.get(0).name + "】";
                }
                XPopup.Builder popupBuilder = new XPopup.Builder(FileShareActivity.this);
                popupBuilder.l(false);
                ShareFilePopup shareFilePopup = new ShareFilePopup(FileShareActivity.this,
                        String.format(getString(R.string.learn_Who_share), UserSessionUtils.getUserInfo().getUserName()), name);
                popupBuilder.asCustom(shareFilePopup);
                shareFilePopup.show();
                // Runs after the popup is shown. The first tap creates the share, while later taps
                // with a known id go straight to the QR code request.
                createShare();
            }
        });
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        // Source types 0, 1 and 2 each get their own title; any other value falls back to the
        // generic share title.
        if (shareType == 0) {
            toolBar.setTitleText(getString(R.string.learn_My_cloud_disk));
        } else if (shareType == 1) {
            toolBar.setTitleText(getString(R.string.learn_Teaching_res));
        } else if (shareType == 2) {
            toolBar.setTitleText(getString(R.string.learn_Learning_resources));
        }else {
            toolBar.setTitleText(getString(R.string.learn_Share));
        }
        toolBar.setOnBackClickListener(this);
    }

    @Override
    public void onShareCreated(boolean state, String message, String fileShareId) {
        // Restores the status bar that createShare switched to full screen before the request, on
        // both outcomes.
        resetStatusBar();
        if (state) {
            this.fileShareId = fileShareId;
            // A success with an empty id ends here. Otherwise the second createShare call takes
            // the QR code branch because fileShareId is now set.
            if (!TextUtils.isEmpty(this.fileShareId)) {
                createShare();
            }
        } else {
            showMessage(message);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Single file: a mimeType containing "image" shows the picture loaded from its link; any
        // other type shows the name, an icon chosen by type, and the size.
        if (intentFileRes.intentBeans.size() == 1) {
            if (intentFileRes.intentBeans.get(0).fileInfo.mimeType.contains("image")) {
                llFileOther.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                ImageLoaderProxy.getInstance().loadImage(this, intentFileRes.intentBeans.get(0).fileInfo.fileLink,
                        imageView);
                tvTips.setText(getString(R.string.learn_Share) + "【" + intentFileRes.intentBeans.get(0).name + "】");
            } else {
                llFileOther.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                tvTitle.setText(intentFileRes.intentBeans.get(0).name);
                FileIconUtils.setIconByMimeType(this, ivIcon,
                        intentFileRes.intentBeans.get(0).fileInfo.fileLink,
                        intentFileRes.intentBeans.get(0).fileInfo.mimeType);
                // The size is multiplied by 1024 before formatting, e.g. 2048 becomes 2,097,152
                // bytes. The L suffix makes the product a long, so large sizes do not overflow
                // int.
                String sizeStr = Formatter.formatFileSize(this, intentFileRes.intentBeans.get(0).fileInfo.fileSize * 1024L);
                tvSize.setText(sizeStr);
            }
            // The list view is only used for two or more files.
            recyclerView.setVisibility(View.GONE);
        } else {
            llFileOther.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            shareAdapter = new FileShareAdapter();
            recyclerView.setAdapter(shareAdapter);
            // The list is fixed, so refresh and load-more are switched off.
            recyclerView.setRefreshAndLoadMoreEnable(false, false);
            shareAdapter.setList(intentFileRes.intentBeans);
            // The tip names the first file and adds the total count through a format string, e.g.
            // three files fill in "3".
            tvTips.setText(getString(R.string.learn_Share) + "【" + intentFileRes.intentBeans.get(0).name + "】" +
                    String.format(getString(R.string.learn_Share_to_file_number),
                            "" + intentFileRes.intentBeans.size()));
        }
    }

    /**
     * Creates the share first; once a share id exists, requests its QR code.
     */
    private void createShare() {
        // First phase: collect the id of every file in list order and post them together with the
        // source type.
        if (TextUtils.isEmpty(fileShareId)) {
            List<String> list = new ArrayList<>();
            for (IntentFileResAddBean.IntentBean bean : intentFileRes.intentBeans) {
                list.add(bean.id);
            }
            Map<String, Object> params = new HashMap<>();
            params.put("sourceType", shareType);
            params.put("list", list);
            // The full-screen status bar stays on during the request until onShareCreated resets
            // it.
            setFullScreenStatusBar();
            presenter.createShare(RequestBodyUtils.toJsonBody(params));
        } else {
            // Second phase: the stored share id and an app id form the QR code request handed to
            // the presenter.
            Map<String, Object> config = new HashMap<>();
            config.put("appid", "YOUR_WECHAT_APP_ID");
            config.put("fileShareId", fileShareId);
            presenter.loadShareQrCode(config);
        }
    }

}
