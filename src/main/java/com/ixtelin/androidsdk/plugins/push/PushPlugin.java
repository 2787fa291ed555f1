/*
 * Plugs push support into the SDK's plugin lifecycle. initialize sets up a FirebaseApp, registers
 * for app visibility changes and starts notification-open tracking. Each foreground event starts
 * RegistrationIntentService. The first background event deregisters the plugin, so after that no
 * further foreground events start the service. start and stop do no work.
 */
package com.ixtelin.androidsdk.plugins.push;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;
import com.ixtelin.androidsdk.core.pluginmanager.IxtelinPlugin;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.application.IVisibilityListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PushPlugin extends IxtelinPlugin implements IVisibilityListener {

    private static final String TAG = "PushPlugin";
    public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

    /**
     * Reuses the API key of an existing default FirebaseApp. When none exists, getInstance throws,
     * the key stays null and the options omit it. A default app that is already present is left
     * untouched, and a separate app named "IxtelinSDK" is created instead.
     */
    private void initializeFirebase(Context context){
        String firebaseInstanceId = null;
        try{ firebaseInstanceId = FirebaseApp.getInstance().getOptions().getApiKey();}catch(Exception ignored){}

        FirebaseOptions.Builder fbOptions = new FirebaseOptions.Builder()
                .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
                .setGcmSenderId("YOUR_GCM_SENDER_ID");

        if (firebaseInstanceId != null && !firebaseInstanceId.isEmpty()){
            fbOptions.setApiKey(firebaseInstanceId);
        }

        FirebaseOptions options = fbOptions.build();
        List<FirebaseApp> firebaseApps = FirebaseApp.getApps(context);
        if (firebaseApps.isEmpty()) {
            FirebaseApp.initializeApp(context, options);
        } else {
            FirebaseApp.initializeApp(context, options, "IxtelinSDK");
            Logger.w(TAG, "Default FirebaseApp is already initialized");
        }
    }

    @Override
    public ArrayList<Pair<String, ? extends IxtelinBaseSQLiteWrapper>> getPluginDatabasesFrom(Context context, String appKey) {
        // The push plugin brings no databases of its own.
        return null;
    }

    @Override
    public boolean initialize(Context context) {

        initializeFirebase(context);

        SDKController core = SDKController.getInstance();
        core.registerForApplicationStateChanges(this);

        NotificationOpenTracker.getInstance().registerActivityListener();

        Logger.debug(TAG, "PushPlugin version 123 initialized");
        return true;
    }

    @Override
    public boolean initialize(Context context, JSONObject configuration) {
        // The configuration is ignored; both overloads do the same setup.
        return this.initialize(context);
    }
    @Override
    public boolean stop() {
        return true;
    }

    @Override
    public void onBecameBackground(Context context, long currentTimestamp) {
        SDKController core = SDKController.getInstance();
        core.deregisterFromApplicationStateChanges(this);
    }

    @Override
    public void onBecameForeground(Context context, long currentTimestamp) {
        // Any exception from starting the service is printed and swallowed, so the visibility
        // callback never fails.
        Intent itt = new Intent(context, RegistrationIntentService.class);
        try{
            context.startService(itt);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public boolean start(Context context) {return true;}

}
