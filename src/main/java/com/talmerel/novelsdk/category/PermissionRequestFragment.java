/*
 * Receives a permission request result on a retained fragment, reports through callback whether
 * READ_PHONE_STATE is held, and then removes itself. getDeniedPermissions returns the given
 * permissions that are still denied, in input order, or an empty array when all are granted.
 */
package com.talmerel.novelsdk.category;

import android.Manifest;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.talmerel.novelsdk.callback.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequestFragment extends Fragment {

    public PermissionCallback callback;
    public static final String[] REQUIRED_PERMISSIONS = new String[]{Manifest.permission.READ_PHONE_STATE};
    public static String[] getDeniedPermissions(Context context, String[] permissions) {
        List<String> ret = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                ret.add(permission);
            }
        }
        return ret.toArray(new String[ret.size()]);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the callback field across configuration changes until the
        // result arrives.
        setRetainInstance(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // With no callback there is nothing to notify, so the fragment only removes itself.
        if (callback == null) {
            FragmentManager fm = getFragmentManager();
            fm.beginTransaction().remove(this).commitAllowingStateLoss();
            fm.executePendingTransactions();
            return;
        }
        // The decision rechecks REQUIRED_PERMISSIONS directly instead of reading grantResults, so
        // any entry that is still denied reports denial.
        if (getDeniedPermissions(getActivity(), REQUIRED_PERMISSIONS).length > 0) {
            callback.onPermissionDenied();
        } else {
            callback.onPermissionGranted();
        }
        FragmentManager fm = getFragmentManager();
        // commitAllowingStateLoss allows the removal even after state has been saved, and
        // executePendingTransactions applies it at once.
        fm.beginTransaction().remove(this).commitAllowingStateLoss();
        fm.executePendingTransactions();
    }
}
