// Stand-in for SmartRefreshLayout's DefaultRefreshHeaderCreator
// (com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator): makes each layout's header.
package com.scwang.smart.refresh.layout.listener;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface DefaultRefreshHeaderCreator {
    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
