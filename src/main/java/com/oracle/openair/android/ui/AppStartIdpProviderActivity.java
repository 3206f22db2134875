/*
 * Activity with no UI that passes every incoming intent on to OpenAirActivity and then finishes.
 * It handles both the launch intent and any intent redelivered through onNewIntent. Each one is
 * copied, pointed at OpenAirActivity, marked with an extra saying identity-provider sign-on is
 * active, and started in a fresh task.
 */
package com.oracle.openair.android.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AppStartIdpProviderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forwardToOpenAir(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        forwardToOpenAir(intent);
        finish();
    }

    void forwardToOpenAir(Intent intent) {
        //forward appropriate params to the app
        Intent openAirIntent = new Intent(intent);
        // setFlags replaces any flags copied from the incoming intent. NEW_TASK together with
        // CLEAR_TASK makes OpenAirActivity the root of a task whose earlier activities are
        // cleared.
        openAirIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        openAirIntent.setClass(this, OpenAirActivity.class);
        openAirIntent.putExtra("idpSSOActive", true);
        startActivity(openAirIntent);
    }

}
