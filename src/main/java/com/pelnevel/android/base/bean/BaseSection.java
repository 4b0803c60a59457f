/*
 * Wraps one list item for a sectioned adapter and flags it as either a header or a body row.
 */
package com.pelnevel.android.base.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;
import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class BaseSection extends JSectionEntity implements INotProguard {
    private Object headObject;
    private Object object;

    private boolean isHeader;

    /**
     * The object is stored in headObject or in object depending on isHeader, so the other getter
     * returns null for this section.
     */
    public BaseSection(boolean isHeader, Object o) {
        this.isHeader = isHeader;
        if (isHeader) {
            headObject = o;
        } else {
            object = o;
        }
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public Object getHeadObject() {
        return headObject;
    }

    public Object getObject() {
        return object;
    }
}
