/* Stand-in for the XXPermissions library (com.hjq.permissions): the headless fragment that requests and receives the answer. */
package com.hjq.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 1024;

    private String[] permissions;
    private boolean constant;
    private OnPermission callback;

    static void request(FragmentActivity activity, String[] permissions, boolean constant, OnPermission callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.constant = constant;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Re-created by the system after the activity was: the request and its callback are gone.
            remove();
            return;
        }
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < this.permissions.length; i++) {
            String permission = this.permissions[i];
            boolean isGranted = grantResults.length == this.permissions.length
                    && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            (isGranted ? granted : denied).add(permission);
        }
        boolean quick = false;
        for (String permission : denied) {
            if (!shouldShowRequestPermissionRationale(permission)) {
                quick = true;
            }
        }
        if (constant && !denied.isEmpty() && !quick) {
            requestPermissions(this.permissions, REQUEST_CODE);
            return;
        }
        remove();
        if (!granted.isEmpty()) {
            callback.hasPermission(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.noPermission(denied, quick);
        }
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
