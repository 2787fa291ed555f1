/*
 * View binding for the choose-exam bottom sheet layout, holding its root ConstraintLayout, the
 * exam RecyclerView, the submit text and the footer text. inflate builds the view tree and hands
 * it to bind. bind looks up each child by id and either returns a binding holding all three or
 * throws, naming the first child it could not find.
 */
package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtetro.R;

public final class ChooseExamBottomSheetBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final RecyclerView rvExams;

    public final TextView tvSubmit;

    public final TextView tvFooter;

    private ChooseExamBottomSheetBinding(
            ConstraintLayout rootView,

            RecyclerView rvExams,

            TextView tvSubmit,

            TextView tvFooter

    ) {
        this.rootView = rootView;
        this.rvExams = rvExams;
        this.tvSubmit = tvSubmit;
        this.tvFooter = tvFooter;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ChooseExamBottomSheetBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the root afterwards means bind always
        // receives the inflated root itself, never the parent.
        View root = inflater.inflate(R.layout.fragment_choose_exam_bottom_sheet_dialog,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChooseExamBottomSheetBinding bind(View rootView) {
        // Records the id of the first missing view for the error message.
        int id;
        // Each break leaves this block with id still holding the view that was not found, which
        // skips the return.
        missingId:
        {
            id = R.id.rv_exams;

            RecyclerView rvExams = rootView.findViewById(R.id.rv_exams);
            if (rvExams == null) {
                break missingId;
            }
            id = R.id.tv_submit;

            TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
            if (tvSubmit == null) {
                break missingId;
            }
            id = 2131366181;

            TextView tvFooter = rootView.findViewById(2131366181);
            if (tvFooter == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so bind needs a root of that type or the cast
            // throws.
            return new ChooseExamBottomSheetBinding((ConstraintLayout) rootView, rvExams,
                    tvSubmit, tvFooter
            );
        }
        // For example, if the submit view is missing, id holds R.id.tv_submit and the message ends
        // with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
