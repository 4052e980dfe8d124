/* Stand-in for Play services' Task: it has already succeeded. */
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<T> {
    public void addOnSuccessListener(Activity activity, OnSuccessListener<T> listener) {
        listener.onSuccess(null);
    }

    public void addOnFailureListener(Activity activity, OnFailureListener listener) {}
}
