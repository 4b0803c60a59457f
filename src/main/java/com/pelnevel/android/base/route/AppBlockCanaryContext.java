package com.pelnevel.android.base.route;

import com.github.moduth.blockcanary.BlockCanaryContext;

/**
 * 卡顿监测配置 (debug builds); the defaults of BlockCanaryContext apply.
 */
public class AppBlockCanaryContext extends BlockCanaryContext {
}
