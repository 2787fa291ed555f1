/*
 * CoordinatorLayout behavior that shrinks a button and slides it toward a target point as a
 * sibling AppBarLayout scrolls away. It records the button's starting size and position on the
 * first dependency change. After that, each app bar change is turned into a collapse percentage
 * from 0 to 100. Size and position then move linearly from the starting values to minSize and to
 * xOffset/yOffset, all read from XML attributes.
 */
package com.ixtetro.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ixtetro.R;
import com.google.android.material.appbar.AppBarLayout;

public class AvatarImageBehavior extends CoordinatorLayout.Behavior<AppCompatButton> {
    private float xOffset;
    private float yOffset;
    private float minY;
    private float minSize;
    private boolean initialized = false;
    private int initialX;
    private int initialY;
    private int initialHeight;
    private int parentHeight;
    private float heightRange;
    private float heightDelta;
    private float xDelta;
    private float yDelta;

    /**
     * When attrs is null or an attribute is absent, the value stays 0. At full collapse the button
     * would then shrink to zero size and move to the parent's origin. recycle() returns the
     * TypedArray once the four dimensions are read.
     */
    public AvatarImageBehavior(Context context, AttributeSet attrs) {
        super();
        if (attrs != null) {
            TypedArray a =
                    context.obtainStyledAttributes(attrs, R.styleable.AvatarImageBehavior);
            xOffset = a.getDimension(2, 0.0f);
            yOffset = a.getDimension(3, 0.0f);
            minSize = a.getDimension(0, 0.0f);
            minY = a.getDimension(1, 0.0f);
            a.recycle();
        }
    }

    /**
     * Runs its body once per behavior instance; later calls do nothing. Whatever size and position
     * the button has on the first dependency change become the base for every later interpolation.
     * The ranges computed here are the distances the button travels from start to target.
     */
    private void captureInitialPositions(AppCompatButton imageView, View dependency) {
        if (!initialized) {
            initialHeight = imageView.getHeight();
            initialX = (int) imageView.getX();
            initialY = (int) imageView.getY();
            parentHeight = dependency.getHeight();
            heightRange = parentHeight - minY;
            heightDelta = initialHeight - minSize;
            xDelta = initialX - xOffset;
            yDelta = initialY - yOffset;
            initialized = true;
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, AppCompatButton child, View dependency) {
        // CoordinatorLayout only calls onDependentViewChanged for dependencies accepted here, so
        // the button reacts to AppBarLayout siblings alone.
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, AppCompatButton imageView, View dependency) {
        captureInitialPositions(imageView, dependency);

        // The app bar's bottom edge in parent coordinates, which shrinks as the bar scrolls up.
        // Example: parentHeight 600, minY 100, initialHeight 200, minSize 50, initialX 300,
        // xOffset 40. With getY() at -250, positionY is 350 and percentage is (600-350)*100/500 =
        // 50. Size becomes 200 - 150*50/100 = 125, and x becomes 300 - 260*50/100 = 170.
        float positionY = dependency.getY() + parentHeight;
        // Clamping to minY caps percentage at 100 when minY is below the bar height. At 100 the
        // size equals minSize and x and y equal xOffset and yOffset exactly.
        if (positionY < minY) {
            positionY = minY;
        }
        // How far the app bar has collapsed, in percent of its travel
        float percentage = (parentHeight - positionY) * 100 / heightRange;
        float adjustedPercentage = heightDelta * percentage / 100;

        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) imageView.getLayoutParams();

        // Width is also taken from initialHeight, so the button stays square whatever its original
        // width.
        layoutParams.width = (int) (initialHeight - adjustedPercentage);
        layoutParams.height = (int) (initialHeight - adjustedPercentage);

        imageView.setLayoutParams(layoutParams);

        float xOffsetAdjusted = xDelta * percentage / 100;
        float yOffsetAdjusted = yDelta * percentage / 100;

        imageView.setX(initialX - xOffsetAdjusted);
        imageView.setY(initialY - yOffsetAdjusted);

        // Returning true tells CoordinatorLayout that the child's size or position changed.
        return true;
    }
}
