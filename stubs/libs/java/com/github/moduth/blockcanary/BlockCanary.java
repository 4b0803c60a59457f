// Stand-in for BlockCanary (com.github.moduth.blockcanary.BlockCanary): watches the main Looper's message
// dispatch and logs every message that runs longer than the context's threshold.
package com.github.moduth.blockcanary;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

public class BlockCanary {
    private static BlockCanary installed;
    private final BlockCanaryContext blockContext;
    private long dispatchStart;

    private BlockCanary(BlockCanaryContext blockContext) {
        this.blockContext = blockContext;
    }

    public static synchronized BlockCanary install(Context context, BlockCanaryContext blockCanaryContext) {
        if (installed == null) installed = new BlockCanary(blockCanaryContext);
        return installed;
    }

    public void start() {
        Looper.getMainLooper().setMessageLogging(line -> {
            if (line.startsWith(">>>>> Dispatching")) {
                dispatchStart = SystemClock.uptimeMillis();
            } else if (line.startsWith("<<<<< Finished") && dispatchStart > 0) {
                long took = SystemClock.uptimeMillis() - dispatchStart;
                // Only a warning is logged, whereas BlockCanary also samples the main thread's
                // stack and CPU and records the block.
                if (took > blockContext.provideBlockThreshold()) Log.w("BlockCanary", "main thread blocked " + took + " ms: " + line);
                dispatchStart = 0;
            }
        });
    }
}
