package com.ixtetro.widgets.mathview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The question text of a similar-playlist card: a MathView under the name that card's layout and
 * binding use.
 */
public class MathViewSimilarPlaylist extends MathView {

    public MathViewSimilarPlaylist(Context context) {
        super(context);
    }

    public MathViewSimilarPlaylist(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
