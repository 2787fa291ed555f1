/*
 * Runs a multi-step onboarding tour over a host screen. The outer class keeps the ordered step
 * list, the zero-based current index and the analytics calls, and one inner overlay view draws
 * whichever step is current: a spotlight around the target view, optional text buttons, progress
 * dots and loaded content. Taps, swipes, button presses, back presses and the auto-dismiss timer
 * on the view call next, previous or skip. These run a fade or a spotlight-move animation and then
 * return to moveToStep, which records events, changes currentStep, works out the neighbouring
 * target rectangles and loads the new step into the same view. The isPending flag, shared by both
 * classes, blocks next and previous while a newly loaded step is not yet displayed.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.onboarding;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.OnboardingStep;
import com.ixtelin.androidsdk.plugins.realtimeui.PaddingConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.config.TextStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ViewStyler;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Owns the tour state. Its constructor builds the single view from the first step only, and every
 * later step reuses that view through showStep.
 */
class OnboardingManager2 {
    /**
     * Tag passed to every Logger call here and returned by getTag.
     */
    private final static String TAG = "h";

    /**
     * The same list object passed to the constructor, read by index in moveToStep, trackGesture
     * and checkNextTarget.
     */
    private ArrayList<OnboardingStep> steps;
    /**
     * Zero-based position in steps. Every tracked event reports currentStep + 1, so the first step
     * is reported as 1.
     */
    protected int currentStep = 0;
    /**
     * Turned false when the first step has no resolvable view id. onBackPressed then returns false
     * so the caller handles the press itself.
     */
    private boolean isValid = true;
    /**
     * The one overlay view for the whole tour. It stays null when the step list is empty or the
     * first step has no view id.
     */
    private OnboardingView view;
    private String screenName;
    private String flowId;
    /**
     * Set by showStep while the view is not displayed and cleared by the load listener. next and
     * previous do nothing while it is true, but skip is not gated by it.
     */
    private boolean isPending;

    /**
     * The list must not be null, since its size is read at once. An empty list builds no view and
     * leaves isValid true.
     */
    OnboardingManager2(Context context,
                       ArrayList<OnboardingStep> onboardingSteps,
                       String screenName,
                       String flowId) {
        this.screenName = screenName;
        this.flowId = flowId;
        this.steps = onboardingSteps;
        // Only the first step is inspected here; later steps are resolved lazily as the tour
        // moves.
        if (onboardingSteps.size() >= 1) {
            OnboardingStep step = onboardingSteps.get(0);
            String viewId = UIManager.getInstance().getViewId(step);
            if (viewId != null) {
                view = new OnboardingView(context, step, viewId);
                // Neighbour rects start null. Inside this class only moveToStep and
                // checkNextTarget assign them later, and navigate dismisses on a null neighbour,
                // so a next from the first step dismisses unless checkNextTarget has filled
                // nextRect.
                view.previousRect = null;
                view.nextRect = null;
            } else {
                // The view stays null, and onBackPressed reports the press as unhandled.
                isValid = false;
            }

        }
    }

    /**
     * returns the on-screen bounds of the step's target view, or null if it can't be found
     */
    private Rect getTargetRect(OnboardingStep step) {
        Rect _rect;
        // The step's view id is resolved through UIManager. A null id is logged and treated the
        // same as a target that cannot be found.
        String id = UIManager.getInstance().getViewId(step);
        if (id == null) {
            Logger.e(TAG, "View ID cannot be null", null);
            return null;
        }
        // Without an SDK context there is no resource lookup, so null is returned.
        Context context = SDKController.getInstance().getContext();
        if (context != null) {
            // getIdentifier returns 0 when no id resource by that name exists in the app package.
            // The numeric id, the string id and the step's target path are all passed to
            // ARR.findTargetView.
            int layoutId = context.getResources().getIdentifier(id, "id", context.getPackageName());
            Pair targetPair = ARR.findTargetView(layoutId, id, step.getTargetPath());
            // Only the pair's first element is checked, and it is cast to View.
            if (targetPair.first != null) {
                _rect = new Rect();
                int[] location = new int[2];
                ((View) targetPair.first).getHitRect(_rect);
                ((View) targetPair.first).getLocationOnScreen(location);
                // getHitRect gives bounds in parent coordinates. offsetTo moves the rect to the
                // screen position and keeps its size, so a hit rect of (10,20,110,70) with a
                // screen location of (30,200) becomes (30,200,130,250).
                _rect.offsetTo(location[0], location[1]);
                // Any negative edge, such as a view partly above the top of the screen, makes the
                // target count as not found.
                if (_rect.left < 0 || _rect.right < 0 || _rect.top < 0 || _rect.bottom < 0) {
                    return null;
                } else {
                    return _rect;
                }

            }
        }
        return null;
    }

    static String getTag() {
        return TAG;
    }

    /**
     * Moves the user experience to particular step of onboarding
     *
     * @param step    0 to skip, 1 for the next step, 2 for the previous step
     * @param gesture the gesture that triggered the move
     */
    private void moveToStep(int step, String gesture) {
        // Kept in a local but used only on the normal completion path. The other calls fetch the
        // singleton again.
        UIManager uiManager = UIManager.getInstance();
        boolean stepNotFound = false;
        int totalSteps = 0;
        OnboardingStep targetStep = null;
        // With no step list the method logs and returns before any event is recorded or the view
        // is touched.
        if (steps == null) {
            stepNotFound = true;
        } else {
            totalSteps = steps.size();
        }
        if (stepNotFound) {
            Logger.e(TAG, "Can't proceed further due to unknown state", null);
            return;
        }

        // The dismissal of the step being left is recorded before the switch. This happens even
        // for a previous request at the first step, which then does nothing else.
        UIManager.getInstance().trackStepEvent("onboarding_screen_dismissed", screenName, flowId, currentStep + 1);

        switch (step) {
            case 0:
                // A skip reports the step the user was on, removes this screen's step images and
                // closes the view with false. dismissView calls close with true.
                UIManager.getInstance().trackStepEvent("onboarding_skip_button_clicked", screenName, flowId, currentStep + 1);
                deleteStepImages(screenName);
                view.close(false);
                break;
            case 1:
                // Gesture events are recorded before currentStep advances, so they carry the
                // number of the step being left.
                trackGesture(gesture);
                int nextStep = currentStep + 1;
                // Leaving the last step completes the tour. With 3 steps and currentStep 2,
                // nextStep is 3, which equals totalSteps, so images are deleted, the view closes
                // and onboarding_completed is tracked with the gesture.
                if (nextStep == totalSteps) {
                    //we are done with onboarding
                    deleteStepImages(screenName);
                    view.close(false);
                    uiManager.trackEventWithValue("onboarding_completed", screenName, flowId, gesture);
                    break;
                }
                // Here nextStep is past the end of the list. The view closes and completion is
                // tracked, but this branch does not call deleteStepImages.
                if (nextStep >= totalSteps) {
                    view.close(false);
                    UIManager.getInstance().trackEventWithValue("onboarding_completed", screenName, flowId, gesture);
                    return;
                }
                // currentStep advances before showStep so that the shown event fired from its
                // listener carries the new step's number.
                currentStep = nextStep;
                targetStep = steps.get(currentStep);
                // This refreshes targetRect to the current screen position of the step being left.
                // That position becomes previousRect so a later previous can animate back to it.
                // view.type still belongs to the old step here, and an old overlay step leaves
                // previousRect null, so a later previous from the new step dismisses.
                view.getLatestPositionOfTargetView();
                view.previousRect = view.type.equals("overlay") ? null : new Rect(view.targetRect);
                view.nextRect = null;
                // nextRect is looked up only when a step follows the new one. On the last step it
                // stays null.
                int nexter = (currentStep + 1);
                if (nexter < totalSteps) {
                    view.nextRect = getTargetRect(steps.get(nexter));
                }
                view.showStep(targetStep);
                break;
            case 2:
                // At the first step previousStep is -1 and the switch exits. Only the dismissal
                // event above has been recorded.
                int previousStep = currentStep - 1;
                if (previousStep < 0) {
                    break;
                }
                // As in the forward path, the gesture event carries the number of the step being
                // left, before the decrement.
                trackPreviousGesture(gesture);
                currentStep = previousStep;
                targetStep = steps.get(currentStep);
                view.getLatestPositionOfTargetView();

                // The step being left becomes the forward neighbour, so a following next can
                // animate straight back to it.
                view.nextRect = new Rect(view.targetRect);  // this is old target position
                view.previousRect = null;
                // The new backward neighbour is two steps before the old index. Going from index 3
                // to 2 looks up the target of index 1, and an overlay step there leaves
                // previousRect null.
                int nexPrevious = currentStep - 1;
                if (nexPrevious >= 0) {
                    OnboardingStep _previous = steps.get(nexPrevious);
                    if (!_previous.getLayoutType().equals("overlay")) {
                        view.previousRect = getTargetRect(_previous);
                    } else {
                        view.previousRect = null;
                    }
                }
                view.showStep(targetStep);
                break;
        }
    }

    /**
     * Removes files in the SDK files directory whose names start with the screen-specific prefix.
     * For screenName "home" a file named apx_onboarding_home_img_1 matches, but
     * apx_onboarding_homepage_img_1 does not. The boolean returned by delete is ignored.
     */
    private void deleteStepImages(String screenName) {
        SDKController controller = SDKController.getInstance();
        final String filesDirPath = controller.getFilesDirPath();
        File f = new File(filesDirPath);
        File file[] = f.listFiles();
        // listFiles returns null when the path is missing or is not a directory, and that case is
        // treated as an empty directory.
        if (file == null) {
            file = new File[0];
        }
        for (File imgFile : file) {
            if (imgFile.getName().startsWith("apx_onboarding_" + screenName + "_img_")) {
                imgFile.delete();
            }
        }
    }

    /**
     * Maps a forward gesture to its event. Gestures other than tap, swipe and button_click, such
     * as the auto_dismiss value sent by the timer, record nothing.
     */
    private void trackGesture(String gesture) {
        UIManager uiManager = UIManager.getInstance();
        switch (gesture) {
            case "tap":
                uiManager.trackStepEvent("onboarding_tap_gesture_done", screenName, flowId, currentStep + 1);
                break;
            case "swipe":
                uiManager.trackStepEvent("onboarding_swipe_gesture_done", screenName, flowId, currentStep + 1);
                break;
            case "button_click":
                // currentStep has not advanced yet. With 3 steps and currentStep 2, nextStep 3 is
                // not below 3, so the button press counts as done rather than next.
                int nextStep = currentStep + 1;
                if (nextStep < steps.size()) {
                    uiManager.trackStepEvent("onboarding_next_button_clicked", screenName, flowId, currentStep + 1);
                } else {
                    uiManager.trackStepEvent("onboarding_done_clicked", screenName, flowId, currentStep + 1);
                }
                break;
            default:
                return;
        }
    }

    /**
     * Only button_click and swipe have backward events. Any other gesture returns without
     * tracking.
     */
    private void trackPreviousGesture(String gesture) {
        switch (gesture) {
            case "button_click":
                UIManager.getInstance().trackStepEvent("onboarding_previous_button_clicked", screenName, flowId, currentStep + 1);
                break;
            case "swipe":
                UIManager.getInstance().trackStepEvent("onboarding_swipe_to_previous", screenName, flowId, currentStep + 1);
                break;
            default:
                return;
        }
    }

    /**
     * dismisses the onboarding
     *
     * @param reason 0 when back was pressed, 1 when clicked outside the highlight,
     *               anything else for a plain dismiss
     */
    public void dismiss(int reason) {
        // The drop-off event is recorded only once, while the view is not yet dismissed.
        // dismissView is still called, and it returns early on its own when isDismissed is set.
        if (!view.isDismissed) {
            // Reasons other than 0 and 1 keep this generic event name.
            String event = "onboarding_dismiss";
            switch (reason) {
                case 0:
                    event = "onboarding_drop_off_with_back_button";
                    break;
                case 1:
                    event = "onboarding_drop_off_background";
                    break;
            }

            UIManager.getInstance().trackStepEvent(event, screenName, flowId, currentStep + 1);
        }
        view.dismissView();
    }

    /**
     * Reads the w0 field of the current view, which setActionUrl writes.
     */
    String getActionUrl() {
        return view.w0;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setActionUrl(String url) {
        view.w0 = url;
    }

    /**
     * A valid manager always claims the press, even when back is disabled or the view is not
     * displayed. checkNextTarget runs only when both of those hold.
     */
    public boolean onBackPressed() {
        if (isValid) {
            if (view.backPressEnabled && view.isDisplayed) {
                view.checkNextTarget();
            }
            return true;
        }
        return false;
    }

    /**
     * Custom view implementation to create Onboarding View
     */
    @SuppressLint("ViewConstructor")
    class OnboardingView extends StepViewBase.StepView {
        /**
         * Target of the current transition. navigate sets it to the chosen neighbour and
         * checkNextTarget sets it on back press. drawOverlay draws nothing at all while it is
         * null.
         */
        private Rect highlightRect;
        /**
         * Screen rect of the previous step's target. Null means there is none to move to, which
         * makes a backward navigate dismiss.
         */
        private Rect previousRect;
        private Rect nextRect; // null means step is nowhere
        /**
         * "fade_out" runs an alpha animation, and any other value animates the spotlight. navigate
         * switches it to "fade_out" whenever there is no destination rect.
         */
        private String transitionType;
        /**
         * Milliseconds. Zero or negative values from the step are replaced by 300.
         */
        private long animationDuration;
        /**
         * Final alpha of the fade_out animation, which starts from full opacity.
         */
        private double fadeOutAlpha;
        /**
         * True during a transition. drawOverlay then skips buttons, dots and content, and also
         * skips the spotlight for a fade_out on non-overlay steps.
         */
        private boolean isAnimating;
        /**
         * The button bounds are filled by layoutTextViews, used for hit tests in onTouchEvent and
         * handleTap, and used as draw positions. Each stays null when its button was not created.
         */
        private RectF boundsForNextButton;
        private RectF boundsForCounter;
        private RectF boundsForTopButton;
        private RectF boundsForBottomButton;

        private TextView nextButton;
        private TextView counterButton;
        private TextView topButton;
        private TextView bottomButton;
        /**
         * True when there is no top, counter or bottom-left style. Any release then advances, and
         * the bottom button is centred horizontally.
         */
        private boolean isCentered;
        /**
         * Step configuration JSON, refreshed by readConfig on attach and on every showStep.
         */
        private JSONObject config;
        private Paint dotPaint;
        private String dotActiveColor;
        private String dotInactiveColor;
        /**
         * Content offsets in pixels from m_margin. When both are zero the content is drawn at its
         * translation instead of its x and y.
         */
        private int marginX;
        private int marginY;
        /**
         * Touch points shared by onTouchEvent and the WebView listener. A swipe is judged from the
         * last down and the matching up.
         */
        private float downX;
        private float downY;
        private float upX;
        private float upY;

        OnboardingView(Context context, OnboardingStep step, String uiState) {
            super(context, step, uiState);
            // Transition settings are copied from the first step here, and showStep copies them
            // again for each later step.
            transitionType = step.getTransitionType();
            animationDuration = step.getTransitionDuration();
            if (animationDuration <= 0) {
                animationDuration = 300;
            }
            fadeOutAlpha = step.getFadeOutOpacity();
            // The launch events fire only when the view is built at the first step. readConfig
            // runs first so that the launch event carries the step's d_type value.
            if (OnboardingManager2.this.currentStep == 0) {
                readConfig(step);
                UIManager.getInstance().trackEventWithValue("onboarding_launched", screenName, flowId, dType);
                UIManager.getInstance().trackStepEvent("onboarding_screen_shown", screenName, flowId, currentStep + 1);
            }
            // The base class field runs when the timer started in showStep fires. It advances only
            // if the view is still displayed and interactive, and its auto_dismiss gesture records
            // no gesture event.
            autoDismissRunnable = new Runnable() {
                @Override
                public void run() {
                    if (isDisplayed && isInteractive) {
                        next("auto_dismiss");
                    }
                }
            };
        }

        private void setupTextViews() {
            // The names are mixed. The bottom-left style drives nextButton, and the counter style
            // drives counterButton.
            TextStyle topStyle = step.getTopButton();
            TextStyle middleStyle = step.getCounter();
            TextStyle bottomStyle = step.getBottomRightButton();
            TextStyle counterStyle = step.getBottomLeftButton();
            // With only a bottom-left style, no views are created. The display state is updated
            // and the method returns before padding, dots or margins are read.
            boolean middleButNoCounter = topStyle == null && bottomStyle == null && middleStyle == null && counterStyle != null;
            if (middleButNoCounter) {
                UIManager.getInstance().updateDisplayState("IN_LINE", false);
                return;
            }
            ViewGroup.LayoutParams textParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (topStyle != null) {
                topButton = new TextView(getContext());
                styleTextView(topButton, topStyle, textParams);
                boundsForTopButton = new RectF();
                addView(topButton);
                // Every button is added INVISIBLE. drawOverlay paints them itself through
                // drawTextView at the computed bounds.
                topButton.setVisibility(INVISIBLE);
            }
            if (counterStyle != null) {
                nextButton = new TextView(getContext());
                styleTextView(nextButton, counterStyle, textParams);
                boundsForNextButton = new RectF();
                addView(nextButton);
                nextButton.setVisibility(INVISIBLE);
            }
            if (bottomStyle != null) {
                bottomButton = new TextView(getContext());
                styleTextView(bottomButton, bottomStyle, textParams);
                boundsForBottomButton = new RectF();
                addView(bottomButton);
                bottomButton.setVisibility(INVISIBLE);
            }
            if (middleStyle != null) {
                counterButton = new TextView(getContext());
                boundsForCounter = new RectF();
                // With a config, a missing counter key means show. Without a config the counter is
                // always added. When counter is false, counterButton and its bounds still exist
                // but the view is neither styled nor added.
                boolean toShowCounter = config != null && config.optBoolean("counter", true);
                if (config == null || (toShowCounter)) {
                    styleTextView(counterButton, middleStyle, textParams);
                    addView(counterButton);
                    counterButton.setVisibility(INVISIBLE);
                }
            }

            // Only the bottom button may be present when this is true. The flag changes tap
            // handling and the bottom button's horizontal position.
            isCentered = (topStyle == null && middleStyle == null && counterStyle == null);

            try {
                if (config != null) {
                    // Padding values are dp converted to pixels, and the spotlight is rebuilt from
                    // targetRect and grown outward. At density 2, a left value of 8 becomes 16 px,
                    // so the left edge moves 16 px further left.
                    if (config.has("d_pad")) {
                        // padding around the highlighted target
                        int paddingLeft, paddingRight, paddingTop, paddingBottom;
                        PaddingConfig padding = new PaddingConfig();
                        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                        padding.fromJson(config.getJSONObject("d_pad"));
                        if (padding.isSet()) {
                            paddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) padding.getLeft(), displayMetrics);
                            paddingRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) padding.getRight(), displayMetrics);
                            paddingTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) padding.getTop(), displayMetrics);
                            paddingBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) padding.getBottom(), displayMetrics);
                            spotlightRect = new RectF(targetRect.left, targetRect.top, targetRect.right, targetRect.bottom);
                            spotlightRect.left -= paddingLeft;
                            spotlightRect.right += paddingRight;
                            // Top padding is subtracted from top, so a positive top value moves
                            // the spotlight's top edge up.
                            spotlightRect.top -= paddingTop;
                            spotlightRect.bottom += paddingBottom;
                        }
                    }
                    // A missing "dots" entry counts as false, and the m_margin settings are still
                    // read.
                    if (config.optBoolean("dots", false)) {
                        dotPaint = new Paint();
                        dotPaint.setAntiAlias(true);
                        dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        // Dot settings default to opacity 0.6, an active colour of #87CEEB and an
                        // inactive colour of #FFFFFF.
                        double opacity = config.optDouble("d_opacity", 0.6);
                        dotActiveColor = config.optString("d_acolor", "#87CEEB");
                        dotInactiveColor = config.optString("d_icolor", "#FFFFFF");
                        // Opacity runs from 0 to 1 and is scaled to a 0–255 alpha, so the default
                        // 0.6 gives 153. It is applied again after each colour is set while drawing.
                        dotPaint.setAlpha((int) (opacity * 0xff));
                    }
                    // hz and vr are dp values, with missing keys giving 0. At density 3, hz 10
                    // becomes a 30 px marginX.
                    if (config.has("m_margin")) {
                        JSONObject marginConfig = config.getJSONObject("m_margin");
                        double mX = marginConfig.optDouble("hz", 0);
                        double mY = marginConfig.optDouble("vr", 0);
                        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                        marginX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) mX, displayMetrics);
                        marginY = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) mY, displayMetrics);
                    }
                }
            } catch (JSONException e) {
            }
        }

        /**
         * Runs from onLayout for interactive non-overlay steps, after setupTextViews has created
         * the views. Each button is anchored to screenBounds, and its margins are dp converted to
         * pixels.
         */
        private void layoutTextViews() {
            int width;
            int height;
            if (nextButton != null) {
                nextButton.layout(nextButton.getLeft(), nextButton.getTop(), nextButton.getMeasuredWidth(), nextButton.getMeasuredHeight());
                width = nextButton.getWidth();
                height = nextButton.getHeight();
                // The variable named topPadding holds the vertical margin, and bottomPadding holds
                // the horizontal margin. The button sits at the bottom left.
                int topPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, step.getBottomLeftButton().getVerticalMargin(), getResources().getDisplayMetrics());
                int bottomPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, step.getBottomLeftButton().getHorizontalMargin(), getResources().getDisplayMetrics());
                // The button is placed above the bottom edge by its height plus the margin. With
                // screenBounds.bottom 2000, height 100 and a 16 dp margin at density 3 (48 px),
                // top is 1852.
                int top = screenBounds.bottom - height - (topPadding);
                int left = bottomPadding;

                boundsForNextButton.top = top;
                boundsForNextButton.left = left;
                boundsForNextButton.right = left + width;
                boundsForNextButton.bottom = top + height;
            }
            if (counterButton != null) {
                counterButton.layout(counterButton.getLeft(), counterButton.getTop(), counterButton.getMeasuredWidth(), counterButton.getMeasuredHeight());
                width = counterButton.getWidth();
                height = counterButton.getHeight();
                int topPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, step.getCounter().getVerticalMargin(), getResources().getDisplayMetrics());
                int top = screenBounds.bottom - height - (topPadding);
                // The counter is centred horizontally, and only its vertical margin is used.
                int left = screenBounds.centerX() - width / 2;
                boundsForCounter.top = top;
                boundsForCounter.left = left;
                boundsForCounter.right = left + width;
                boundsForCounter.bottom = top + height;
            }

            if (bottomButton != null) {
                bottomButton.layout(bottomButton.getLeft(), bottomButton.getTop(), bottomButton.getMeasuredWidth(), bottomButton.getMeasuredHeight());
                width = bottomButton.getWidth();
                height = bottomButton.getHeight();
                int topPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, step.getBottomRightButton().getVerticalMargin(), getResources().getDisplayMetrics());
                int bottomPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, step.getBottomRightButton().getHorizontalMargin(), getResources().getDisplayMetrics());
                int top = screenBounds.bottom - height - (topPadding);
                // The bottom button is right-aligned at its horizontal margin unless the layout is
                // centred.
                int left = isCentered ? (screenBounds.centerX() - width / 2) : screenBounds.right - width - bottomPadding;
                boundsForBottomButton.top = top;
                boundsForBottomButton.left = left;
                boundsForBottomButton.right = left + width;
                boundsForBottomButton.bottom = top + height;
                // If the spotlight reaches down to the bottom button, its bottom edge is pulled
                // up. With screen bottom 2000 and a button height of 100 it becomes 1750.
                // spotlightRect must already be set when a bottom button exists.
                if (spotlightRect.bottom >= top) {
                    spotlightRect.bottom = (screenBounds.bottom - height * 2 - 50);
                }
            }

            if (topButton != null) {
                topButton.layout(topButton.getLeft(), topButton.getTop(), topButton.getMeasuredWidth(), topButton.getMeasuredHeight());
                width = topButton.getWidth();
                height = topButton.getHeight();
                int topPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, step.getTopButton().getVerticalMargin(), getResources().getDisplayMetrics());
                // The top button sits below the screen top by its vertical margin and is
                // right-aligned. drawOverlay adds the skip_top offset when painting it.
                int top = screenBounds.top + topPadding;
                int bottomPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, step.getTopButton().getHorizontalMargin(), getResources().getDisplayMetrics());
                int left = screenBounds.right - width - bottomPadding;
                boundsForTopButton.top = top;
                boundsForTopButton.left = left;
                boundsForTopButton.right = left + width;
                boundsForTopButton.bottom = top + height;
            }
        }

        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            // Order matters: setupTextViews reads config, and setupSwipeListener reads dType, both
            // of which readConfig sets.
            readConfig(step);
            setupTextViews();
            setupSwipeListener();
        }

        @SuppressLint("ClickableViewAccessibility")
        private void setupSwipeListener() {
            // The swipe listener is attached only on interactive overlay swipe steps. contentView
            // must be a LinearLayout whose first child is a WebView, or the casts throw.
            if (isInteractive && type.equals("overlay") && contentView != null && dType.equals("swipe")) {
                WebView webView = (WebView) ((LinearLayout) contentView).getChildAt(0);
                webView.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                downX = event.getX();
                                downY = event.getY();
                                break;
                            case MotionEvent.ACTION_UP:
                                upX = event.getX();
                                upY = event.getY();
                                // deltaX is the down point minus the up point. A finger moving
                                // left from 500 to 300 gives 200, which is above the 70 px
                                // threshold and is mostly horizontal, so next runs. A finger
                                // moving right gives a negative value and previous runs.
                                float deltaX = downX - upX;
                                float deltaY = downY - upY;
                                float absDX = Math.abs(deltaX);
                                float absDY = Math.abs(deltaY);
                                float swipeThresh = 70;
                                if (absDX > absDY && absDX > swipeThresh) {
                                    if (deltaX < 0) {
                                        previous("swipe");
                                    }
                                    if (deltaX > 0) {
                                        next("swipe");
                                    }
                                }
                                break;
                        }
                        // Returning true consumes every touch on the WebView during a swipe step.
                        return true;
                    }
                });
            }
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // Button bounds exist only for interactive non-overlay steps, so only those are laid
            // out here.
            if (isInteractive && !type.equals("overlay")) {
                layoutTextViews();
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // With pass-through on, the event is left for views beneath the overlay.
            if (passThroughTouches) {
                return false;
            }
            int touchX = (int) event.getX();
            int touchY = (int) event.getY();
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN ) {
                // A copy of the down event is kept, because the system may reuse the original
                // event object.
                downEvent = MotionEvent.obtain(event);
                downX = event.getX();
                downY = event.getY();
            }
            // Touches act only on interactive steps, and on overlays only when
            // ignoreOverlayTouches is off. Other touches are consumed with no effect.
            if (isInteractive && (!type.equals("overlay") || (!(ignoreOverlayTouches)))) {
                if (!dType.equals("swipe")) {
                    if (action == MotionEvent.ACTION_UP) {
                        // In a centred layout any release advances, whatever the touch position.
                        if (isCentered) {
                            next("tap");
                            return true;
                        }
                        if (boundsForTopButton != null && boundsForTopButton.contains((float) touchX, (float) touchY)) {
                            skip("button_click");
                        } else {
                            // On non-swipe steps a release on the bottom button reaches handleTap
                            // and is reported as a tap.
                            handleTap(touchX, touchY);
                        }
                    }
                } else {
                    if (action == MotionEvent.ACTION_UP) {
                        upX = event.getX();
                        upY = event.getY();
                        float deltaX = downX - upX;
                        float deltaY = downY - upY;
                        float absDX = Math.abs(deltaX);
                        float absDY = Math.abs(deltaY);
                        float swipeThresh = 70;
                        // This uses the same 70 px horizontal rule as the WebView listener. A
                        // qualifying swipe returns before any button check.
                        if (absDX > absDY && absDX > swipeThresh) {
                            if (deltaX < 0) {
                                previous("swipe");
                            }
                            if (deltaX > 0) {
                                // this is next step
                                next("swipe");
                            }
                            return true;
                        }
                        // On a swipe step, a release that is not a swipe can still be a skip or
                        // bottom-button tap.
                        if (boundsForTopButton != null && boundsForTopButton.contains((float) touchX, (float) touchY)) {
                            skip("button_click");
                        } else {
                            handleTap(touchX, touchY);
                        }
                        // On a swipe step handleTap never advances, so the bottom button is
                        // checked here and reported as a button click.
                        if (boundsForBottomButton != null && boundsForBottomButton.contains((float) touchX, (float) touchY)) {
                            next("button_click");
                        }
                    }
                }
            }
            // Every event that is not passed through is consumed, even when it triggers nothing.
            return true;
        }

        private void handleTap(int touchX, int touchY) {
            // The bottom-left button, held in nextButton, steps backward. On non-swipe steps any
            // other tap advances.
            if (boundsForNextButton != null && boundsForNextButton.contains((float) touchX, (float) touchY)) {
                previous("button_click");
            } else {
                if (!dType.equals("swipe")) {
                    next("tap");
                }
            }
        }

        /**
         * save and restore keep the translation from leaking into later drawing. bounds must be
         * set whenever textView is non-null, and topMargin shifts the view down only.
         */
        private void drawTextView(Canvas canvas, TextView textView, RectF bounds, float topMargin) {
            if (textView != null) {
                canvas.save();
                canvas.translate(bounds.left, bounds.top + topMargin);
                textView.draw(canvas);
                canvas.restore();
            }
        }

        @Override
        protected void drawOverlay(Canvas canvas) {
            // Nothing is drawn until navigate or checkNextTarget has set highlightRect.
            if (highlightRect != null) {
                int statusBarHeight = 0;
                boolean isOverlayType = this.type.equals("overlay");
                if (!isOverlayType) {
                    if (this.isAnimating && transitionType.equals("fade_out")) {
                        return;
                    }
                    // The 7.2 corner radii apply only when there is no step. Otherwise the step's
                    // radii are used.
                    float rX = 7.2F;
                    float rY = 7.2F;
                    if (this.step != null) {
                        rX = this.step.getCornerRadiusX();
                        rY = this.step.getCornerRadiusY();
                    }
                    // The system status bar height is applied only on interactive steps, and
                    // statusBarState 0 cancels it. It shifts both the spotlight and the content
                    // up.
                    int resId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
                    if (resId > 0 && this.isInteractive) {
                        statusBarHeight = this.getResources().getDimensionPixelOffset(resId);
                        if (this.statusBarState == 0){
                            statusBarHeight = 0;
                        }
                    }
                    // The status bar offset is applied to a copy, so spotlightRect itself is not
                    // moved by drawing.
                    RectF drawnSpotlight = new RectF(this.spotlightRect);
                    drawnSpotlight.offset(0, -statusBarHeight);
                    canvas.drawRoundRect(drawnSpotlight, rX, rY, highlightPaint);
                }

                // While animating, only the spotlight is painted, so a move transition shows the
                // spotlight sliding alone.
                if (this.isAnimating) {
                    return;
                }
                // skip_top defaults to 20 dp and ctr_top to 0 dp. Without a config, or on
                // non-interactive steps, a raw 20 px top offset is used.
                float topButtonTopMargin = 20;
                float counterMargin = 0;
                if (this.config != null && this.isInteractive) {
                    topButtonTopMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.config.optInt("skip_top", 20), this.getResources().getDisplayMetrics());
                    counterMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.config.optInt("ctr_top", 0), this.getResources().getDisplayMetrics());
                }

                if (this.isInteractive) {
                    if (this.boundsForTopButton != null) {
                        // When the button overlaps the spotlight, it is moved, keeping its size,
                        // so its left edge is at 50.
                        boolean intersection = RectF.intersects(boundsForTopButton, spotlightRect);
                        if (intersection) {
                           boundsForTopButton.offsetTo(50, boundsForTopButton.top);
                        }
                    }
                    // The top button is drawn only when it no longer overlaps the spotlight.
                    if (this.boundsForTopButton == null || !RectF.intersects(boundsForTopButton, spotlightRect)) {
                        this.drawTextView(canvas, this.topButton, this.boundsForTopButton, topButtonTopMargin);
                    }

                    // A button that was not created has null bounds too, and drawTextView skips
                    // it.
                    this.drawTextView(canvas, this.nextButton, this.boundsForNextButton, 0);
                    this.drawTextView(canvas, this.bottomButton, this.boundsForBottomButton, 0);
                    this.drawTextView(canvas, this.counterButton, this.boundsForCounter, counterMargin);
                }
                try {
                    // getBoolean throws when dots is missing, which is caught below, so the dots
                    // are skipped. The row's y position is the counter's bottom plus ctr_top plus
                    // bottom_dist, which defaults to 5 dp.
                    if (this.config != null && this.config.getBoolean("dots")) {
                        int topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.config.optInt("bottom_dist", 5), this.getResources().getDisplayMetrics());
                        float topX = this.boundsForCounter.bottom + counterMargin + topMargin;
                        // counter text looks like "current/total"
                        String c = this.step.getCounter().getText();
                        // The counter text is split at the slash: the part before it is the
                        // current step and the part after it is the total, so "3/5" gives
                        // position 3 and 5 dots.
                        int slash = c.indexOf('/');
                        int n = Integer.parseInt(c.substring(slash + 1));
                        int currentPosition = Integer.parseInt(c.substring(0, slash));

                        int dots_distance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.config.optInt("dots_dist", 20), this.getResources().getDisplayMetrics());
                        // The row is centred on the screen. With 5 dots and a 20 dp spacing at
                        // density 2 (40 px), the spread is 80, so the dots run from centerX - 80
                        // to centerX + 80.
                        int spread = (n - 1) * dots_distance / 2;
                        float leftX = this.screenBounds.centerX() - spread;

                        int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.config.optInt("radius", 5), this.getResources().getDisplayMetrics());
                        if (this.dotPaint != null) {
                            for (int i = 0; i < n; ++i) {
                                // The counter is 1-based, so position 3 colours the dot at index 2
                                // as active.
                                if (i == currentPosition - 1) {
                                    this.dotPaint.setColor(Color.parseColor(this.dotActiveColor));
                                } else {
                                    this.dotPaint.setColor(Color.parseColor(this.dotInactiveColor));
                                }
                                this.dotPaint.setAlpha((int) (this.config.optDouble("d_opacity", 0.6) * 0xff));
                                canvas.drawCircle(leftX, topX, radius, this.dotPaint);
                                leftX += dots_distance;
                            }
                        }
                    }
                } catch (Exception e) {

                }
                float x = 0f;
                float y = 0f;
                // With no m_margin the content is drawn at its translation. Otherwise its x and y
                // plus the margins are used, and both are shifted up by the status bar height.
                if (this.marginX == 0 && this.marginY == 0) {
                    x = this.contentView.getTranslationX();
                    y = this.contentView.getTranslationY() - statusBarHeight;
                } else {
                    x = this.contentView.getX() + this.marginX;
                    y = this.contentView.getY() - statusBarHeight + this.marginY;
                }
                canvas.translate(x, y);
                // showStep hides the content while a step is pending, so nothing is painted for it
                // until the load completes.
                if (this.contentView.getVisibility() == VISIBLE) {
                    this.contentView.draw(canvas);
                }
            }
        }

        /**
         * Loads the given step into this view and shows it once its content is ready
         *
         * @param newStep the step to show
         */
        void showStep(final OnboardingStep newStep) {
            // The step and its config are replaced first, so dType and the transition settings
            // match the new step before its content loads.
            this.step = newStep;
            this.readConfig(this.step);
            this.transitionType = newStep.getTransitionType();
            this.animationDuration = newStep.getTransitionDuration();
            if (this.animationDuration <= 0) {
                this.animationDuration = 300;
            }
            this.fadeOutAlpha = newStep.getFadeOutOpacity();
            // Without a view id the method returns before loading. The step and transition
            // settings are already replaced at that point.
            String _viewId = UIManager.getInstance().getViewId(step);
            if (_viewId == null) {
                return;
            }
            ExecutionListener listener = new ExecutionListener() {
                @Override
                public void onAfterExecute(Object result, boolean errorOccurred) {
                    // A load error hides the tour by updating the display state and dismissing.
                    if (errorOccurred) {
                        UIManager.getInstance().updateDisplayState("IN_LINE", false);
                        dismissView();
                    } else {
                        isPending = false;
                        // The auto-dismiss timer restarts for each shown step. Removing the old
                        // callback first prevents two pending runs.
                        if (autoDismissDelay > 0) {
                            handler.removeCallbacks(autoDismissRunnable);
                            handler.postDelayed(autoDismissRunnable, autoDismissDelay);
                        }
                        // The old button references and bounds are cleared so setupTextViews
                        // rebuilds them from the new step's styles. requestLayout then makes
                        // onLayout recompute their bounds.
                        if (hostView != null && isDisplayed) {
                            topButton = null;
                            nextButton = null;
                            bottomButton = null;
                            boundsForCounter = null;
                            boundsForNextButton = null;
                            boundsForTopButton = null;
                            boundsForBottomButton = null;
                            counterButton = null;
                            refreshContent();
                            if (contentView != null) {
                                contentView.setVisibility(VISIBLE);
                            }
                            // The shown event reads the manager's index, which moveToStep has
                            // already updated.
                            UIManager.getInstance().trackStepEvent("onboarding_screen_shown", screenName, flowId, OnboardingView.this.getManager().currentStep + 1);
                            if (isInteractive) {
                                isRendered = false;
                                setupTextViews();
                                setupSwipeListener();
                            }
                            requestLayout();
                        }
                    }
                }
            };
            loadContent(newStep, _viewId, listener);
            // When the view is already on screen the listener runs immediately with no error.
            // Otherwise the manager is marked pending and the content is hidden until the listener
            // runs.
            if (isDisplayed) {
                listener.onAfterExecute(null, false);
            } else {
                OnboardingManager2.this.isPending = true;
                if (this.contentView != null) {
                    this.contentView.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        protected void next(String gesture) {
            // Input arriving while a step is still loading is ignored.
            if (OnboardingManager2.this.isPending) {
                return;
            }
            navigate(gesture, 1);
        }

        @Override
        public void previous(String gesture) {
            if (OnboardingManager2.this.isPending) {
                return;
            }
            // Backward moves are ignored at the first step and while a step is loading.
            if (OnboardingManager2.this.currentStep != 0) {
                navigate(gesture, 2);
            }
        }

        @Override
        public void skip(String gesture) {
            // Skip is not blocked by isPending.
            navigate(gesture, 0);
        }

        /**
         * @param id 1 for next, 2 for previous, 0 to skip
         */
        private void navigate(String gesture, int id) {
            if (contentView != null) {
                // Cleared first, so a skip leaves highlightRect null and drawOverlay stops drawing
                // during the fade.
                highlightRect = null;
                Rect destination;
                if (!type.equals("overlay")) {
                    destination = null;
                    if (id == 1) {
                        if (nextRect == null) {
                            Logger.e(TAG, "Next one is not found, aborting", null);
                            UIManager.getInstance().trackStepEvent("onboarding_dismiss", screenName, flowId, OnboardingManager2.this.currentStep + 1);
                            dismissView();
                            return;
                        }
                        highlightRect = nextRect;
                        destination = nextRect;
                    } else if (id == 2) {
                        if (previousRect == null) {
                            Logger.e(TAG, "Previous one is not found, aborting", null);
                            UIManager.getInstance().trackStepEvent("onboarding_dismiss", screenName, flowId, OnboardingManager2.this.currentStep + 1);
                            dismissView();
                            return;
                        }
                        highlightRect = previousRect;
                        destination = previousRect;
                    }
                } else {
                    // Overlays still require the neighbour rect to exist, even though they never
                    // animate toward it.
                    if (id == 1) {
                        if (nextRect == null) {
                            //null means that there is no target for this one
                            Logger.e(TAG, "Next one is not found, aborting", null);
                            UIManager.getInstance().trackStepEvent("onboarding_dismiss", screenName, flowId, OnboardingManager2.this.currentStep + 1);
                            dismissView();
                            return;
                        }
                        highlightRect = nextRect;
                    } else if (id == 2) {
                        if (previousRect == null) {
                            Logger.e(TAG, "Previous one is not found, aborting", null);
                            UIManager.getInstance().trackStepEvent("onboarding_dismiss", screenName, flowId, OnboardingManager2.this.currentStep + 1);
                            dismissView();
                            return;
                        }
                        highlightRect = previousRect;
                    }
                    // overlays never move the highlight, they fade out
                    destination = null;
                }

                if (destination == null) {
                    transitionType = "fade_out";
                }

                // Overlay content is detached before the transition, so only this view itself
                // fades out.
                if (type.equals("overlay")) {
                    if (parentGroup != null) {
                        parentGroup.removeView(contentView);
                    }
                    removeView(contentView);
                }

                OnboardingView.this.isAnimating = true;
                switch (this.transitionType) {
                    case "fade_out":
                        // The view's alpha goes from 1 to fadeOutAlpha on an accelerating curve.
                        // When the animation ends, the step change runs.
                        Animation fadeOutAnimation = new AlphaAnimation(1.0F, (float) this.fadeOutAlpha);
                        fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
                        fadeOutAnimation.setDuration(this.animationDuration);
                        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                            public void onAnimationStart(Animation animation) {
                            }

                            public void onAnimationEnd(Animation animation) {
                                OnboardingView.this.isAnimating = false;
                                OnboardingView.this.proceedToStep(gesture, id);
                            }

                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        this.startAnimation(fadeOutAnimation);
                        return;
                    case "tran":
                    default:
                        // targetRect is refreshed so the spotlight slides from the target's
                        // current position to the neighbour's.
                        this.getLatestPositionOfTargetView();
                        if (destination != null) {
                            this.animateHighlight(targetRect, destination, gesture, id);
                            return;
                        }
                }
                Logger.e(TAG, "Next one is not found, aborting", null);
                UIManager.getInstance().trackStepEvent("onboarding_dismiss", screenName, flowId, OnboardingManager2.this.currentStep + 1);
                dismissView();
            }
        }

        /**
         * A missing d_type key, or a null config, leaves dType with its previous value.
         */
        private void readConfig(OnboardingStep step) {
            this.config = step.getOnboardingConfig();
            if (this.config != null) {
                try {
                    this.dType = config.getString("d_type");
                } catch (JSONException e) {
                }
            }
        }

        /**
         * moves to next/previous step of onboarding
         *
         * @param gesture the gesture that triggered the move
         * @param id      1 for next, 2 for previous, anything else to skip
         */
        private void proceedToStep(String gesture, int id) {
            // Content is detached from both parents before the manager loads the next step into
            // this view.
            if (parentGroup != null) {
                parentGroup.removeView(contentView);
            }
            removeView(contentView);
            // Ids 1 and 2 pass through unchanged, and any other id becomes 0, which moveToStep
            // treats as a skip.
            int step = 0;
            if (id == 1) {
                step = 1;
            } else if (id == 2) {
                step = 2;
            }
            OnboardingManager2.this.moveToStep(step, gesture);
        }

        /**
         * dismisses the onboarding view from screen
         */
        public void dismissView() {
            // Repeat calls return at once once isDismissed is set.
            if (isDismissed) {
                return;
            }
            // The timer is cancelled and the content detached before close(true). Any exception
            // thrown here is swallowed.
            try {
                if (autoDismissDelay > 0) {
                    handler.removeCallbacks(autoDismissRunnable);
                }
                if (parentGroup != null) {
                    parentGroup.removeView(contentView);
                }
                removeView(contentView);
                close(true);
            } catch (Exception e) {
            }

        }

        /**
         * animates the view from one highlight rect to another.
         */
        private void animateHighlight(Rect start, Rect end, final String gesture, final int id) {
            ValueAnimator anim1 = ValueAnimator.ofInt(start.left, end.left);
            anim1.setDuration(OnboardingView.this.animationDuration);
            anim1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    spotlightRect.left = (Integer) (animation.getAnimatedValue());
                    invalidate();
                }
            });
            ValueAnimator anim2 = ValueAnimator.ofInt(start.top, end.top);
            anim2.setDuration(OnboardingView.this.animationDuration);
            anim2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    spotlightRect.top = (Integer) (animation.getAnimatedValue());
                    invalidate();
                }
            });
            ValueAnimator anim3 = ValueAnimator.ofInt(start.right, end.right);
            anim3.setDuration(OnboardingView.this.animationDuration);
            anim3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    spotlightRect.right = (Integer) (animation.getAnimatedValue());
                    invalidate();
                }
            });
            ValueAnimator anim4 = ValueAnimator.ofInt(start.bottom, end.bottom);
            anim4.setDuration(OnboardingView.this.animationDuration);
            anim4.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    spotlightRect.bottom = (Integer) (animation.getAnimatedValue());
                    invalidate();
                }
            });

            AnimatorSet animator = new AnimatorSet();
            animator.play(anim1).with(anim2).with(anim3).with(anim4);
            animator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                    // Marked true again at start so drawOverlay keeps showing only the moving
                    // spotlight.
                    OnboardingView.this.isAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    OnboardingView.this.isAnimating = false;
                    // Once the spotlight reaches its destination, control returns to the manager
                    // to switch steps.
                    proceedToStep(gesture, id);
                    invalidate();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        }

        @Override
        protected void checkNextTarget() {
            // On a back press, the next step's target is checked when one exists. If it is not
            // found, the method tracks a dismissal, dismisses and returns without calling
            // handleBackPress.
            if ((currentStep + 1) < steps.size()) {
                OnboardingStep _next = steps.get((currentStep + 1));
                Rect myNextRect = getTargetRect(_next);
                if (myNextRect == null) {
                    Logger.e(TAG, "Next one is not found, aborting", null);
                    UIManager.getInstance().trackStepEvent("onboarding_dismiss", screenName, flowId, OnboardingManager2.this.currentStep + 1);
                    dismissView();
                    return;
                }
                OnboardingManager2.OnboardingView _tmpView = OnboardingManager2.this.view;
                // The next target becomes both the forward neighbour and the highlight, so a
                // following next can slide to it.
                OnboardingManager2.this.view.nextRect = myNextRect;
                _tmpView.highlightRect = myNextRect;
            }
            handleBackPress();
        }

        private void styleTextView(TextView textView, TextStyle config, ViewGroup.LayoutParams textParams) {
            // Style is applied both before and after the text is set. HTML text is set as
            // spannable.
            ViewStyler.applyColor(textView, config.getColor());
            ViewStyler.applyFont(textView, config.getFont(), getContext());
            ViewStyler.applyStyle(textView, config.getStyle());

            String textFormat;
            if (config.isHtml()) {
                textFormat = config.getText();
                textView.setText(Html.fromHtml(textFormat), TextView.BufferType.SPANNABLE);
            } else {
                textFormat = config.getText();
                textView.setText(textFormat);
            }

            ViewStyler.applyStyle(textView, config.getStyle());
            // The size is in sp, so 14 at a scaled density of 3 gives a 42 px size.
            int fontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, config.getSize(), getResources().getDisplayMetrics());
            ViewStyler.applyTextSize(textView, fontSize);
            // A given background colour gets a 4 dp rounded shape with 32 by 8 dp padding. Since
            // counterButton is assigned before it is styled, the counter always takes the
            // transparent branch with 8 dp padding on all sides.
            if (config.getBackgroundColor() != null && textView != counterButton) {
                GradientDrawable mGradientDrawable = new GradientDrawable();
                int cornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
                mGradientDrawable.setCornerRadius(cornerRadius);
                mGradientDrawable.setColor(Color.parseColor(config.getBackgroundColor()));
                textView.setBackground(mGradientDrawable);
                int horPad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
                int verPad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
                textView.setPadding(horPad, verPad, horPad, verPad);
            } else {
                textView.setBackgroundColor(0);
                int otherPad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
                textView.setPadding(otherPad, otherPad, otherPad, otherPad);
            }
            textView.setLayoutParams(textParams);
        }

        /**
         * Gives the load listener access to the manager's current index.
         */
        final OnboardingManager2 getManager() {
            return OnboardingManager2.this;
        }
    }
}
