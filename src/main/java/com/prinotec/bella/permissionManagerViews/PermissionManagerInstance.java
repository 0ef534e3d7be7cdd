package com.prinotec.bella.permissionManagerViews;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Asks for runtime permissions on behalf of a screen and reports the outcome to a
 * PermissionManagerListener. The screen forwards nothing: the request goes through a small
 * headless fragment, which receives the system's answer itself and then removes itself. When
 * every permission is already granted the listener is called at once.
 */
public class PermissionManagerInstance {

    private static final int REQUEST_CODE = 7001;

    private final FragmentActivity activity;

    public PermissionManagerInstance(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean checkPermission(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestForPermissions(String[] permissions, PermissionManagerListener listener) {
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= checkPermission(permission);
        }
        if (allGranted) {
            Permission[] results = new Permission[permissions.length];
            java.util.Arrays.fill(results, Permission.GRANTED);
            listener.permissionCallback(permissions, results, true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        FragmentManager manager = activity.getSupportFragmentManager();
        manager.beginTransaction().add(fragment, "permission_request_" + System.identityHashCode(fragment)).commitNow();
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    /** Receives the answer to one request. */
    public static class RequestFragment extends Fragment {
        PermissionManagerListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            Permission[] results = new Permission[permissions.length];
            boolean allGranted = permissions.length > 0;
            for (int i = 0; i < permissions.length; i++) {
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    results[i] = Permission.GRANTED;
                } else {
                    allGranted = false;
                    // Denied without the rationale flag means "don't ask again" was chosen.
                    results[i] = shouldShowRequestPermissionRationale(permissions[i]) ? Permission.DENIED : Permission.PERMANENTLY_DENIED;
                }
            }
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener != null) {
                listener.permissionCallback(permissions, results, allGranted);
            }
        }
    }
}
