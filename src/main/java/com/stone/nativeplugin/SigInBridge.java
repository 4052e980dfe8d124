/*
 * Connects a Unity game to Google Sign-In on Android. initialize builds a sign-in client that
 * requests email and an ID token, stores it in a shared static field, and reports back to the
 * Unity object SigInBridge through OnInitialized. Sign-in is handed to a separate activity, while
 * sign-out uses the stored client, so initialize must run before signOutWithGoogle.
 */
package com.stone.nativeplugin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class SigInBridge {

    /**
     * Static, so it is shared by every instance, and it stays null until initialize runs.
     */
    public static GoogleSignInClient mGoogleSignInClient;

    private final static String TAG = "SigInBridge";

    final static String GAME_OBJECT_NAME = "SigInBridge";

    final static int RC_SIGN_IN = 1;

    private final Activity activity;


    public SigInBridge(Activity activity) {
        this.activity = activity;
        Log.d(TAG, "Construct");
    }

    /**
     * clientID is only logged; serverClientID is the value used to request the ID token.
     */
    public void initialize(final String clientID, final String serverClientID) {
        Log.d(TAG, "initialize:: clientID:" + clientID);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(serverClientID)
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);

        JSONObject returnObject = new JSONObject();
        try {
            returnObject.put("r", "success");
        }catch (JSONException e) {
            e.printStackTrace();
        }

        // The payload Unity receives is {"r":"success"}.
        UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, "OnInitialized", returnObject.toString());
    }


    public void signInWithGoogle() {
        activity.startActivity(new Intent(activity, GoogleSignInActivity.class));
    }

    public void signOutWithGoogle() {
        // initialize must have run first, because the client field is null until then.
        Task<Void> task = mGoogleSignInClient.signOut();

        // Passing the activity scopes each listener to that activity's lifecycle; both outcomes
        // are only logged, and nothing is sent to Unity.
        task.addOnSuccessListener(activity, new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.d(TAG, "signOutWithGoogle::onSuccess");
            }
        });

        task.addOnFailureListener(activity, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.d(TAG, "signOutWithGoogle::onFailure");
            }
        });
    }


}
