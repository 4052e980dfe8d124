/*
 * Runs one Robolectric scenario through SigInBridge: initialize, then a sign-in that must start
 * GoogleSignInActivity, two answered sign-ins and a sign-out. Each step is checked against the
 * newest log entry, because the UnityPlayer stub logs every message as object.method followed by
 * the JSON.
 */
package com.stone.nativeplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SigInBridgeTest {

    @Test
    public void unityRunsEachJob() {
        Activity unity = Robolectric.setupActivity(Activity.class);
        SigInBridge bridge = new SigInBridge(unity);
        bridge.initialize("client", "server");
        assertEquals("SigInBridge.OnInitialized {\"r\":\"success\"}", lastLog());
        bridge.signInWithGoogle();
        Intent signInActivity = shadowOf(unity).getNextStartedActivity();
        assertEquals(GoogleSignInActivity.class, shadowOf(signInActivity).getIntentClass());
        // Both answers reuse the same launch intent, so the only difference between the success
        // and fail checks is the result code.
        answerSignIn(signInActivity, Activity.RESULT_OK);
        assertEquals("SigInBridge.OnSignIn {\"r\":\"success\"}", lastLog());
        answerSignIn(signInActivity, Activity.RESULT_CANCELED);
        assertEquals("SigInBridge.OnSignIn {\"r\":\"fail\"}", lastLog());
        bridge.signOutWithGoogle();
        // The Task stub runs success listeners at once, so this log is already written when
        // signOutWithGoogle returns.
        assertEquals("signOutWithGoogle::onSuccess", lastLog());
    }

    private static void answerSignIn(Intent signInActivity, int resultCode) {
        // setup runs onCreate, which starts the sign-in intent again before the result is fed
        // back.
        Activity signIn = Robolectric.buildActivity(GoogleSignInActivity.class, signInActivity).setup().get();
        shadowOf(signIn).receiveResult(SigInBridge.mGoogleSignInClient.getSignInIntent(), resultCode, null);
        // onActivityResult must call finish for this check to pass.
        assertTrue(signIn.isFinishing());
    }

    private static String lastLog() {
        // Throws if nothing has been logged yet.
        return ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).msg;
    }
}
