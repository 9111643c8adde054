// Stand-in for RxPermissions 3 (com.tbruyelle.rxpermissions3, JitPack only). It shows no system prompt: each
// permission is answered with its current grant state and whether the activity would show a rationale.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.List;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> answers = new ArrayList<>();
        for (String name : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
            answers.add(new Permission(name, granted, !granted && activity.shouldShowRequestPermissionRationale(name)));
        }
        return Observable.fromIterable(answers);
    }

    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(p -> p.granted).toObservable();
    }
}
