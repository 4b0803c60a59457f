// Stand-in for RxPermissions (com.tbruyelle.rxpermissions3.RxPermissions): answers at once from the
// Android permission state of the app (no system dialog is shown).
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** One true when every permission is granted, else false. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> combined(permissions).granted);
    }

    /** One Permission for all the names: granted when all are, rationale when any denied one has it. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.fromCallable(() -> combined(permissions));
    }

    private Permission combined(String... permissions) {
        boolean granted = true;
        boolean rationale = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        return new Permission(String.join(", ", permissions), granted, rationale);
    }
}
