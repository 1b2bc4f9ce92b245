/* Stand-in for the XXPermissions library (com.hjq.permissions): the answer to a permission request. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /** @param isAll whether every requested permission is granted */
    void hasPermission(List<String> granted, boolean isAll);

    /** @param quick whether one of them is denied for good (the system asks no more) */
    void noPermission(List<String> denied, boolean quick);
}
