/*
 * Lists the three outcomes a permission request can report for each permission.
 */
package com.prinotec.bella.permissionManagerViews;

public enum Permission {
    GRANTED, DENIED, PERMANENTLY_DENIED
}
