/*
 * One callback for a personal data load: success flag, message and the bean, which may be null.
 */
package com.pelnevel.android.mine.contract;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;
import com.pelnevel.android.mine.bean.PersonalDataBean;

public interface PersonalDataView extends ActivityTag {
    void onPersonalDataLoaded(boolean success, String msg, PersonalDataBean data);
}
