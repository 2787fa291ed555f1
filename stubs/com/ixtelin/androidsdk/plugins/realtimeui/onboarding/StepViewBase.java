// Stand-in for the Ixtelin real-time UI plugin's walkthrough base view
// (com.ixtelin.androidsdk.plugins.realtimeui.onboarding.StepViewBase), which no registry serves: a
// plain stand-in for the SDK's walkthrough engine. StepView lays itself over the activity it is
// built in, dims the screen and lets its subclass draw the highlight, texts and step content
// (drawOverlay), loads a step's HTML into a web view (contentView), finds the step's target view
// (ARR) and moves on by itself after the step's delay.
package com.ixtelin.androidsdk.plugins.realtimeui.onboarding;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.plugins.realtimeui.OnboardingStep;

final class StepViewBase {
    private StepViewBase() {
    }

    @SuppressLint("ViewConstructor")
    abstract static class StepView extends FrameLayout {
        private static final int DIM_COLOR = 0xB0000000;

        protected OnboardingStep step;
        /** "overlay" (no highlight) or the highlight layout, from the step. */
        protected String type;
        /** How the user moves on: "tap" or "swipe" (the step's config may say otherwise). */
        protected String dType = "tap";
        protected boolean isInteractive;
        protected boolean isDisplayed;
        protected boolean isDismissed;
        protected boolean isRendered;
        protected boolean backPressEnabled = true;
        protected boolean passThroughTouches;
        protected boolean ignoreOverlayTouches;
        /** The action URL of the walkthrough, if it has one. */
        protected String w0;
        protected Runnable autoDismissRunnable;
        protected long autoDismissDelay;
        protected final Handler handler = new Handler(Looper.getMainLooper());
        /** Clears the highlight out of the dimmed screen. */
        protected final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /** 0 when the status bar is hidden. */
        protected int statusBarState = 1;
        protected MotionEvent downEvent;
        /** The step's content: a LinearLayout holding its web view. */
        protected View contentView;
        /** The activity's content view the walkthrough lies over. */
        protected View hostView;
        /** The window's view this view is added to. */
        protected ViewGroup parentGroup;
        protected RectF spotlightRect = new RectF();
        protected Rect screenBounds = new Rect();
        protected Rect targetRect = new Rect();
        private final String viewId;
        private ExecutionListener pendingListener;

        StepView(Context context, OnboardingStep step, String viewId) {
            super(context);
            this.step = step;
            this.viewId = viewId;
            type = step.getLayoutType();
            isInteractive = step.isInteractive();
            autoDismissDelay = step.getAutoDismissDelay();
            highlightPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            screenBounds.set(0, 0, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
            getLatestPositionOfTargetView();
            loadContent(step, viewId, null);
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                hostView = activity.findViewById(android.R.id.content);
                parentGroup = (ViewGroup) activity.getWindow().getDecorView();
                handler.post(() -> parentGroup.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)));
            }
        }

        protected abstract void drawOverlay(Canvas canvas);

        protected abstract void next(String gesture);

        public abstract void previous(String gesture);

        public abstract void skip(String gesture);

        protected abstract void checkNextTarget();

        /** Builds the step's web view; the listener is told once the view is on screen. */
        @SuppressLint("SetJavaScriptEnabled")
        void loadContent(OnboardingStep newStep, String newViewId, ExecutionListener listener) {
            LinearLayout layout = new LinearLayout(getContext());
            WebView webView = new WebView(getContext());
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.setWebViewClient(new WebViewClient());
            webView.loadDataWithBaseURL(null, newStep.getHtml(), "text/html", "utf-8", null);
            layout.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            contentView = layout;
            if (!isDisplayed) {
                pendingListener = listener;
            }
        }

        /** Measures the target view of the step again (targetRect and the spotlight around it). */
        void getLatestPositionOfTargetView() {
            int layoutId = getResources().getIdentifier(viewId == null ? "" : viewId, "id", getContext().getPackageName());
            Pair<View, String> target = ARR.findTargetView(layoutId, viewId, step.getTargetPath());
            if (target.first != null) {
                int[] location = new int[2];
                target.first.getLocationOnScreen(location);
                targetRect.set(location[0], location[1], location[0] + target.first.getWidth(), location[1] + target.first.getHeight());
            }
            spotlightRect.set(targetRect);
        }

        /** Lays the step's content out again under its target. */
        void refreshContent() {
            getLatestPositionOfTargetView();
            layoutContent();
        }

        /** Back moves on to the next step. */
        void handleBackPress() {
            next("back_press");
        }

        /** Takes the walkthrough off the screen; cutShort is true when it was dismissed before its end. */
        void close(boolean cutShort) {
            isDismissed = true;
            isDisplayed = false;
            handler.removeCallbacksAndMessages(null);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }

        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            isDisplayed = true;
            if (autoDismissDelay > 0 && autoDismissRunnable != null) {
                handler.postDelayed(autoDismissRunnable, autoDismissDelay);
            }
            if (pendingListener != null) {
                ExecutionListener listener = pendingListener;
                pendingListener = null;
                listener.onAfterExecute(null, false);
            }
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            screenBounds.set(0, 0, right - left, bottom - top);
            if (!isRendered) {
                layoutContent();
                isRendered = true;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(DIM_COLOR);
            drawOverlay(canvas);
        }

        /** The content spans the screen's width, below the target (above it when there is no room). */
        private void layoutContent() {
            if (contentView == null) return;
            int width = screenBounds.width();
            contentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(screenBounds.height(), MeasureSpec.AT_MOST));
            contentView.layout(0, 0, width, contentView.getMeasuredHeight());
            float below = targetRect.bottom;
            contentView.setTranslationY(below + contentView.getMeasuredHeight() <= screenBounds.bottom
                    ? below : Math.max(0, targetRect.top - contentView.getMeasuredHeight()));
        }
    }
}
