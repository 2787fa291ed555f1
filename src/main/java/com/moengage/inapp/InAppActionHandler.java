/*
 * Executes the actions attached to an in-app campaign. performAction switches on the action type
 * and hands off to a private handler. Each handler checks that the object really is the matching
 * action subclass and rejects empty required fields with a logged error. It then starts an Android
 * intent, records tracking data through MoEHelper, dismisses the in-app through InAppController,
 * or notifies the app's InAppMessageListener. Condition and user-input actions read a rating
 * widget from the in-app view and feed their nested actions back into performAction, so nested
 * actions go through the same dispatch.
 */
package com.moengage.inapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.moe.pushlibrary.MoEHelper;
import com.moe.pushlibrary.PayloadBuilder;
import com.moe.pushlibrary.activities.MoEActivity;
import com.moe.pushlibrary.utils.ImageUtils;
import com.moengage.core.ActionManagerBase;
import com.moengage.core.Logger;
import com.moengage.core.Utils;
import com.moengage.evaluator.ConditionEvaluator;
import com.moengage.inapp.listeners.InAppMessageListener;
import com.moengage.inapp.model.CustomActionEvent;
import com.moengage.inapp.model.InAppCampaign;
import com.moengage.inapp.model.actions.CallAction;
import com.moengage.inapp.model.actions.ConditionAction;
import com.moengage.inapp.model.actions.ConditionBranch;
import com.moengage.inapp.model.actions.CopyAction;
import com.moengage.inapp.model.actions.CustomAction;
import com.moengage.inapp.model.actions.InAppAction;
import com.moengage.inapp.model.actions.NavigateAction;
import com.moengage.inapp.model.actions.ShareAction;
import com.moengage.inapp.model.actions.SmsAction;
import com.moengage.inapp.model.actions.TrackDataAction;
import com.moengage.inapp.model.actions.UserInputAction;
import com.moengage.inapp.model.enums.ActionType;
import com.moengage.inapp.model.enums.NavigationType;
import com.moengage.widgets.MoERatingBar;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InAppActionHandler extends ActionManagerBase {
    /**
     * Any exception thrown by a handler is logged here and not rethrown, including
     * ClassNotFoundException from a SCREEN navigation and a failed cast. Because each nested call
     * has its own catch, one failing nested action does not stop the loop that called it. The view
     * is passed on for widget lookup and dismissal.
     */
    void performAction(Activity activity, View view,
                               final InAppAction action, InAppCampaign campaign) {
        try {
            switch (action.actionType) {
                case SMS: {
                    smsAction(activity, action, campaign.campaignId);
                    break;
                }
                case CALL: {
                    callAction(activity, action, campaign.campaignId);
                    break;
                }
                case SHARE: {
                    shareAction(activity, action, campaign.campaignId);
                    break;
                }
                case NAVIGATE: {
                    navigateAction(activity, action, campaign);
                    break;
                }
                case DISMISS: {
                    dismissAction(activity, action, view, campaign);
                    break;
                }
                case TRACK_DATA: {
                    trackAction(activity, action, campaign.campaignId);
                    break;
                }
                case COPY_TEXT: {
                    copyAction(activity, action, campaign.campaignId);
                    break;
                }
                case CONDITION_ACTION: {
                    conditionAction(activity, view, action, campaign);
                    break;
                }
                case CUSTOM_ACTION: {
                    customAction(action, campaign);
                    break;
                }
                case USER_INPUT: {
                    userInputAction(activity, view, action, campaign);
                    break;
                }
                default:
                    Logger.error("INAPP_ActionManager onActionPerformed() : Not a valid action.");
            }
        } catch (Exception e) {
            Logger.errorWithException("INAPP_ActionManager onActionPerformed() : ", e);
        }
    }


    /**
     * Requires a CopyAction with non-empty text; the optional message is passed to
     * ImageUtils.copyToClipboard together with the text.
     */
    private void copyAction(Context context, InAppAction action, String campaignId){
        Logger.verbose("INAPP_ActionManager copyAction() : will try to copy text on clipboard");

        if(!(action instanceof CopyAction)){
            Logger.error("INAPP_ActionManager copyAction() : Not a valid copy action. Campaign-id: " + campaignId);
            return;
        }

        CopyAction copyAction = (CopyAction) action;

        Logger.verbose("INAPP_ActionManager copyAction() : Copy Action: " + copyAction);

        if(Utils.isEmptyString(copyAction.textToCopy)){
            Logger.error("INAPP_ActionManager copyAction() : Text to copy is empty, aborting action. Campaign id: " + campaignId);
            return;
        }

        ImageUtils.copyToClipboard(context, copyAction.textToCopy, copyAction.message);

    }

    /**
     * Only the text is used; an empty textToShare aborts before the inherited shareText is called.
     */
    private void shareAction(Context context, InAppAction action, String campaignId){
        Logger.verbose("INAPP_ActionManager shareAction() : will try to share text");
        if(!(action instanceof ShareAction)){
            Logger.error("INAPP_ActionManager shareAction() : Not a valid share action. Campaign-id: "+ campaignId);
            return;
        }
        ShareAction shareAction = (ShareAction) action;

        Logger.verbose("INAPP_ActionManager shareAction() : Share Action: " + shareAction);

        if(Utils.isEmptyString(shareAction.textToShare)){
            Logger.error("INAPP_ActionManager shareAction() : Text to share is empty, aborting action. Campaign id: "+ campaignId);
            return;
        }

        shareText(context, shareAction.textToShare);
    }

    /**
     * Both the phone number and the message must be non-empty; if either is missing, the method
     * returns without starting anything.
     */
    private void smsAction(Context context, InAppAction action, String campaignId) {
        Logger.verbose("INAPP_ActionManager smsAction() : will try to trigger sms intent");

        if (!(action instanceof SmsAction)) {
            Logger.error("INAPP_ActionManager smsAction() : Not a valid sms action returning. Campaign-id: " + campaignId);
            return;
        }
        SmsAction smsAction = (SmsAction) action;

        Logger.verbose("INAPP_ActionManager smsAction() : Sms Action: " + smsAction);

        if (Utils.isEmptyString(smsAction.phoneNumber) || Utils.isEmptyString(smsAction.message)) {
            Logger.error("INAPP_ActionManager smsAction() : Either number or body is null Campaign id: " + campaignId);
            return;
        }

        // The smsto scheme with ACTION_SENDTO opens a messaging app addressed to the number, and
        // the sms_body extra prefills the message.
        Uri smsuri = Uri.parse("smsto:" + smsAction.phoneNumber);

        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsuri);

        smsIntent.putExtra("sms_body", smsAction.message);

        // startActivity throws ActivityNotFoundException if no app handles the intent;
        // performAction catches and logs it.
        context.startActivity(smsIntent);
    }

    /**
     * The number must be non-empty and must pass isPhoneNumberValid before the inherited
     * dialNumber is called.
     */
    private void callAction(Context context, InAppAction action, String campaignId) {
        Logger.verbose("INAPP_ActionManager callAction() : will try to trigger call intent");

        if (!(action instanceof CallAction)) {
            Logger.error("INAPP_ActionManager callAction() : Not a valid call action. Campaign-id: " + campaignId);
            return;
        }

        CallAction callAction = (CallAction) action;

        Logger.verbose("INAPP_ActionManager callAction() : Call Action: " + callAction);

        if (Utils.isEmptyString(callAction.phoneNumber) || !isPhoneNumberValid(callAction.phoneNumber)) {
            Logger.error("INAPP_ActionManager callAction() : Phone number is empty, aborting action. Campaign" +
                    "-id: " + campaignId);
            return;
        }
        dialNumber(context, callAction.phoneNumber);
    }

    /**
     * Reads the current rating from the widget named by widgetId and places it in a JSON object
     * such as {"rating": 4.0}. It then evaluates every branch's condition against that object.
     * Branches are checked independently, so if two branches match, both sets of actions run in
     * list order.
     */
    private void conditionAction(Activity activity, View view, InAppAction action, InAppCampaign campaign) {
        try {
            Logger.verbose("INAPP_ActionManager conditionAction() : Will try to perform actionType based on condition.");

            if (!(action instanceof ConditionAction)) {
                Logger.error("INAPP_ActionManager conditionAction() : Not a valid Condition actionType. Will return. Campaign-id: " + campaign.campaignId);
                return;
            }

            ConditionAction conditionAction = (ConditionAction) action;

            Logger.verbose("INAPP_ActionManager conditionAction() : Condition Action: " + conditionAction);

            // widget view ids are offset by 30000
            View targetWidget = view.findViewById(conditionAction.widgetId + 30000);

            // With widgetId 5 the lookup searches for view id 30005 inside the given view's
            // hierarchy; a missing view or a view that is not a rating bar ends the action after
            // logging.
            if (targetWidget == null) {
                Logger.error("INAPP_ActionManager userInputAction() : Did not find widget with the given id.");
                return;
            }

            if (!(targetWidget instanceof MoERatingBar)) {
                Logger.error("INAPP_ActionManager userInputAction() : Given view is not a rating widget.");
                return;
            }

            MoERatingBar ratingBar = (MoERatingBar) targetWidget;

            float rating = ratingBar.getRating();

            JSONObject jsonObject = new JSONObject();

            jsonObject.put("rating", rating);

            for (ConditionBranch branch : conditionAction.conditions) {
                // Each branch condition is wrapped by buildFilterQuery into an "and" filter with
                // one entry before evaluation; an exception thrown here is caught by the outer try
                // and skips the remaining branches.
                ConditionEvaluator evaluator = new ConditionEvaluator(buildFilterQuery(branch.condition), jsonObject);

                boolean conditionResult = evaluator.evaluate();

                if (conditionResult) {
                    for (InAppAction branchAction : branch.actions) {
                        performAction(activity, view, branchAction, campaign);
                    }
                }
            }
        } catch (Exception e) {
            Logger.errorWithException("INAPP_ActionManager conditionAction() : ", e);
        }
    }

    /**
     * The action object itself is not inspected. The in-app is first removed using the application
     * context and the activity name from InAppController, and only then is the controller told
     * that the campaign was dismissed.
     */
    private void dismissAction(Activity activity, InAppAction action, View inAppView, InAppCampaign campaign) {
        Logger.verbose("INAPP_ActionManager dismissAction() : Will try to dismiss in-app");
        InAppController.getInstance().dismissInApp(campaign, activity.getApplicationContext(), inAppView,
                InAppController.getInstance().getActivityName(activity));

        InAppController.getInstance().onInAppDismissed(campaign);
    }

    /**
     * Appends each key-value pair as a query parameter, with values converted by String.valueOf,
     * so a url "screen" with {"tab": 2} becomes "screen?tab=2". Without pairs, the parsed URL is
     * returned unchanged.
     */
    private Uri buildUri(NavigateAction navigationAction) {
        Uri baseUri = Uri.parse(navigationAction.navigationUrl);

        if (navigationAction.keyValuePairs == null) {
            return baseUri;
        }

        Uri.Builder uriBuilder = baseUri.buildUpon();

        for (Map.Entry<String, Object> entry : navigationAction.keyValuePairs.entrySet()) {
            uriBuilder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return uriBuilder.build();
    }

    /**
     * Deep links and screen navigation are first offered to the app's InAppMessageListener, and a
     * true return means nothing further happens. Rich landing pages skip the listener and always
     * open in MoEActivity. SCREEN treats navigationUrl as a class name, so an unknown class throws
     * ClassNotFoundException up to performAction.
     */
    private void navigateAction(Activity activity, InAppAction action, InAppCampaign campaign)
            throws ClassNotFoundException {
        Logger.verbose("INAPP_ActionManager navigateAction() : Will try to navigate user");
        if (!(action instanceof NavigateAction)) {
            Logger.error("INAPP_ActionManager navigateAction() : Not a valid navigation action. Campaign-id: " + campaign.campaignId);
            return;
        }
        NavigateAction navigateAction = (NavigateAction) action;

        Logger.verbose("INAPP_ActionManager navigateAction() : Navigation Action: " + navigateAction.toString());

        if (Utils.isEmptyString(navigateAction.navigationUrl)) {
            Logger.error("INAPP_ActionManager navigateAction() : Navigation url empty, aborting action. Campaign id: " + campaign.campaignId);
            return;
        }

        InAppMessageListener inAppMessageListener = ListenerRegistry.getInstance().getInAppMessageListener();

        if (navigateAction.navigationType != NavigationType.RICH_LANDING) {
            if (inAppMessageListener.onNavigation(new CustomActionEvent(campaign.campaignId, campaign.campaignName, navigateAction))) {
                Logger.verbose("INAPP_ActionManager navigateAction() : Navigation handled by the app, SDK need not take any action");
                return;
            }
        }

        // Stays null for any navigation type the switch does not list, in which case no activity
        // is started.
        Intent landingPageIntent = null;
        switch (navigateAction.navigationType) {
            case DEEP_LINKING: {
                Uri uri = buildUri(navigateAction);
                landingPageIntent = new Intent(Intent.ACTION_VIEW, uri);
                break;
            }

            case RICH_LANDING: {
                landingPageIntent = new Intent(activity, MoEActivity.class);
                Uri webUrl = buildUri(navigateAction);
                // The URL, with any appended pairs, reaches MoEActivity as the gcm_webUrl string
                // extra.
                landingPageIntent.putExtra("gcm_webUrl", webUrl.toString());
                break;
            }

            case SCREEN: {
                // Class.forName needs a fully qualified class name. The pairs are copied into a
                // Bundle as strings and attached only when at least one exists.
                Class activityClass = Class.forName(navigateAction.navigationUrl);
                landingPageIntent = new Intent(activity, activityClass);
                Bundle bundle = new Bundle();
                Map<String, Object> data = navigateAction.keyValuePairs;
                if (data != null) {
                    for (Map.Entry<String, Object> entry : data.entrySet()) {
                        bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                    if (!bundle.isEmpty()) {
                        landingPageIntent.putExtras(bundle);
                    }
                }
                break;
            }
        }
        if (landingPageIntent != null) {
            activity.startActivity(landingPageIntent);
        }
    }

    /**
     * The callback is posted to InAppController's main-thread handler, so onCustomAction runs
     * later on the main thread whatever thread calls this method. The variables are final because
     * the anonymous Runnable captures them.
     */
    private void customAction(InAppAction action, final InAppCampaign campaign) {
        Logger.verbose("INAPP_ActionManager customAction() : will try to trigger a custom action callback");
        if (!(action instanceof CustomAction)) {
            Logger.error("INAPP_ActionManager customAction() : Not a valid custom action. Camapaign-id: " + campaign.campaignId);
            return;
        }
        final CustomAction customAction = (CustomAction) action;
        final InAppMessageListener inAppMessageListener = ListenerRegistry.getInstance().getInAppMessageListener();
        InAppController.getInstance().mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                inAppMessageListener.onCustomAction(new CustomActionEvent(campaign.campaignId, campaign.campaignName, customAction));
            }
        });
    }

    /**
     * Wraps one branch condition into the structure the evaluator takes, {"filter_operator":
     * "and", "filters": [condition]}, so a single filter is evaluated as an and of one.
     */
    private JSONObject buildFilterQuery(JSONObject filter) throws JSONException {
        JSONObject queryObject = new JSONObject();
        queryObject.put("filter_operator", "and");
        JSONArray filtersArray = new JSONArray();
        filtersArray.put(filter);
        queryObject.put("filters", filtersArray);
        return queryObject;
    }

    /**
     * Only the RATING input type is handled; other types do nothing. The rating is read once, then
     * each nested action runs in order: track-data actions receive the rating, and every other
     * action goes back through performAction.
     */
    private void userInputAction(Activity activity, View view, InAppAction action, InAppCampaign campaign) {
        Logger.verbose("INAPP_ActionManager userInputAction() : Will try to capture user input.");

        if (!(action instanceof UserInputAction)) {
            Logger.error("INAPP_ActionManager userInputAction() : Not a valid User-Input action returning. Campaign-id:" + campaign);
            return;
        }
        UserInputAction userInputAction = (UserInputAction) action;

        Logger.verbose("INAPP_ActionManager userInputAction() : User Input Action: " + userInputAction);

        switch (userInputAction.inputType) {
            case RATING: {
                // widget view ids are offset by 30000
                View targetWidget = view.findViewById(userInputAction.widgetId + 30000);

                if (targetWidget == null) {
                    Logger.error("INAPP_ActionManager userInputAction() : Did not find widget with the given id.");
                    return;
                }

                if (!(targetWidget instanceof MoERatingBar)) {
                    Logger.error("INAPP_ActionManager userInputAction() : Given view is not a rating widget.");
                    return;
                }

                MoERatingBar ratingBar = (MoERatingBar) targetWidget;

                float rating = ratingBar.getRating();

                for (InAppAction branchAction : userInputAction.actions) {
                    // Track-data actions are cast directly, so an object of another class throws
                    // ClassCastException, which performAction catches.
                    if (branchAction.actionType == ActionType.TRACK_DATA) {
                        TrackDataAction trackAction = (TrackDataAction) branchAction;
                        switch (trackAction.trackType) {
                            case EVENT: {
                                // The rating is written into the action's own attributes map under
                                // "rating", so it is sent with the event; a null map throws and
                                // ends the loop.
                                trackAction.attributes.put("rating", rating);
                                trackEvent(activity, trackAction, campaign.campaignId);
                                break;
                            }

                            case USER_ATTRIBUTE: {
                                // Sets a numeric attribute, named by the trimmed action name, to
                                // the rating, ignoring the action's own value.
                                MoEHelper.getInstance(activity).setNumericUserAttribute(trackAction.name.trim(),
                                        rating);
                                break;
                            }
                        }
                    } else {
                        performAction(activity, view, branchAction, campaign);
                    }
                }
            }
        }
    }

    /**
     * Dispatches a standalone track-data action by trackType. Here events carry only their
     * configured attributes, and user attributes use the action's stored value rather than a
     * rating.
     */
    private void trackAction(Context context, InAppAction action, String campaignId) {
        Logger.verbose("INAPP_ActionManager trackAction() : Will try to track data.");

        if (!(action instanceof TrackDataAction)) {
            Logger.error("INAPP_ActionManager trackAction() : Not a valid track action. Campaign-id: " + campaignId);
            return;
        }
        TrackDataAction trackAction = (TrackDataAction) action;
        switch (trackAction.trackType) {
            case EVENT: {
                trackEvent(context, trackAction, campaignId);
                break;
            }
            case USER_ATTRIBUTE: {
                trackUserAttribute(context, trackAction, campaignId);
                break;
            }
        }
    }

    /**
     * The event name is trimmed before both the emptiness check and tracking, so " purchase " is
     * tracked as "purchase" and a name made only of spaces is rejected.
     */
    private void trackEvent(Context context, TrackDataAction action, String campaignId){
        Logger.verbose("INAPP_ActionManager trackEvent() : Will try to track event");
        if (Utils.isEmptyString(action.name.trim())) {
            Logger.error("INAPP_ActionManager trackEvent() : Event name is empty cannot track event. Campaign id: " + campaignId);
            return;
        }
        // Each attribute is copied into a PayloadBuilder; a null map sends the event with no
        // attributes.
        PayloadBuilder properties = new PayloadBuilder();
        Map<String, Object> eventAttributes = action.attributes;
        if (eventAttributes != null) {
            for (Map.Entry<String, Object> entry : eventAttributes.entrySet()) {
                properties.putAttribute(entry.getKey(), entry.getValue());
            }
        }
        MoEHelper.getInstance(context).trackEvent(action.name.trim(), properties);
    }

    /**
     * Uses the trimmed name, rejects blank names, and passes action.value to setUserAttribute
     * unchanged.
     */
    private void trackUserAttribute(Context context, TrackDataAction action, String campaignId){
        Logger.verbose("INAPP_ActionManager trackUserAttribute() : Will try to track user attribute");

        if (Utils.isEmptyString(action.name.trim())) {
            Logger.error("INAPP_ActionManager trackUserAttribute() : Cannot track user attribute " +
                    "with empty name. Campaign id: " + campaignId);
            return;
        }
        MoEHelper.getInstance(context).setUserAttribute(action.name.trim(), action.value);
    }
}
