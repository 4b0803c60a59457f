// Stand-in for XPopup's XPopupImageLoader (com.lxj.xpopup.interfaces.XPopupImageLoader), under the
// name its callers use: a = loadImage, b = getImageFile.
package com.lxj.xpopup.c;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.io.File;

public interface i {
    void a(int position, @NonNull Object uri, @NonNull ImageView imageView);

    File b(@NonNull Context context, @NonNull Object uri);
}
