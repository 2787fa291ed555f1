// Stand-in for the MoEngage in-app module's MoERatingBar (com.moengage.widgets), which no registry
// serves: the rating bar of an in-app message.
package com.moengage.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

public class MoERatingBar extends AppCompatRatingBar {
    public MoERatingBar(Context context) {
        super(context);
    }

    public MoERatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
