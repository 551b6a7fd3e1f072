// Replacement for the Toaster library (com.hjq.toast), which no registry serves: the members that
// the app calls, shown as plain Android toasts.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application sApplication;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    /** Shows the text of any object, from any thread. */
    public static void show(Object text) {
        if (sApplication == null) {
            throw new IllegalStateException("Toaster has not been initialised");
        }
        String message = String.valueOf(text);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(sApplication, message, Toast.LENGTH_SHORT).show();
        } else {
            sHandler.post(() -> Toast.makeText(sApplication, message, Toast.LENGTH_SHORT).show());
        }
    }
}
