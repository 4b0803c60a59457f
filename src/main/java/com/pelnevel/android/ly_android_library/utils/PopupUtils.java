/*
 * Builds XPopup dialogs: a list picker, confirm dialogs, a Glide-backed image viewer and a loading
 * indicator. The loading views are kept in static fields, so the waiting indicator can be closed
 * later from anywhere through dismissLoading. showLoading and showCancelableLoading each dismiss
 * the waiting view they find before storing a new one. Confirm dialogs are returned to the caller,
 * while the list picker and image viewer are not kept here.
 */
package com.pelnevel.android.ly_android_library.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.c.a;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.c.f_2;
import com.lxj.xpopup.c.i;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.pelnevel.android.ly_android_library.R;
import com.pelnevel.android.ly_android_library.widget.MImageViewerPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Popup弹窗工具类
 */
public class PopupUtils {

    private static LoadingPopupView loadingPopup;
    private static LoadingPopupView waitingPopup;

    /**
     * Calling this again, or when nothing is showing, does nothing, because each field is checked
     * before dismissal and set to null after.
     */
    public static void dismissLoading() {
        if (null != loadingPopup) {
            loadingPopup.dismiss();
            loadingPopup = null;
        }

        if (null != waitingPopup) {
            waitingPopup.dismiss();
            waitingPopup = null;
        }
    }

    //-------------------------------------------------------------------------- 选择对话框 --------------------------------------------------------------------------

    //选择对话框
    public static void showListPopup(Context context, String title, List<String> dataList, f_2 listener) {
        // Returns without showing anything on a null context or a null or empty list, so the
        // listener is never called.
        if (context == null || dataList == null || dataList.isEmpty()) return;

        //数据
        String[] stringList = dataList.toArray(new String[dataList.size()]);

        //选择对话框
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.p(false);
        builder.n(true);
        builder.q(true);
        builder.c(title, stringList, listener).show();
    }

    //-------------------------------------------------------------------------- 确认提示框 --------------------------------------------------------------------------

    //确认提示框
    public static ConfirmPopupView showConfirmPopup(Context context, String title, String content, String leftText, String rightText, OnConfirmListener confirmListener, a cancelListener, boolean bold, int showType) {
        //确认提示框
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.u(PopupAnimation.ScaleAlphaFromCenter);
        builder.l(false);
        // The view is shown here and also returned so the caller can keep it or dismiss it. Title,
        // texts, listeners, bold and showType are passed through unchanged.
        ConfirmPopupView view = builder.f(title, content, leftText, rightText, confirmListener, cancelListener, bold, showType);
        view.show();
        return view;
    }

    //确认勾选提示框
    public static ConfirmPopupView showConfirmPopupWithCheck(Context context, String title, String content, String leftText, String rightText, boolean check, OnConfirmListener confirmListener, a cancelListener, boolean bold, int showType) {
        //确认提示框
        XPopup.Builder builder = new XPopup.Builder(context);
        // The one check flag is passed to both l and k, while showConfirmPopup passes false to l
        // and never calls k.
        builder.l(check);
        builder.k(check);
        builder.u(PopupAnimation.ScaleAlphaFromCenter);
        ConfirmPopupView view = builder.f(title, content, leftText, rightText, confirmListener, cancelListener, bold, showType);
        view.show();
        return view;
    }

    //-------------------------------------------------------------------------- 图片预览 --------------------------------------------------------------------------

    //图片预览
    public static void showImageViewer(ImageView imageView, int position, List<String> imageUrls) {
        //数据
        List<Object> urls = new ArrayList<>();
        // The URLs are copied into a new List<Object> before the viewer gets them, and a null
        // imageUrls throws NullPointerException here.
        urls.addAll(imageUrls);

        MImageViewerPopup popup = new MImageViewerPopup(imageView.getContext());
        popup.setSrcView(imageView, position);
        popup.setImageUrls(urls);
        // Images for the viewer are fetched through the GlideImageLoader defined below.
        popup.setXPopupImageLoader(new GlideImageLoader());
        popup.isShowIndicator(true);
        popup.isShowPlaceholder(true);
        popup.isShowSaveButton(true);
        XPopup.Builder builder = new XPopup.Builder(imageView.getContext());
        builder.g(popup);
        popup.show();
    }

    //Glide图片加载器
    public static class GlideImageLoader implements i {

        /**
         * Loads uri into imageView at its original size instead of scaling it to the view, and
         * shows the default placeholder image until it arrives.
         */
        @Override
        public void a(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            Glide.with(imageView).load(uri).
                    apply(new RequestOptions()
                            .placeholder(R.mipmap.default_image_placeholder)
                            .override(Target.SIZE_ORIGINAL)
                    ).into(imageView);
        }

        /**
         * Blocks the calling thread until Glide has downloaded url and returns the File it gives
         * back. Any failure, including interruption, has its stack trace printed and gives null.
         */
        @Override
        public File b(@NonNull Context context, @NonNull Object url) {
            try {
                return Glide.with(context).downloadOnly().load(url).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    //-------------------------------------------------------------------------- 加载进度 --------------------------------------------------------------------------

    //普通加载提示框
    public static void showLoading(Context context) {
        // A waiting view that already exists is dismissed first so repeated calls do not stack
        // indicators, and loadingPopup is left as it is.
        if (waitingPopup != null) waitingPopup.dismiss();
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.u(PopupAnimation.ScaleAlphaFromCenter);
        builder.n(false);
        builder.l(false);
        builder.y(null);
        // The new view replaces the static reference, so dismissLoading will close this one later.
        waitingPopup = builder.h("");
        waitingPopup.show();
    }

    // 可取消的加载提示框
    public static void showCancelableLoading(Context context, boolean cancelable) {
        if (waitingPopup != null) waitingPopup.dismiss();
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.u(PopupAnimation.ScaleAlphaFromCenter);
        builder.n(false);
        // cancelable goes to both l and k, while showLoading passes false to l and never calls k.
        builder.l(cancelable);
        builder.k(cancelable);
        builder.y(null);
        waitingPopup = builder.h("");
        waitingPopup.show();
    }

}
