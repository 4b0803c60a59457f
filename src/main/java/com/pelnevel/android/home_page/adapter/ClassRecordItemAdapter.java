/*
 * Binds single teaching-record entries, each showing a name, a creation time and a
 * before/in/after-class label, and opens a screen when an entry is tapped. Taps go through
 * OnThrottledClickListener, and its onSafeClick acts only when the adapter's context is a
 * ClassActivity. It reads that activity's userIdentity. When userIdentity is "0", item status
 * fields also decide the route, and for any other identity one detail route per type is used. The
 * destination comes from bussType, with bussId passed in a Bundle.
 */
package com.pelnevel.android.home_page.adapter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.DateUtils;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.home_page.activity.ClassActivity;
import com.pelnevel.android.home_page.bean.ClassroomsTeachRecordsBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.DateUtil;

public class ClassRecordItemAdapter extends BaseQuickAdapter<ClassroomsTeachRecordsBean.ListBean, BaseViewHolder> {

    public ClassRecordItemAdapter() {
        super(R.layout.item_class_record_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassroomsTeachRecordsBean.ListBean item) {
        holder.setText(R.id.tvTitle, item.name);
        // createTime is converted from the DateUtil.formatYmdHms layout to the
        // DateUtil.formatYmdHm layout before display.
        holder.setText(R.id.tvTime, DateUtil.convertSpecialFormatTime(DateUtil.formatYmdHms, DateUtil.formatYmdHm, item.createTime));

        // recordType "1", "2" and "3" map to the three class-stage labels. Any other value, null
        // included, clears the text so a recycled row does not keep the previous label.
        if ("1".equals(item.recordType)) {
            holder.setText(R.id.tvType, getContext().getString(R.string.learn_Before_class));
        } else if ("2".equals(item.recordType)) {
            holder.setText(R.id.tvType, getContext().getString(R.string.learn_In_the_class));
        } else if ("3".equals(item.recordType)) {
            holder.setText(R.id.tvType, getContext().getString(R.string.learn_After_class));
        } else {
            holder.setText(R.id.tvType, "");
        }

        // A new listener replaces the old one on every bind, so the closure always acts on the
        // item currently shown in this row.
        holder.itemView.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (getContext() instanceof ClassActivity) {
                    Bundle bundle = new Bundle();
                    ClassActivity activity = (ClassActivity) getContext();
                    // For identity "0", homework and exam entries open their start screen only
                    // while homeworkStatus or examStatus is "1" and status is "0". Any other
                    // combination opens the result screen. For example, homeworkStatus "1" with
                    // status "1" goes to HOMEWORK_RESULT.
                    if ("0".equals(activity.userIdentity)) {
                        // bussType "10" and "30" share the homework routes, "11" and "31" share
                        // the exam routes, and "20" opens a record detail. Any other bussType
                        // leaves the tap with no effect.
                        if ("10".equals(item.bussType) || "30".equals(item.bussType)) {
                            //作业
                            bundle.putString("homeworkId", item.bussId);
                            if ("1".equals(item.homeworkStatus) && "0".equals(item.status)) {
                                activity.navigateByPathWithArgs(RouteConstants.HOMEWORK_START, bundle);
                            } else {
                                activity.navigateByPathWithArgs(RouteConstants.HOMEWORK_RESULT, bundle);
                            }
                        } else if ("11".equals(item.bussType) || "31".equals(item.bussType)) {
                            //考试
                            if ("1".equals(item.examStatus) && "0".equals(item.status)) {
                                bundle.putString("examId", item.bussId);
                                activity.navigateByPathWithArgs(RouteConstants.EXAM_START, bundle);
                            } else {
                                // The result screen also receives the entry name as examName,
                                // which the start screen is not given.
                                bundle.putString("examId", item.bussId);
                                bundle.putString("examName", item.name);
                                activity.navigateByPathWithArgs(RouteConstants.STUDENT_EXAM_RESULT, bundle);
                            }
                        } else if ("20".equals(item.bussType)) {
                            //课堂记录
                            String classRecordTitle = DateUtils.formatDate(DateUtil.formatMd, item.createTime) + item.name;
                            bundle.putString("uuid", item.bussId);
                            bundle.putString("classRecordTitle", classRecordTitle);
                            activity.navigateByPathWithArgs(RouteConstants.RECORD_DETAIL_STUDENT, bundle);
                        }
                    } else {
                        // Other identities skip the status checks, so each business type opens
                        // exactly one detail route.
                        if ("10".equals(item.bussType) || "30".equals(item.bussType)) {
                            //作业
                            bundle.putString("homeworkId", item.bussId);
                            activity.navigateByPathWithArgs(RouteConstants.HOMEWORK_DETAIL, bundle);
                        } else if ("11".equals(item.bussType) || "31".equals(item.bussType)) {
                            //考试
                            bundle.putString("examId", item.bussId);
                            bundle.putString("examName", item.name);
                            activity.navigateByPathWithArgs(RouteConstants.EXAM_DETAIL, bundle);
                        } else if ("20".equals(item.bussType)) {
                            //课堂记录
                            String classRecordTitle = DateUtils.formatDate(DateUtil.formatMd, item.createTime) + item.name;
                            bundle.putString("uuid", item.bussId);
                            bundle.putString("classRecordTitle", classRecordTitle);
                            activity.navigateByPathWithArgs(RouteConstants.RECORD_DETAIL_TEACHER, bundle);
                        }
                    }
                }
            }
        });
    }
}
