/*
 * Binds one classroom activity record to a row with a state tag, title, logo, the user's own
 * participation text and a time. Status "0" and "1" set the ongoing or ended tag. recordType "0"
 * takes its interaction title and logo from bussType; any other recordType is a classroom test
 * whose title gets a question-type or quiz-name suffix. All title, logo and participation text
 * depends on item.data and is skipped entirely when it is null. The time is parsed with
 * formatYmdHms and shown with formatHms.
 */
package com.pelnevel.android.classtest.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.bean.ClassroomRecordsBean;
import com.pelnevel.android.ly_android_library.utils.DateUtil;

public class StudentInClassInteractiveAdapter extends BaseQuickAdapter<ClassroomRecordsBean.RecordsBean, BaseViewHolder> {

    public StudentInClassInteractiveAdapter() {
        super(R.layout.item_student_in_class_interactive);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassroomRecordsBean.RecordsBean item) {
        // Status values other than "0" and "1" set nothing here, so the tag keeps whatever the
        // recycled row last showed.
        if ("0".equals(item.status)) {
            helper.setText(R.id.tvState, getContext().getString(R.string.learn_On_going));
            helper.setTextColor(R.id.tvState, getContext().getResources().getColor(R.color.color_00C759));
            helper.setBackgroundResource(R.id.ll_time, R.drawable.shape_4radiu_f4f7f6);
        } else if ("1".equals(item.status)) {
            helper.setText(R.id.tvState, getContext().getString(R.string.learn_Has_ended));
            helper.setTextColor(R.id.tvState, getContext().getResources().getColor(R.color.color_A7A7B2));
            helper.setBackgroundResource(R.id.ll_time, R.color.color_transparent);
        }

        TextView tvTitle = helper.getView(R.id.tvTitle);
        // With data null, the title, logo and participation text stay as the recycled view had
        // them.
        if (item.data != null) {
            if ("0".equals(item.recordType)) {//课堂互动
                // bussType must not be null on this path, because switching on a null String
                // throws NullPointerException. Each case picks the title string, the logo and the
                // text for each known bussUserStatus.
                switch (item.bussType) {
                    case "0":
                        tvTitle.setText(getContext().getString(R.string.learn_Sign_in));
                        // Sign-in is the only type with four participation states, "0" to "3".
                        // Here and in the cases below, any other bussUserStatus leaves
                        // tvCommitState unchanged.
                        if ("0".equals(item.data.bussUserStatus)) {
                            helper.setText(R.id.tvCommitState, getContext().getString(R.string.learn_Did_not_sign_in));
                        } else if ("1".equals(item.data.bussUserStatus)) {
                            helper.setText(R.id.tvCommitState, getContext().getString(R.string.learn_Already_signed_in));
                        } else if ("2".equals(item.data.bussUserStatus)) {
                            helper.setText(R.id.tvCommitState, getContext().getString(R.string.learn_Ask_for_leave));
                        } else if ("3".equals(item.data.bussUserStatus)) {
                            helper.setText(R.id.tvCommitState, getContext().getString(R.string.learn_retroactive));
                        }
                        helper.setImageResource(R.id.ivLogo, R.drawable.icon_circle_qiandao);
                        break;
                    case "1":
                        tvTitle.setText(getContext().getString(R.string.learn_The_candidates));
                        if ("1".equals(item.data.bussUserStatus)) {
                            helper.setText(R.id.tvCommitState, getContext().getString(R.string.learn_Has_been_selected));
                        } else if ("0".equals(item.data.bussUserStatus)) {
                            helper.setText(R.id.tvCommitState, getContext().getString(R.string.learn_Have_not_been_selected));
                        }
                        helper.setImageResource(R.id.ivLogo, R.drawable.icon_circle_xuanren);
                        break;
                    case "2":
                        tvTitle.setText(getContext().getString(R.string.learn_Vies_to_answer_first));
                        if ("1".equals(item.data.bussUserStatus)) {
                            helper.setText(R.id.tvCommitState, getContext().getString(R.string.learn_Has_been_involved_in));
                        } else if ("0".equals(item.data.bussUserStatus)) {
                            helper.setText(R.id.tvCommitState, getContext().getString(R.string.learn_Was_not_involved_in));
                        }
                        helper.setImageResource(R.id.ivLogo, R.drawable.icon_circle_qiangda);
                        break;
                    case "3":
                        tvTitle.setText(getContext().getString(R.string.learn_vote));
                        if ("1".equals(item.data.bussUserStatus)) {
                            helper.setText(R.id.tvCommitState, getContext().getString(R.string.learn_Has_been_submitted));
                        } else if ("0".equals(item.data.bussUserStatus)) {
                            helper.setText(R.id.tvCommitState, getContext().getString(R.string.learn_Have_not_been_submitted_ti));
                        }
                        helper.setImageResource(R.id.ivLogo, R.drawable.icon_circle_toupiao);
                        break;
                    // Types "4" and "5" share the discussion title and logo, and use the same
                    // submitted texts as voting.
                    case "4":
                    case "5":
                        tvTitle.setText(getContext().getString(R.string.learn_discuss));
                        if ("1".equals(item.data.bussUserStatus)) {
                            helper.setText(R.id.tvCommitState, getContext().getString(R.string.learn_Has_been_submitted));
                        } else if ("0".equals(item.data.bussUserStatus)) {
                            helper.setText(R.id.tvCommitState, getContext().getString(R.string.learn_Have_not_been_submitted_ti));
                        }
                        helper.setImageResource(R.id.ivLogo, R.drawable.icon_circle_taolun);
                        break;
                    // Unknown interaction types show "--" and clear the state text, but keep the
                    // previous logo.
                    default:
                        tvTitle.setText("--");
                        helper.setText(R.id.tvCommitState, "");
                        break;
                }
            } else {//课堂测试
                // Test records always use the test logo and base title. The suffix is appended
                // afterwards, so this setText must come before append; in the other order, setText
                // would overwrite the suffix.
                helper.setImageResource(R.id.ivLogo, R.drawable.icon_circle_ceshi);
                tvTitle.setText(getContext().getString(R.string.learn_Classroom_test));

                //对应测试科目试题类型
                String bussTypeTest = item.bussType;
                // bussType "0" or "2" labels the title by question type; anything else, null
                // included, takes the quizName branch.
                if ("0".equals(bussTypeTest) || "2".equals(bussTypeTest)) {
                    if (item.data.questionTypeEnum != null) {
                        // The string form of questionTypeEnum must be "0" to "4" to add a suffix;
                        // other values add none.
                        switch (item.data.questionTypeEnum.toString()) {
                            case "0"://单选
                                tvTitle.append("（" + getContext().getString(R.string.learn_Single_topic_selection) + ")");
                                break;
                            case "1"://多选
                                tvTitle.append("（" + getContext().getString(R.string.learn_Multiple_choice) + ")");
                                break;
                            case "2"://判断题
                                tvTitle.append("（" + getContext().getString(R.string.learn_True_or_false) + ")");
                                break;
                            case "3"://填空题
                                tvTitle.append("（" + getContext().getString(R.string.learn_Fills_up_the_topic) + ")");
                                break;
                            case "4"://简答题
                                tvTitle.append("（" + getContext().getString(R.string.learn_Short_answer_questions) + ")");
                                break;
                        }
                    }
                    //1已答 0未答
                    if ("1".equals(item.data.bussUserStatus)) {
                        helper.setText(R.id.tvCommitState, getContext().getString(R.string.learn_Has_been_answered));
                    } else {
                        helper.setText(R.id.tvCommitState, getContext().getString(R.string.learn_Did_not_answer_zuo));
                    }
                } else {
                    //1已交卷 其他未交卷
                    tvTitle.append("（" + item.data.quizName + "）");
                    // Every status other than "1" shows the not-handed-in text.
                    if ("1".equals(item.data.bussUserStatus)) {
                        helper.setText(R.id.tvCommitState, getContext().getString(R.string.learn_Papers_have_been));
                    } else {
                        helper.setText(R.id.tvCommitState, getContext().getString(R.string.learn_Didnt_you_hand));
                    }
                }
            }
        }

        // Any exception, such as a time that does not fit formatYmdHms, lands in the catch and
        // clears the field rather than leaving an old time in a recycled row.
        try {
            String strTime = DateUtil.formatHms.format(DateUtil.formatYmdHms.parse(item.time));
            helper.setText(R.id.tvTime, strTime);
        } catch (Exception e) {
            helper.setText(R.id.tvTime, "");
        }
    }
}
