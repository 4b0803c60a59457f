// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components.ComponentBase);
// g(enabled) is setEnabled.
package com.github.mikephil.charting.components;

/**
 * Only the enabled flag; MPAndroidChart's ComponentBase also holds offsets, text size and colour.
 */
public abstract class ComponentBase {
    protected boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void g(boolean enabled) {
        setEnabled(enabled);
    }

    public boolean isEnabled() {
        return enabled;
    }
}
