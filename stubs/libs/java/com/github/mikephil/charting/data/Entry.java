// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting.data.Entry): one (x, y) point;
// g() is getX, c() is getY.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x, y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float g() {
        return x;
    }

    public float c() {
        return y;
    }
}
