package ru.selvetra.corpjournal.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Completable;

/**
 * Сервис запросов разрешений
 */
public class PermissionService {
    /** Ключ запроса */
    private int requestCode = 0;

    /**
     * Запрос разрешения
     * @param activity Активити
     * @param permission Запрашиваемое разрешение
     * @param message Опсание назначеиня разрешения
     * @return Завершение работы сервиса
     */
    public Completable requestPermission(Activity activity, final String permission, String message) {
        // The Completable completes here only if the permission is already granted. After a
        // request is made it neither completes nor fails here, since the answer arrives in
        // onRequestPermissionsResult of the activity.
        return Completable.create(emitter -> {
            if (ContextCompat.checkSelfPermission(activity,
                    permission) == PackageManager.PERMISSION_GRANTED) {
                emitter.onComplete();
                return;
            }

            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    permission)) {
                // The snackbar stays until the user taps OK, and only that tap makes the request.
                Snackbar.make(activity.findViewById(android.R.id.content), message,
                        Snackbar.LENGTH_INDEFINITE).setAction("OK", view -> {
                    // Request the permission again.
                    requestStoragePermission(activity, permission);
                }).show();

            } else {
                // Request the permission. The result will be received in onRequestPermissionsResult().
                requestStoragePermission(activity, permission);
            }
        });
    }

    private void requestStoragePermission(Activity activity, String permission) {
        // Each request takes the next code from this instance's counter: the first uses 0, the
        // next 1, and so on.
        ActivityCompat.requestPermissions(activity,
                new String[]{permission},
                requestCode++);
    }
}
