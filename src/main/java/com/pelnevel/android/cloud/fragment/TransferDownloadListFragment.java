/*
 * Shows the cloud download tasks as a sectioned list with one header per state, and lets the host
 * transfer-list activity drive selection and deletion. initData first rebuilds the list from the
 * stored download records, then creates, saves and starts any downloads passed in the activity's
 * intent, which rebuilds the list again. The sections list is shared with the adapter, so each
 * change is followed by notifyDataSetChanged. Row beans carry isChecked and showChecked, which the
 * activity's edit mode, select-all and delete dialog read and set through the public methods.
 * Finished rows open the downloaded file when tapped outside edit mode.
 */
package com.pelnevel.android.cloud.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.pelnevel.android.base.bean.BaseSection;
import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.base.transfer.BaseTransferDelConfirmPopup;
import com.pelnevel.android.base.utils.FileOpenUtils;
import com.pelnevel.android.cloud.R;
import com.pelnevel.android.cloud.activity.CloudTransferListActivity;
import com.pelnevel.android.cloud.adapter.CloudDownloadListAdapter;
import com.pelnevel.android.cloud.bean.CloudDownloadIntentBean;
import com.pelnevel.android.cloud.bean.CloudDownloadListBean;
import com.pelnevel.android.cloud.history.FileRequests;
import com.pelnevel.android.ly_android_library.activity.BaseActivity;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import lib.net.core.db.DownloadRecordStore;
import lib.net.server.Downloader;
import lib.net.server.task.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TransferDownloadListFragment extends LyLearnBaseFragment implements CloudTransferListActivity.TransferEventListener {
    /**
     * These view fields are filled by the matching view binding, so they are null before it runs
     * and after unbind.
     */
    @BindView(3610)
    RecyclerView recyclerView;

    @BindView(3773)
    TextView tvPath;

    /**
     * Mixed list of header sections and row sections whose object is a CloudDownloadListBean;
     * every loop that casts getObject() skips headers first. The adapter is built around this same
     * list instance, so the list must be cleared and refilled in place rather than replaced.
     */
    private List<BaseSection> sections = new ArrayList<>();
    private CloudDownloadListAdapter adapter = new CloudDownloadListAdapter(this, sections);

    /**
     * Callback of the popup shown when a finished task is checked. Finished tasks are removed with
     * the flag the popup returns, while every other checked task is removed with true.
     */
    private void deleteCheckedTasks(boolean isDefault) {
        for (BaseSection baseSection : this.sections) {
            if (!baseSection.isHeader() && ((CloudDownloadListBean) baseSection.getObject()).isChecked) {
                if (((CloudDownloadListBean) baseSection.getObject()).task.progress.status == Progress.FINISH) {
                    ((CloudDownloadListBean) baseSection.getObject()).task.remove(isDefault);
                } else {
                    ((CloudDownloadListBean) baseSection.getObject()).task.remove(true);
                }
            }
        }
    }

    /**
     * Callback of the popup shown when a checked task is still in progress; each checked row's
     * task is removed with remove(true).
     */
    private void cancelCheckedTasks(boolean isDefault) {
        for (BaseSection baseSection : this.sections) {
            if (!baseSection.isHeader() && ((CloudDownloadListBean) baseSection.getObject()).isChecked) {
                ((CloudDownloadListBean) baseSection.getObject()).task.remove(true);
            }
        }
    }

    /**
     * Callback of the popup shown when every checked task has failed; each checked row's task is
     * removed with remove(true).
     */
    private void removeCheckedTasks(boolean isDefault) {
        for (BaseSection baseSection : this.sections) {
            if (!baseSection.isHeader() && ((CloudDownloadListBean) baseSection.getObject()).isChecked) {
                ((CloudDownloadListBean) baseSection.getObject()).task.remove(true);
            }
        }
    }

    /**
     * Acts only when hosted by CloudTransferListActivity. In edit mode a tap is turned into a
     * click on the row's ivCheck view, so the checking logic lives in one place. Outside edit mode
     * only a task whose progress is FINISH is opened, and other rows ignore the tap.
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Activity activity = this.hostActivity;
        if (activity instanceof CloudTransferListActivity) {
            if (((CloudTransferListActivity) activity).isEditing) {
                view.findViewById(R.id.ivCheck).performClick();
                return;
            }
            try {
                CloudDownloadListBean cloudDownloadListBean = (CloudDownloadListBean) ((BaseSection) baseQuickAdapter.getItem(i)).getObject();
                if (cloudDownloadListBean.task != null && cloudDownloadListBean.task.progress != null && cloudDownloadListBean.task.progress.status == Progress.FINISH) {
                    // The MIME type comes from the download URL's extension, lowercased. For
                    // example, a URL ending in report.PDF gives PDF, then pdf, then
                    // application/pdf. The result is null when the extension is unknown.
                    String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(cloudDownloadListBean.task.progress.request.getUrl());
                    String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl.toLowerCase());
                    LogUtils.logDebug("type", "type=" + mimeTypeFromExtension);
                    BaseActivity baseActivity = (BaseActivity) this.hostActivity;
                    Progress progress = cloudDownloadListBean.task.progress;
                    FileOpenUtils.openFileInDir(baseActivity, progress.filePath, mimeTypeFromExtension, progress.fileName);
                }
            } catch (Exception unused) {
                showMessage(getString(R.string.learn_intent_file_type_tips));
            }
        }
    }

    /**
     * Rebuilds sections from the stored records. It remembers the checked tasks and clears the
     * list. It then groups tasks as downloading, failed and finished, adding each non-empty group
     * as a header with its count followed by its rows. For example, 2 loading, 0 failed and 3
     * finished tasks give 7 sections: header (2), two rows, header (3), three rows. With no
     * records the list stays empty, tvPath stays hidden and the adapter's empty view shows.
     */
    private void refreshDownloadList() {
        // 8 is View.GONE; the path line is shown again only when records exist.
        this.tvPath.setVisibility(8);
        // Checked state is captured before clear() because the new beans are fresh objects. A task
        // stays checked when checkedTasks.contains it, so this depends on how DownloadTask
        // compares.
        List<DownloadTask> checkedTasks = new ArrayList<>();
        for (BaseSection baseSection : this.sections) {
            if (!baseSection.isHeader() && ((CloudDownloadListBean) baseSection.getObject()).isChecked) {
                checkedTasks.add(((CloudDownloadListBean) baseSection.getObject()).task);
            }
        }
        this.sections.clear();
        // restoreTasks is called once for the null check, once for the size check and once more
        // for the list that is used.
        if (Downloader.restoreTasks(DownloadRecordStore.getInstance().getAllRecords()) != null
                && Downloader.restoreTasks(DownloadRecordStore.getInstance().getAllRecords()).size() != 0) {
            this.tvPath.setVisibility(0);
            List<DownloadTask> tasks = Downloader.restoreTasks(DownloadRecordStore.getInstance().getAllRecords());
            List<CloudDownloadListBean> downloadingList = new ArrayList<>();
            List<CloudDownloadListBean> failedList = new ArrayList<>();
            List<CloudDownloadListBean> finishedList = new ArrayList<>();
            // Drops the first record if it is older than seven days
            try {
                Iterator<DownloadTask> iterator = tasks.iterator();
                if (iterator.hasNext()) {
                    DownloadTask task = iterator.next();
                    long currentTimeMillis = System.currentTimeMillis();
                    Progress progress = task.progress;
                    // 604800000 ms is 7 × 24 × 60 × 60 × 1000. The removal passes true when the
                    // task has not finished. The task is also taken out of the local list before
                    // the loop below, so it gets no row.
                    if (currentTimeMillis - progress.date >= 604800000L) {
                        task.remove(progress.status != Progress.FINISH);
                        tasks.remove(task);
                    }
                }
            } catch (Exception unused) {
            }
            for (DownloadTask task : tasks) {
                CloudDownloadListBean cloudDownloadListBean = new CloudDownloadListBean();
                Progress progress = task.progress;
                cloudDownloadListBean.title = progress.fileName;
                Activity activity = this.hostActivity;
                if (activity instanceof CloudTransferListActivity) {
                    // Rows show their checkbox when the activity is in edit mode; under any other
                    // host, showChecked keeps the bean's default.
                    cloudDownloadListBean.showChecked = ((CloudTransferListActivity) activity).isEditing;
                }
                cloudDownloadListBean.task = task;
                cloudDownloadListBean.isChecked = checkedTasks.contains(task);
                int status = progress.status;
                if (status == Progress.FINISH) {
                    finishedList.add(cloudDownloadListBean);
                    continue;
                }
                if (status == Progress.ERROR) {
                    failedList.add(cloudDownloadListBean);
                    continue;
                }
                // Any status other than FINISH or ERROR, such as waiting or paused, falls through
                // to the downloading group.
                downloadingList.add(cloudDownloadListBean);
            }
            if (downloadingList.size() > 0) {
                BaseSection header = new BaseSection(true,
                        getString(R.string.learn_In_the_download) + "(" + downloadingList.size() + ")");
                this.sections.add(header);
                for (CloudDownloadListBean cloudDownloadListBean : downloadingList) {
                    BaseSection item = new BaseSection(false, cloudDownloadListBean);
                    this.sections.add(item);
                }
            }
            if (failedList.size() > 0) {
                BaseSection header = new BaseSection(true,
                        getString(R.string.learn_Download_failed) + "(" + failedList.size() + ")");
                this.sections.add(header);
                for (CloudDownloadListBean cloudDownloadListBean : failedList) {
                    BaseSection item = new BaseSection(false, cloudDownloadListBean);
                    this.sections.add(item);
                }
            }
            if (finishedList.size() > 0) {
                BaseSection header = new BaseSection(true,
                        getString(R.string.learn_Download_successful) + "(" + finishedList.size() + ")");
                this.sections.add(header);
                for (CloudDownloadListBean cloudDownloadListBean : finishedList) {
                    BaseSection item = new BaseSection(false, cloudDownloadListBean);
                    this.sections.add(item);
                }
            }
            // Both exits notify the adapter, because sections was cleared even when no records
            // remain.
            this.adapter.notifyDataSetChanged();
            return;
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Sets showChecked on every row and skips headers; the adapter is refreshed only when at least
     * one row exists.
     */
    public void setShowChecked(Boolean bool) {
        boolean hasRows = false;
        for (BaseSection baseSection : this.sections) {
            if (!baseSection.isHeader()) {
                hasRows = true;
                ((CloudDownloadListBean) baseSection.getObject()).showChecked = bool;
            }
        }
        if (hasRows) {
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilding makes new row beans from the tasks, with showChecked read again from the
     * activity and isChecked kept for tasks that were checked.
     */
    @Override
    public void onSelectionChanged() {
        refreshDownloadList();
    }

    /**
     * Only rows whose isChecked differs are changed, and the adapter is notified only if one did.
     * For example, select-all on three rows with one already checked changes two and refreshes
     * once.
     */
    public void setAllChecked(Boolean bool) {
        boolean changed = false;
        for (BaseSection baseSection : this.sections) {
            if (!baseSection.isHeader() && ((CloudDownloadListBean) baseSection.getObject()).isChecked != bool.booleanValue()) {
                changed = true;
                ((CloudDownloadListBean) baseSection.getObject()).isChecked = bool;
            }
        }
        if (changed) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        this.adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));
        // A long press also toggles the checkbox; returning true consumes the press so no regular
        // click follows.
        this.adapter.setOnItemLongClickListener((baseQuickAdapter, view, i) -> {
            view.findViewById(R.id.ivCheck).performClick();
            return true;
        });
    }

    @Override
    public void onEditModeChanged() {
        // Asks the host activity to refresh its select-all text; nothing happens under any other
        // host.
        if (getActivity() instanceof CloudTransferListActivity) {
            ((CloudTransferListActivity) getActivity()).refreshSelectAllText();
        }
    }

    /**
     * Picks one of three confirmation popups by priority. Any checked finished task shows the
     * delete prompt, whose callback is deleteCheckedTasks. Otherwise, any checked task still in
     * progress shows the cancel prompt. Otherwise, when only failed tasks are checked, the same
     * prompt text removes them. With nothing checked, no popup appears. For example, one finished
     * and one downloading task checked gives the first popup.
     */
    public void showDeleteDialog() {
        boolean hasChecked = false;
        boolean hasCheckedFinished = false;
        boolean hasCheckedUnfinished = false;
        for (BaseSection baseSection : this.sections) {
            if (!baseSection.isHeader() && ((CloudDownloadListBean) baseSection.getObject()).isChecked) {
                // A failed task sets neither flag, only hasChecked, which is what routes an
                // all-failed selection to the third popup.
                if (((CloudDownloadListBean) baseSection.getObject()).task.progress.status == Progress.FINISH || ((CloudDownloadListBean) baseSection.getObject()).task.progress.status == Progress.ERROR) {
                    if (((CloudDownloadListBean) baseSection.getObject()).task.progress.status == Progress.FINISH) {
                        hasCheckedFinished = true;
                    }
                } else {
                    hasCheckedUnfinished = true;
                }
                hasChecked = true;
            }
        }
        if (hasCheckedFinished) {
            BaseTransferDelConfirmPopup baseTransferDelConfirmPopup = new BaseTransferDelConfirmPopup(getContext(), getString(R.string.learn_learn_delete_tips2), true, isDefault -> deleteCheckedTasks(isDefault));
            XPopup.Builder popupBuilder = new XPopup.Builder(getContext());
            popupBuilder.l(Boolean.FALSE);
            popupBuilder.asCustom(baseTransferDelConfirmPopup);
            baseTransferDelConfirmPopup.show();
            return;
        }
        if (hasCheckedUnfinished) {
            XPopup.Builder popupBuilder2 = new XPopup.Builder(getContext());
            popupBuilder2.l(Boolean.FALSE);
            BaseTransferDelConfirmPopup baseTransferDelConfirmPopup2 = new BaseTransferDelConfirmPopup(getContext(), getString(R.string.learn_learn_delete_tips4), false, isDefault -> cancelCheckedTasks(isDefault));
            popupBuilder2.asCustom(baseTransferDelConfirmPopup2);
            baseTransferDelConfirmPopup2.show();
            return;
        }
        if (hasChecked) {
            XPopup.Builder popupBuilder3 = new XPopup.Builder(getContext());
            popupBuilder3.l(Boolean.FALSE);
            BaseTransferDelConfirmPopup baseTransferDelConfirmPopup3 = new BaseTransferDelConfirmPopup(getContext(), getString(R.string.learn_learn_delete_tips4), false, isDefault -> removeCheckedTasks(isDefault));
            popupBuilder3.asCustom(baseTransferDelConfirmPopup3);
            baseTransferDelConfirmPopup3.show();
        }
    }

    @Override
    public void initView() {
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.hostActivity));
        this.recyclerView.setAdapter(this.adapter);
        // The guard keeps a single empty view if initView runs again for the same adapter, which
        // lives as long as the fragment.
        if (!this.adapter.hasEmptyView()) {
            View inflate = LayoutInflater.from(this.hostActivity).inflate(R.layout.view_cloud_transfer_empty, null);
            ((TextView) inflate.findViewById(R.id.tvEmpty)).setText(getString(R.string.learn_No_download_record_at_present));
            this.adapter.setEmptyView(inflate);
        }
        // The path label text is set once here; refreshDownloadList only toggles its visibility.
        this.tvPath.setText(getString(R.string.learn_Download_to) + ":" + Downloader.getInstance().getDownloadFolder());
    }

    /**
     * Returns true when no row is unchecked, which includes a list with no rows at all; headers
     * are ignored.
     */
    public boolean isAllChecked() {
        boolean allChecked = true;
        for (BaseSection baseSection : this.sections) {
            if (!baseSection.isHeader() && !((CloudDownloadListBean) baseSection.getObject()).isChecked) {
                allChecked = false;
            }
        }
        return allChecked;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_download_list;
    }

    @Override
    public boolean checkArguments(Bundle bundle) {
        return true;
    }

    @Override
    public void initData() {
        // Stored records are listed before the intent's files are started, and loadIntentDownloads
        // rebuilds the list again after adding them.
        refreshDownloadList();
        loadIntentDownloads(this.hostActivity.getIntent());
    }

    /**
     * Reads a CloudDownloadIntentBean from the downloadBeans extra; a null intent, a missing extra
     * or an empty file list returns without touching the list. Each file gets a GET request from
     * FileRequests.download and a task created from its path. The task is named with the file's
     * display name, saved and started, and the list is then rebuilt once for all of them.
     */
    public void loadIntentDownloads(Intent intent) {
        if (intent != null) {
            CloudDownloadIntentBean cloudDownloadIntentBean = (CloudDownloadIntentBean) intent.getSerializableExtra("downloadBeans");
            if (cloudDownloadIntentBean == null || cloudDownloadIntentBean == null || cloudDownloadIntentBean.files.size() <= 0) {
                return;
            }
            Iterator<CloudDownloadIntentBean.IntentFileBean> it = cloudDownloadIntentBean.files.iterator();
            while (it.hasNext()) {
                CloudDownloadIntentBean.IntentFileBean fileBean = it.next();
                GetRequest<File> download = FileRequests.download(fileBean.filePath);
                DownloadTask task = Downloader.createTask(fileBean.filePath, download);
                task.setFileName(fileBean.fileName);
                // save comes before start, and the rebuild reads DownloadRecordStore, so the saved
                // tasks can appear as rows.
                task.save();
                task.start();
            }
            refreshDownloadList();
        }
    }
}
