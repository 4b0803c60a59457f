/*
 * Callbacks for three operations: loading personal data, saving edited fields and uploading an
 * avatar. Each reports a success flag and a message.
 */
package com.pelnevel.android.mine.contract;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;
import com.pelnevel.android.mine.bean.PersonalDataBean;

public interface PersonalInfoView extends ActivityTag {
    void onPersonalInfoLoaded(boolean success, String msg, PersonalDataBean data);

    // 字段保存结果
    void onPersonalInfoSaved(boolean success, String msg);

    void onAvatarUploaded(boolean success, String msg);
}
