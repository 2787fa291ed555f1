// Stand-in for the Ixtelin SDK's ARR view finder (com.ixtelin.androidsdk.core.ce), which no registry
// serves: finds the view a walkthrough step points at in the view tree of the activity on screen.
// The walkthrough hands the id of the step's view (resolved to a resource id when the app has one)
// and the step's target path; the view with that resource id is taken when there is one, else the
// path is walked from the activity's content view: segments split by "/", each the index of a child
// ("2") or a class name with the index among the children of that class ("TextView[1]").
package com.ixtelin.androidsdk.core.ce;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.ixtelin.androidsdk.core.SDKController;

public final class ARR {
    private ARR() {
    }

    /** The view (first) and the path it was found by (second); first is null when it is not on screen. */
    public static Pair<View, String> findTargetView(int layoutId, String viewId, String targetPath) {
        Activity activity = SDKController.getInstance().getCurrentActivity();
        if (activity == null) {
            return new Pair<>(null, targetPath);
        }
        View root = activity.findViewById(android.R.id.content);
        View view = layoutId != 0 && root != null ? root.findViewById(layoutId) : null;
        if (view == null && targetPath != null) {
            view = root;
            for (String segment : targetPath.split("/")) {
                if (segment.isEmpty()) continue;
                if (!(view instanceof ViewGroup)) return new Pair<>(null, targetPath);
                view = child((ViewGroup) view, segment);
                if (view == null) return new Pair<>(null, targetPath);
            }
        }
        return new Pair<>(view != null && view.isShown() ? view : null, targetPath);
    }

    private static View child(ViewGroup group, String segment) {
        int bracket = segment.indexOf('[');
        String name = bracket < 0 ? null : segment.substring(0, bracket);
        int index = Integer.parseInt(bracket < 0 ? segment.trim() : segment.substring(bracket + 1, segment.indexOf(']')).trim());
        if (name == null) return index < group.getChildCount() ? group.getChildAt(index) : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getClass().getSimpleName().equals(name) && index-- == 0) return child;
        }
        return null;
    }
}
