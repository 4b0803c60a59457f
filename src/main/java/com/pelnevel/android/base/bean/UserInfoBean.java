/*
 * Keeps the user's login tokens, identity and account details behind plain getters and setters.
 * Every field except refreshTokenTime, a long, and passwordIsEffective, a boolean, is a String.
 * expiresIn therefore has to be parsed before it can be used as a number.
 */
package com.pelnevel.android.base.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class UserInfoBean implements INotProguard {
    /**
     * accessToken 登录的token
     * schoolId    学校id
     * userId      用户id
     * userName    用户名
     * userType    用户类型
     * avatar      头像链接
     */
    private String accessToken;
    /**
     * The refresh token and its time have their own setters, so updating accessToken alone leaves
     * them as they were.
     */
    private String refreshToken;
    private long refreshTokenTime;
    private String schoolId;
    private String userId;
    private String userName;
    private String avatar;
    private String userType;
    /**
     * tokenType and expiresIn are kept as strings; this class never parses expiresIn.
     */
    private String tokenType;
    private String expiresIn;
    private String account;
    private String authority;
    /**
     * A primitive, so it reads false until setPasswordIsEffective is called with true; its getter
     * is named isPasswordIsEffective.
     */
    private boolean passwordIsEffective;

    /**
     * Each of the thirteen fields has exactly one getter and one setter, and none of them checks
     * or transforms the value, so a null that is set is a null that is read.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public String getAccount() {
        return account;
    }

    public String getAuthority() {
        return authority;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getRefreshTokenTime() {
        return refreshTokenTime;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isPasswordIsEffective() {
        return passwordIsEffective;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setPasswordIsEffective(boolean passwordIsEffective) {
        this.passwordIsEffective = passwordIsEffective;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRefreshTokenTime(long refreshTokenTime) {
        this.refreshTokenTime = refreshTokenTime;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
