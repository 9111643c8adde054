// Stand-in for RxPermissions 3 (com.tbruyelle.rxpermissions3, JitPack only): asks nothing, answers with
// what the platform already grants.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromArray(permissions).map(name -> new Permission(name,
                ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED, false));
    }
}
