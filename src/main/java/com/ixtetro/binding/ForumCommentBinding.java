/*
 * Binds one forum comment row to a CommentItemViewModel. It tracks eight observable fields of the
 * view model through slots 0–7 and marks matching dirty bits when any of them changes.
 * executeBindings reads the dirty bits and the fields, derives the visibility of the reply count
 * and user name, and then pushes text, images and visibility into the views. setViewModel (bit
 * 0x100) and invalidateAll (bit 0x200) mark every field for re-reading. Each pass re-registers the
 * observables, so a new view model replaces the old subscriptions. The single like callback goes
 * through onClick to the view model.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.generated.callback.ClickListener;
import com.ixtetro.ui.forum.comments.CommentItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ForumCommentBinding extends ItemCommentBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps only the views without binding expressions to their slots in the bindings array. Slots
     * 0–7 are the views whose tags the constructor clears.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.replyCommentSpace, 8);
        viewIdMap.put(R.id.replyCommentSpaceText, 9);
        viewIdMap.put(R.id.student_rank, 10);
        viewIdMap.put(R.id.studentTitle, 11);
        viewIdMap.put(R.id.imageViewComment, 12);
        viewIdMap.put(R.id.imageButton_comment_play, 13);
        viewIdMap.put(R.id.detailsContainer, 14);
        viewIdMap.put(R.id.buttons_group, 15);
        viewIdMap.put(R.id.imageButton_comment_likes, 16);
    }

    // bit set of the bindings that still have to be re-evaluated
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootContainer;

    private final View.OnClickListener mCallback1;

    public ForumCommentBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the bindings array length, slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, viewIdMap));
    }

    private ForumCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots. Each slot number matches both an updateRegistration
        // call in executeBindings and a case in onFieldChange.
        super(bindingComponent, root, 8
                , (TextView) bindings[6]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[14]
                , (ImageButton) bindings[13]
                , (ImageView) bindings[12]
                , (CircleImageView) bindings[1]
                , (ImageView) bindings[16]
                , (View) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (AppCompatTextView) bindings[11]
                , (TextView) bindings[10]
        );
        this.likeText.setTag(null);
        this.avatarImage.setTag(null);
        // The root layout in slot 0 is kept only by this class; it is not among the views handed
        // to the superclass.
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.commentCount.setTag(null);
        this.userNameText.setTag(null);
        this.replyText.setTag(null);
        this.likeCountText.setTag(null);
        this.commentText.setTag(null);
        setRootTag(root);
        // Callback id 1 is the value passed back to onClick for the like action.
        mCallback1 = new ClickListener(this, 1);
        // The callback is created before invalidateAll, so the first pass, which sees bit 0x200,
        // can attach it to likeText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x200, but every field mask in executeBindings (for example 0x301 or
            // 0x380) includes 0x200, so a full invalidate re-reads every field.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (142 == variableId) {
            setViewModel((CommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The unchecked casts hold because executeBindings registers each field under the
                // same slot number, for example getLikeCount under slot 0.
                return onChangeViewModelLikes((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelVotes((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelBody((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLikes(ObservableField<Integer> ViewModelLikes, int fieldId) {
        // Only a whole-field change (BR._all), which is how ObservableField reports set, marks the
        // bit. Any other field id is ignored and returns false.
        if (fieldId == com.ixtetro.BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == com.ixtetro.BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == com.ixtetro.BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVotes(ObservableField<Integer> ViewModelVotes, int fieldId) {
        if (fieldId == com.ixtetro.BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == com.ixtetro.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == com.ixtetro.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBody(ObservableField<String> ViewModelBody, int fieldId) {
        if (fieldId == com.ixtetro.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(ObservableField<Integer> ViewModelCount, int fieldId) {
        if (fieldId == com.ixtetro.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CommentItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x100 is part of every field mask, so a new view model makes the next pass
            // re-read all eight fields and re-register them.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CommentItemViewModel viewModel = this.viewModel;
        Integer defaultCount = null;
        String titleValue = null;
        String likesText;
        boolean titleIsNull;
        ObservableField<String> studentNameField;
        Integer votesValue;
        boolean votesIsNull;
        String subtitleValue;
        String imageUrlValue;
        String bodyValue;
        int countValue;
        String studentNameValue;
        // 0x3ff covers the ten bits that can come from outside. If none is set, every value falls
        // back to its default in the else branch.
        if ((0x3ffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                ObservableField<Integer> likesField;
                if (viewModel != null) {
                    likesField = viewModel.getLikeCount();
                } else {
                    likesField = null;
                }
                // Registering even a null field drops any earlier subscription in slot 0, so an
                // old view model stops triggering rebinds.
                updateRegistration(0, likesField);
                Integer likesValue;
                if (likesField != null) {
                    likesValue = likesField.get();
                } else {
                    likesValue = null;
                }
                if (likesValue != null) {
                    likesText = likesValue.toString();
                } else {
                    likesText = null;
                }
            } else {
                likesText = null;
            }
            // The title mask includes 0x4 because the user name's visibility depends on the title.
            // A name change alone therefore also re-runs this check.
            long titleFlags = dirtyFlags & 0x306L;
            if (titleFlags != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.getAudio();
                } else {
                    titleField = null;
                }
                updateRegistration(1, titleField);
                if (titleField != null) {
                    titleValue = titleField.get();
                } else {
                    titleValue = null;
                }
                titleIsNull = titleValue == null;
                if (titleFlags != 0L) {
                    if (titleIsNull) {
                        // Records the null case as a bit so the later step knows the title
                        // emptiness test must not call isEmpty on null.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                titleValue = null;
                titleIsNull = false;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                if (viewModel != null) {
                    studentNameField = viewModel.getStudentUsername();
                } else {
                    studentNameField = null;
                }
                updateRegistration(2, studentNameField);
                if (studentNameField != null) {
                    studentNameValue = studentNameField.get();
                } else {
                    studentNameValue = null;
                }
            } else {
                studentNameField = null;
                studentNameValue = null;
            }
            long votesFlags = dirtyFlags & 0x308L;
            if (votesFlags != 0L) {
                ObservableField<Integer> votesField;
                if (viewModel != null) {
                    votesField = viewModel.getReplyCount();
                } else {
                    votesField = null;
                }
                updateRegistration(3, votesField);
                if (votesField != null) {
                    votesValue = votesField.get();
                } else {
                    votesValue = null;
                }
                // Votes are tested here for null; the zero test comes after the branch, guarded by
                // bit 0x10000.
                votesIsNull = votesValue == null;
                if (votesFlags != 0L) {
                    if (votesIsNull) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                votesValue = null;
                votesIsNull = false;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.getCreatedAt();
                } else {
                    subtitleField = null;
                }
                updateRegistration(4, subtitleField);
                if (subtitleField != null) {
                    subtitleValue = subtitleField.get();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                ObservableField<String> imageUrlField;
                if (viewModel != null) {
                    imageUrlField = viewModel.getStudentAvatar();
                } else {
                    imageUrlField = null;
                }
                updateRegistration(5, imageUrlField);
                if (imageUrlField != null) {
                    imageUrlValue = imageUrlField.get();
                } else {
                    imageUrlValue = null;
                }
            } else {
                imageUrlValue = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                ObservableField<String> bodyField;
                if (viewModel != null) {
                    bodyField = viewModel.getMessage();
                } else {
                    bodyField = null;
                }
                updateRegistration(6, bodyField);
                if (bodyField != null) {
                    bodyValue = bodyField.get();
                } else {
                    bodyValue = null;
                }
            } else {
                bodyValue = null;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                ObservableField<Integer> countField;
                if (viewModel != null) {
                    countField = viewModel.getLiked();
                } else {
                    countField = null;
                }
                updateRegistration(7, countField);
                // A null field or a null value unboxes to 0, so setLikeState always receives a
                // primitive.
                countValue = safeUnbox(countField != null ? countField.get() : defaultCount);
            } else {
                countValue = 0;
            }
        } else {
            likesText = null;
            studentNameField = null;
            votesValue = null;
            subtitleValue = null;
            imageUrlValue = null;
            bodyValue = null;
            studentNameValue = null;
            countValue = 0;
            votesIsNull = false;
            titleIsNull = false;
        }
        boolean titleEmpty;
        // Only a non-null title is tested for emptiness. For example, the title "" gives true and
        // "x" gives false.
        if ((dirtyFlags & 0x400L) != 0L && titleValue != null) {
            titleEmpty = titleValue.isEmpty();
        } else {
            titleEmpty = false;
        }
        boolean hideVotes;
        // Bit 0x10000 guarantees votesValue is non-null here. For example, a count of 0 hides the
        // reply count and 3 keeps it visible.
        if ((dirtyFlags & 0x10000L) != 0L && safeUnbox(votesValue) == 0) {
            hideVotes = true;
        } else {
            hideVotes = false;
        }
        long titleDirty = dirtyFlags & 0x306L;
        if (titleDirty != 0L) {
            // A null title counts as empty, so both null and "" take the 0x80000 path that may
            // show the user name.
            if (titleIsNull) {
                titleEmpty = true;
            }
            if (titleDirty != 0L) {
                if (titleEmpty) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            titleEmpty = false;
        }
        long votesDirty = dirtyFlags & 0x308L;
        int votesVisibility;
        if (votesDirty != 0L) {
            // A null reply count also hides the view: null and 0 give GONE, and any other value
            // gives VISIBLE.
            if (votesIsNull) {
                hideVotes = true;
            }
            if (votesDirty != 0L) {
                dirtyFlags |= hideVotes ? 0x8000L : 0x4000L;
            }
            if (hideVotes) {
                votesVisibility = View.GONE;
            } else {
                votesVisibility = View.VISIBLE;
            }
        } else {
            // This value is never applied, because commentCount's visibility is set only under the
            // same 0x308 mask.
            votesVisibility = 0;
        }
        boolean showStudentName;
        // Re-reads the name when the title is empty, because a change to the title alone (bit 0x2)
        // skips the earlier name block, which needs 0x304. Without this read, studentNameValue
        // would still be null.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (viewModel != null) {
                studentNameField = viewModel.getStudentUsername();
            }
            updateRegistration(2, studentNameField);
            if (studentNameField != null) {
                studentNameValue = studentNameField.get();
            }
            // The name is shown only when the title is null or empty and the name itself is
            // non-null. For example, title "" with a non-null name gives VISIBLE, and title "x"
            // gives GONE whatever the name.
            showStudentName = studentNameValue != null;
        } else {
            showStudentName = false;
        }
        long studentNameDirty = dirtyFlags & 0x306L;
        int studentNameVisibility;
        if (studentNameDirty != 0L) {
            if (!titleEmpty) {
                showStudentName = false;
            }
            if (studentNameDirty != 0L) {
                dirtyFlags |= showStudentName ? 0x2000L : 0x1000L;
            }
            if (!showStudentName) {
                studentNameVisibility = View.GONE;
            } else {
                studentNameVisibility = View.VISIBLE;
            }
        } else {
            studentNameVisibility = 0;
        }

        // The like listener is attached only on invalidateAll, not on every view model change,
        // because onClick reads the current view model at click time.
        if ((0x200L & dirtyFlags) != 0L) {
            this.likeText.setOnClickListener(mCallback1);
        }
        if ((0x380L & dirtyFlags) != 0L) {
            // Runs on a getLiked change, a view model change or invalidateAll, with 0 when the
            // field or its value is missing.
            BindingAdapters.setLikeState(this.likeText, countValue);
        }
        if ((0x320L & dirtyFlags) != 0L) {
            ImageView view = this.avatarImage;
            // Passes the avatar URL (possibly null) together with the ic_person_grey drawable,
            // resolved from the image view's own context, to the shared adapter.
            BindingAdapters.loadImage(view, imageUrlValue,
                    AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_person_grey));
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            this.commentCount.setVisibility(votesVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            TextViewBindingAdapter.setText(this.userNameText, studentNameValue);
        }
        // Uses the title mask rather than the name mask because the name's visibility is derived
        // from the title.
        if ((dirtyFlags & 0x306L) != 0L) {
            this.userNameText.setVisibility(studentNameVisibility);
        }
        if ((0x310L & dirtyFlags) != 0L) {
            // The created-at value goes through the formatting adapter rather than a plain
            // setText.
            BindingAdapters.setFormattedText(this.replyText, subtitleValue);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            TextViewBindingAdapter.setText(this.likeCountText, likesText);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            TextViewBindingAdapter.setText(this.commentText, bodyValue);
        }
    }

    @Override
    public final void onClick(int viewId, View callbackArg_0) {
        // Only one callback exists, so viewId is not checked. The clicked view is passed on, and
        // nothing happens while the view model is null.
        CommentItemViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onLikeClick(callbackArg_0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
