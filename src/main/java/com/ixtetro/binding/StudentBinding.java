/*
 * Abstract binding base holding a student's circular avatar and name views plus a protected
 * Student field; it declares no setter or getter, so subclasses decide how that field is filled
 * and used.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.Student;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class StudentBinding extends ViewDataBinding {

    protected Student mStudent;

    public final CircleImageView avatarImage;
    public final TextView nameText;

    protected StudentBinding(Object _bindingComponent, View _root,
                             int _localFieldCount, CircleImageView avatarImage,
                             TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
