// Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple.qrcode.core.QRCodeView): there is no camera
// here, so spotting and stopping only change state; decodeQRCode(path) decodes the picture off the main
// thread and hands the text (or null) to the delegate on the main thread.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class QRCodeView extends RelativeLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startSpotAndShowRect() {
        spotting = true;
    }

    public void stopCamera() {
        spotting = false;
    }

    public boolean isSpotting() {
        return spotting;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    public void decodeQRCode(String picturePath) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String result = null;
            try (InputStream in = new FileInputStream(picturePath)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) result = decode(bitmap);
            } catch (IOException | RuntimeException e) {
                // no readable picture at that path: the delegate hears null
            }
            String text = result;
            main.post(() -> {
                if (delegate != null) delegate.onScanQRCodeSuccess(text);
            });
        }).start();
    }

    /** The text of the code in the picture, or null. */
    protected abstract String decode(Bitmap bitmap);
}
