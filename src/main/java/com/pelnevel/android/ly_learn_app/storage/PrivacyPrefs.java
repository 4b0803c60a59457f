/*
 * Static getters and setters for two boolean flags in CacheUtils, stored under the keys
 * "privacyPolicy" and "isBtnAgree"; each getter returns whatever CacheUtils.getBoolean gives for
 * an unset key.
 */
package com.pelnevel.android.ly_learn_app.storage;

import com.pelnevel.android.ly_android_library.utils.CacheUtils;

public class PrivacyPrefs {

  public static boolean isPrivacyPolicyAccepted() {
    return CacheUtils.getBoolean("privacyPolicy");
  }

  public static boolean isButtonAgreed() {
    return CacheUtils.getBoolean("isBtnAgree");
  }

  public static void setPrivacyPolicyAccepted(boolean value) {
    CacheUtils.put("privacyPolicy", value);
  }

  public static void setButtonAgreed(boolean value) {
    CacheUtils.put("isBtnAgree", value);
  }
}
