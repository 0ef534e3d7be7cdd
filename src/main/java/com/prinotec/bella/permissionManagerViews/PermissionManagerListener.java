/*
 * Callback that receives the requested permissions, their outcomes and whether all were granted.
 */
package com.prinotec.bella.permissionManagerViews;

public interface PermissionManagerListener {
    void permissionCallback(String[] permissions, Permission[] grantedPermissions, boolean hasAllGranted);
}
