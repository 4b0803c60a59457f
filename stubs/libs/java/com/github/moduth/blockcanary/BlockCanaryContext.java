// Stand-in for BlockCanary's BlockCanaryContext (com.github.moduth.blockcanary): the app's settings for
// block watching.
package com.github.moduth.blockcanary;

public class BlockCanaryContext {
    /** A main-thread message running longer than this many milliseconds counts as a block. */
    public int provideBlockThreshold() {
        return 1000;
    }
}
