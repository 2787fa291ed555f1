/*
 * Base data binding for a user status entry: a Lottie animation, a round user image and a name
 * text inside a FrameLayout. A subclass implements setItem for a UserStatus. getItem returns the
 * protected item field as it stands, null until a subclass assigns it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtetro.data.remote.models.userstatus.UserStatus;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserStatusBinding extends ViewDataBinding {

    public final FrameLayout container;

    /**
     * Plays Lottie animations, so its playback is controlled through LottieAnimationView methods
     * rather than an image drawable.
     */
    public final LottieAnimationView animationView;

    public final TextView tvUserName;

    /**
     * CircleImageView clips the image it shows to a circle.
     */
    public final CircleImageView userImage;

    protected UserStatus item;

    protected UserStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, LottieAnimationView animationView, TextView tvUserName,
            CircleImageView userImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.animationView = animationView;
        this.tvUserName = tvUserName;
        this.userImage = userImage;
    }

    public abstract void setItem(UserStatus userStatus);

    public UserStatus getItem() {
        return item;
    }
}
