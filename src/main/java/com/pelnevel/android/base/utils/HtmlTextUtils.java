/*
 * Shows an HTML fragment in a TextView, with images fetched by Glide and opened on tap.
 * setHtmlText strips an outer paragraph tag, wraps the body in html and body tags and parses it
 * with Html.fromHtml. The image getter returns an empty LevelListDrawable for each image at once,
 * and Glide fills it in later and re-sets the text. addImageClickSpans then lays an ImageClickSpan
 * over every ImageSpan, so a tap passes the image source to FileOpenUtils.showImage. replaceImages
 * and extractImageSources use the same case-insensitive img pattern.
 */
package com.pelnevel.android.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelnevel.android.base.R;
import com.pelnevel.android.base.widget.LinkTextView.ClickableLinkMovement;
import com.bumptech.glide.Glide;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.XMLReader;

/**
 * @function: Html文本工具类
 */
public class HtmlTextUtils {

    /**
     * 清除头部以及尾部的P标签
     */
    private static String stripParagraphTags(String c) {
        // Null or empty input becomes an empty string.
        if (TextUtils.isEmpty(c)) {
            return "";
        }
        // A length over 7 means there is content between the tags; only one outer pair is removed,
        // so "<p>a</p><p>b</p>" becomes "a</p><p>b".
        if (c.length() > 7 && c.startsWith("<p>") && c.endsWith("</p>")) {
            return c.substring(3, c.length() - 4);
        }

        // Same idea for a br pair, which is 9 characters when empty.
        if (c.length() > 9 && c.startsWith("<br>") && c.endsWith("</br>")) {
            return c.substring(4, c.length() - 5);
        }
        return c;
    }

    private static Spanned addImageClickSpans(Context context, Spanned spanned) {
        // Copied into a builder so that new spans can be added to the parsed text.
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        ImageTagHandler handler = new ImageTagHandler(context);
        for (ImageSpan image : builder.getSpans(0, builder.length(), ImageSpan.class)) {
            // handler only serves as the enclosing instance that the inner ImageClickSpan class
            // needs, and each click span covers the same range as its image.
            builder.setSpan(handler.new ImageClickSpan(context, image.getSource()),
                    builder.getSpanStart(image), builder.getSpanEnd(image), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 设置富文本内容，支持可点击的图片
     */
    public static void setHtmlText(final Activity activity, TextView textView, String body, boolean isEdit) {
        StringBuilder reqBodyBuilder = new StringBuilder();
        reqBodyBuilder.append("<html><body style='margin:0;padding:0'>");
        reqBodyBuilder.append(stripParagraphTags(body));
        reqBodyBuilder.append("</body></html>");
        final String reqBody = reqBodyBuilder.toString();
        // Image sources are counted on the wrapped body; a single image enables the size doubling
        // below.
        final String[] imageSources = extractImageSources(reqBody);
        textView.setTextColor(isEdit ? activity.getResources().getColor(R.color.color_00C759) :
                activity.getResources().getColor(R.color.color_60607A));
        textView.setText(addImageClickSpans(activity, Html.fromHtml(reqBody, source -> {
            // Html.fromHtml needs a drawable right away, so an empty one is returned; nothing
            // shows until Glide adds the loaded image at level 1.
            final LevelListDrawable d = new LevelListDrawable();
            Glide.with(activity).load(source).into(new CustomTarget<Drawable>() {

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (resource != null) {
                        // 设置level为1，则背景图会显示。
                        d.addLevel(1, 1, resource);

                        // With a 1080-pixel-wide screen, a lone image whose intrinsic width is
                        // between 120 and 360 pixels, exclusive, is doubled, so 200 x 100 gets
                        // bounds of 400 x 200; other images keep their intrinsic size.
                        if (imageSources != null && imageSources.length == 1
                                && resource.getIntrinsicWidth() > DensityUtils.getScreenWidth(activity) / 9
                                && resource.getIntrinsicWidth() < DensityUtils.getScreenWidth(activity) / 3) {
                            d.setBounds(0, 0, resource.getIntrinsicWidth() * 2,
                                    resource.getIntrinsicHeight() * 2);
                        } else {
                            d.setBounds(0, 0, resource.getIntrinsicWidth(),
                                    resource.getIntrinsicHeight());
                        }

                        d.setLevel(1);
                        // Setting the same text again makes the TextView lay out the drawable with
                        // its new bounds.
                        CharSequence t = textView.getText();
                        textView.invalidate();
                        textView.setText(t);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return d;
        }, new ImageTagHandler(activity))));

        textView.append("\u3000");
        // The movement method is what makes the ClickableSpans respond to taps.
        textView.setMovementMethod(ClickableLinkMovement.getSharedInstance());
    }

    /**
     * 将html文本中的图片标签全部替换为对应的字符串
     *
     * @param html    html文本
     * @param replace 要替换的字符串
     * @return html
     */
    public static String replaceImages(String html, String replace) {
        // Group 1 is an optional opening quote, and group 2 is the source, ending with one of the
        // listed image extensions or at a word boundary.
        String IMG_URL_REG = "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp" +
                "|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib" +
                "|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>";
        String resultStr = html;
        Pattern pa = Pattern.compile(IMG_URL_REG, Pattern.CASE_INSENSITIVE);
        Matcher mc = pa.matcher(html);
        // String.replace swaps every copy of the matched tag, so a repeated tag is fully replaced
        // on its first match.
        while (mc.find()) {
            String img = mc.group();
            resultStr = resultStr.replace(img, replace);
        }
        return resultStr;
    }


    /**
     * 取出html中src的图片数组
     *
     * @param html html文本
     * @return 图片地址数组
     */
    private static String[] extractImageSources(String html) {
        List<String> list = new ArrayList<>();
        String IMG_URL_REG = "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>";
        Pattern pa = Pattern.compile(IMG_URL_REG, Pattern.CASE_INSENSITIVE);
        Matcher mc = pa.matcher(html);
        while (mc.find()) {
            // With a quote, group 2 is taken as is; without one, it is split and the first part is
            // kept.
            String s = mc.group(1);
            if (s != null && s.trim().length() != 0) {
                list.add(mc.group(2));
            } else {
                list.add(mc.group(2).split("//s+")[0]);
            }
        }
        if (list.size() == 0) {
            // Returns null, not an empty array, when no img tag matches; setHtmlText checks for
            // that.
            return null;
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * Tag handler passed to Html.fromHtml; it also holds the context for click spans and serves as
     * the outer instance for ImageClickSpan.
     */
    private static class ImageTagHandler implements Html.TagHandler {

        private Context context;

        public ImageTagHandler(Context context) {
            this.context = context;
        }

        /**
         * Html.fromHtml handles img tags itself and does not pass them here; setHtmlText adds the
         * image click spans afterwards.
         */
        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            // 图片img设置点击事件
            if (tag.toLowerCase(Locale.getDefault()).equals("img")) {
                int len = output.length();
                ImageSpan[] images = output.getSpans(len - 1, len, ImageSpan.class);
                String imgUrl = images[0].getSource();
                output.setSpan(new ImageClickSpan(context, imgUrl), len - 1, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        /**
         * An inner class, so it is created through an ImageTagHandler instance.
         */
        private class ImageClickSpan extends ClickableSpan {

            private String source;
            private Context context;

            public ImageClickSpan(Context context, String source) {
                this.context = context;
                this.source = source;
            }

            @Override
            public void onClick(View widget) {
                // Opens the stored image source with the context given at creation.
                FileOpenUtils.showImage(context, source);
            }
        }
    }


}
