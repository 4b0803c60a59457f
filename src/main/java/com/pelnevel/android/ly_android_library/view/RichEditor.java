/*
 * Turns a WebView into an HTML editor whose body is contenteditable and which talks to page script
 * through a bridge object registered as RE. The page script reports readiness, edits and image
 * taps to Bridge, whose methods move to the main thread before touching state. Until onReady
 * arrives, style and focus scripts queue in pendingScript while setHtml and insert only change
 * contents; onReady then writes contents into the page and runs the queue, in that order.
 */
package com.pelnevel.android.ly_android_library.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * 基于 WebView 的富文本编辑器：contenteditable 的 body，内容变化与图片点击经 JS 接口回传。
 * 内容在 Java 侧同步保存，getHtml 直接返回。
 */
public class RichEditor extends WebView {

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface ImageClickListener {
        void onImageClick(String url);
    }

    /**
     * Each input event sends the body's innerHTML to RE.onTextChange; tapping an image turns
     * editing off in the page and sends its src, so editing stays off until setInputEnabled(true).
     * RE.onReady runs once this script is parsed.
     */
    private static final String EDITOR_HTML = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\">"
            + "<style>img{max-width:100%;height:auto;}body{margin:0;outline:none;word-wrap:break-word;}</style>"
            + "</head><body id=\"editor\" contenteditable=\"true\"></body>"
            + "<script>var e=document.getElementById('editor');"
            + "e.addEventListener('input',function(){RE.onTextChange(e.innerHTML);});"
            + "e.addEventListener('click',function(v){if(v.target.tagName=='IMG'){e.contentEditable=false;RE.onImageClick(v.target.src);}});"
            + "RE.onReady();</script></html>";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Never null, since every writer maps null to an empty string.
     */
    private String contents = "";
    /**
     * Set only on the main thread inside onReady; before that, exec queues scripts instead of
     * running them.
     */
    private boolean ready;
    private final StringBuilder pendingScript = new StringBuilder();
    private OnTextChangeListener textChangeListener;
    private ImageClickListener imageClickListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSettings().setJavaScriptEnabled(true);
        // The name RE has to match the calls in EDITOR_HTML.
        addJavascriptInterface(new Bridge(), "RE");
        // The base URL lets relative img src values resolve against the app's assets folder.
        loadDataWithBaseURL("file:///android_asset/", EDITOR_HTML, "text/html", "utf-8", null);
    }

    private class Bridge {
        @JavascriptInterface
        public void onReady() {
            // Bridge methods are called on a WebView background thread, so state changes are
            // posted to the main thread, where ready and pendingScript are also used.
            mainHandler.post(() -> {
                ready = true;
                // Contents first, then the queued scripts, so styles and e.focus() apply to the
                // loaded content; JSONObject.quote makes the HTML a valid JavaScript string
                // literal.
                evaluateJavascript("e.innerHTML=" + JSONObject.quote(contents) + ";" + pendingScript, null);
                pendingScript.setLength(0);
            });
        }

        @JavascriptInterface
        public void onTextChange(String html) {
            // Example: typing a letter fires input, the page sends innerHTML here, and
            // updateContents stores it and notifies the listener on the main thread.
            mainHandler.post(() -> updateContents(html));
        }

        @JavascriptInterface
        public void onImageClick(String url) {
            mainHandler.post(() -> {
                if (imageClickListener != null) imageClickListener.onImageClick(url);
            });
        }
    }

    //页面就绪前的脚本（样式、焦点）在就绪时执行
    private void exec(String script) {
        if (ready) evaluateJavascript(script, null);
        else if (pendingScript != null) pendingScript.append(script); // null while the View constructor runs
    }

    private void updateContents(String html) {
        contents = html == null ? "" : html;
        if (textChangeListener != null) textChangeListener.onTextChange(contents);
    }

    public String getHtml() {
        return contents;
    }

    public void setHtml(String html) {
        contents = html == null ? "" : html;
        // Before ready only contents changes and onReady pushes it into the page later; the
        // text-change listener is not called here.
        if (ready) evaluateJavascript("e.innerHTML=" + JSONObject.quote(contents) + ";", null);
    }

    public void setEditorFontSize(int px) {
        exec("e.style.fontSize='" + px + "px';");
    }

    public void setEditorFontColor(int color) {
        exec("e.style.color='" + toCss(color) + "';");
    }

    public void setEditorBackgroundColor(int color) {
        // Colours the WebView itself rather than the editor element.
        setBackgroundColor(color);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // CSS padding order is top, right, bottom, left; the values go in as CSS px unchanged.
        exec("e.style.padding='" + top + "px " + right + "px " + bottom + "px " + left + "px';");
    }

    public void focusEditor() {
        requestFocus();
        exec("e.focus();");
    }

    public void clearFocusEditor() {
        exec("e.blur();");
    }

    public void setInputEnabled(Boolean enabled) {
        // The Boolean becomes the literal true or false in the script.
        exec("e.contentEditable=" + enabled + ";");
    }

    public void insertImage(String url, String alt) {
        // url and alt are HTML-escaped so a quote in them cannot end the attribute early.
        insert("<img src=\"" + TextUtils.htmlEncode(url) + "\" alt=\"" + TextUtils.htmlEncode(alt) + "\">");
    }

    public void insertImage(String url, String alt, int width, int height) {
        insert("<img src=\"" + TextUtils.htmlEncode(url) + "\" alt=\"" + TextUtils.htmlEncode(alt)
                + "\" width=\"" + width + "\" height=\"" + height + "\">");
    }

    //插入到光标处；页面未就绪时追加到末尾
    private void insert(String html) {
        if (ready) {
            // execCommand inserts at the caret; the explicit RE.onTextChange then copies the new
            // innerHTML back into contents and to the listener.
            exec("e.focus();document.execCommand('insertHTML',false," + JSONObject.quote(html) + ");RE.onTextChange(e.innerHTML);");
        } else {
            // Before ready there is no caret, so the tag is appended to contents, which onReady
            // later writes into the page; the listener is notified now.
            updateContents(contents + html);
        }
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public void setImageClickListener(ImageClickListener listener) {
        this.imageClickListener = listener;
    }

    private static String toCss(int color) {
        // Drops the alpha byte, e.g. 0x80FF8800 becomes #FF8800.
        return String.format("#%06X", 0xFFFFFF & color);
    }
}
