// Stand-in for RxPermissions 0.8 (com.tbruyelle, RxJava 1, not served): asks Android for runtime permissions through a
// headless fragment of the calling Activity and emits true when all are granted.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import rx.Observable;
import rx.subjects.AsyncSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Context context;

    private RxPermissions(Context context) {
        this.context = context;
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    /** For compose() after a trigger (e.g. clicks): each event asks for the permissions. */
    public Observable.Transformer<Object, Boolean> ensure(final String... permissions) {
        return trigger -> trigger.flatMap(o -> request(permissions));
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            if (isGranted(permissions)) return Observable.just(true);
            if (!(context instanceof Activity)) return Observable.just(false);
            FragmentManager fm = ((Activity) context).getFragmentManager();
            PermissionFragment fragment = (PermissionFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new PermissionFragment();
                fm.beginTransaction().add(fragment, TAG).commit();
                fm.executePendingTransactions();
            }
            AsyncSubject<Boolean> answer = AsyncSubject.create();
            fragment.result = answer;
            fragment.requestPermissions(permissions, 42);
            return answer;
        });
    }

    private boolean isGranted(String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Receives the answer of the system permission dialog. */
    public static class PermissionFragment extends Fragment {
        AsyncSubject<Boolean> result;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
            if (result != null) {
                result.onNext(granted);
                result.onCompleted();
            }
        }
    }
}
