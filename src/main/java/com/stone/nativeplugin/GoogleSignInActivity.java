/*
 * Hosts the Google sign-in screen for Unity. On creation it launches the sign-in intent from the
 * client that SigInBridge holds statically, which must already be set. When the result arrives it
 * sends success or fail to OnSignIn on the bridge's game object, then closes itself.
 */
package com.stone.nativeplugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(SigInBridge.mGoogleSignInClient.getSignInIntent(), SigInBridge.RC_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        JSONObject returnObject = new JSONObject();
        try {
            // Only the result code decides the outcome; the returned intent is never read, so the
            // message carries no account details.
            returnObject.put("r", resultCode == RESULT_OK ? "success" : "fail");
        }catch (JSONException e) {
            e.printStackTrace();
        }

        UnityPlayer.UnitySendMessage(SigInBridge.GAME_OBJECT_NAME, "OnSignIn", returnObject.toString());
        finish();
    }
}
