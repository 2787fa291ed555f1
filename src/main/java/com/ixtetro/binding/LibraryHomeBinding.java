/*
 * Gives typed access to the views of the fragment_library_home_v2 layout through the ViewBinding
 * interface. inflate builds the view tree, optionally adds it to a parent, and hands it to bind.
 * bind looks up fourteen views by id in a fixed order and either returns a binding holding all of
 * them or throws, naming the first id it could not find. Callers then use the public fields and
 * getRoot.
 */
package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixtetro.R;
import com.ixtetro.widgets.typewriter.TypeWriterTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the private constructor, and bind is the only place that
 * calls it, so an instance always refers to the views found in one root.
 */
public final class LibraryHomeBinding implements ViewBinding {
    public final AppBarLayout appBar;

    public final ConstraintLayout cardContainerTop;

    public final ConstraintLayout clSearchView;

    public final TypeWriterTextView typeWriterTextView;

    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    public final CircleImageView profileImage;

    @NonNull
    public final AppCompatImageView imageViewFirst;

    public final AppCompatImageView imageViewSecond;

    public final ImageView notificationBell;

    @NonNull
    public final TabLayout libraryTabLayout;

    @NonNull
    public final ViewPager libraryViewPager;

    public final ProgressBar progressBarLibraryList;

    @NonNull
    public final AppCompatSpinner classListSpinner;

    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final AppCompatButton actionButton;


    /**
     * Receives views already checked for null by bind. Several parameters share a type (two
     * ConstraintLayouts, two AppCompatImageViews), so the order here must match the call in bind
     * or views land in the wrong fields without any compile error.
     */
    private LibraryHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
                               @NonNull ConstraintLayout cardContainerTop,
                               @NonNull ConstraintLayout clSearchView,
                               @NonNull TypeWriterTextView typeWriterTextView,
                               @NonNull CircleImageView profileImage,
                               @NonNull AppCompatImageView imageViewFirst,
                               @NonNull AppCompatImageView imageViewSecond,
                               @NonNull ImageView notificationBell,
                               @NonNull TabLayout libraryTabLayout,
                               @NonNull ViewPager libraryViewPager,
                               @NonNull ProgressBar progressBarLibraryList,
                               @NonNull AppCompatSpinner classListSpinner,
                               @NonNull TextView textViewTitle,
                               @NonNull AppCompatButton actionButton
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.cardContainerTop = cardContainerTop;
        this.clSearchView = clSearchView;
        this.typeWriterTextView = typeWriterTextView;
        this.profileImage = profileImage;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.notificationBell = notificationBell;
        this.libraryTabLayout = libraryTabLayout;
        this.libraryViewPager = libraryViewPager;
        this.progressBarLibraryList = progressBarLibraryList;
        this.classListSpinner = classListSpinner;
        this.textViewTitle = textViewTitle;
        this.actionButton = actionButton;
    }

    @NonNull
    public static LibraryHomeBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Passing the parent with attach set to false lets the inflater size the root from the
        // parent's layout params without adding it, so the root is added only once, below. When
        // attachToParent is true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_library_home_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // The lookup runs after any attach, so a missing view throws from bind even when the root
        // is already in the parent.
        return bind(root);
    }

    @NonNull
    public static LibraryHomeBinding bind(@NonNull View rootView) {
        // id holds the view that was looked up last, so a missing one can be reported by name
        int id;
        // Labeled block: break missingId skips the return and falls through to the throw with id
        // still set to the failed lookup.
        missingId:
        {
            id = R.id.appBar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.cardContainer_top;
            ConstraintLayout cardContainerTop = rootView.findViewById(id);
            if (cardContainerTop == null) {
                break missingId;
            }

            id = R.id.clSearchView;
            ConstraintLayout clSearchView = rootView.findViewById(id);
            if (clSearchView == null) {
                break missingId;
            }

            id = R.id.type_writer_text_view;
            TypeWriterTextView typeWriterTextView = rootView.findViewById(id);
            if (typeWriterTextView == null) {
                break missingId;
            }

            id = R.id.profileImage;
            CircleImageView profileImage = rootView.findViewById(id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.imageViewFirst;
            AppCompatImageView imageViewFirst = rootView.findViewById(id);
            if (imageViewFirst == null) {
                break missingId;
            }

            id = R.id.imageViewSecond;
            AppCompatImageView imageViewSecond = rootView.findViewById(id);
            if (imageViewSecond == null) {
                break missingId;
            }

            id = R.id.ivNotificationBell;
            ImageView notificationBell = rootView.findViewById(id);
            if (notificationBell == null) {
                break missingId;
            }

            id = R.id.libraryTabLayout;
            TabLayout libraryTabLayout = rootView.findViewById(id);
            if (libraryTabLayout == null) {
                break missingId;
            }

            id = R.id.libraryViewPager;
            ViewPager libraryViewPager = rootView.findViewById(id);
            if (libraryViewPager == null) {
                break missingId;
            }

            id = R.id.progressBarLibraryListHome;
            ProgressBar progressBarLibraryList = rootView.findViewById(id);
            if (progressBarLibraryList == null) {
                break missingId;
            }

            id = R.id.spClassList;
            AppCompatSpinner classListSpinner = rootView.findViewById(id);
            if (classListSpinner == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = rootView.findViewById(id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.actionButton;
            AppCompatButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            // Casts the root itself, so a root that is not a CoordinatorLayout throws
            // ClassCastException even when every child was found.
            return new LibraryHomeBinding((CoordinatorLayout) rootView, appBar, cardContainerTop,
                    clSearchView, typeWriterTextView,
                    profileImage,
                    imageViewFirst,
                    imageViewSecond,
                    notificationBell,
                    libraryTabLayout,
                    libraryViewPager,
                    progressBarLibraryList,
                    classListSpinner,
                    textViewTitle,
                    actionButton);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // The variable can share the label's name because Java keeps labels and variables in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        // Returns the view passed to bind, which after inflate is the view the inflater produced.
        return rootView;
    }
}
