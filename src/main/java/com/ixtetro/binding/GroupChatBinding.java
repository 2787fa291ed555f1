/*
 * Binds a chat comment row to a CommentViewModel: the play button, avatar, close and next images,
 * a controls layout, the title, duration and elapsed texts, and a seek bar. setGroupChat, or a
 * change in any of eight observed ObservableFields, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock, reads the view model
 * and re-registers the observed fields. It updates only the views whose bits are set. Clicks reach
 * onClick through four ClickListener instances, and the id of each listener picks the view-model
 * action.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.BR;
import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.generated.callback.ClickListener;
import com.ixtetro.ui.groupChat.CommentViewModel;

public class GroupChatBinding extends ChatAudioPlayerBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to slots 10 and 11 of the bindings array,
     * after the tagged views in slots 0 to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * clickListener1 to clickListener4 forward to onClick with ids 1 to 4. Those ids call
     * playAudio, stopAudio, onImageClick and onImageClick on the view model.
     */
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener4;
    /**
     * Slot 0 is not passed to the parent constructor, so the root layout is held here.
     */
    private final ConstraintLayout rootLayout8;
    private final View.OnClickListener clickListener3;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll then replaces this with
     * the full-rebind bit 0x200 alone.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.ixtetro.sticker.R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.textDateTime, 11);
    }

    public GroupChatBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 12-slot array: tagged views go in
        // by their tag index and id-only views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private GroupChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives 8 as the observable field count. This matches local field ids 0 to
        // 7, which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 8, (ConstraintLayout) bindings[10], (ImageButton) bindings[9], (ImageView) bindings[8], (ImageView) bindings[5], (ImageView) bindings[4], (LinearLayout) bindings[3], (ImageView) bindings[11], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[1], (SeekBar) bindings[6]);
        // Clears the binding tags that mapBindings used to locate each view, so they are not left
        // behind as the views' tags.
        this.playButton.setTag((Object) null);
        this.avatarImage.setTag((Object) null);
        this.closeImage.setTag((Object) null);
        this.nextImage.setTag((Object) null);
        this.controlsLayout.setTag((Object) null);
        this.rootLayout8 = (ConstraintLayout) bindings[0];
        this.rootLayout8.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.durationText.setTag((Object) null);
        this.elapsedText.setTag((Object) null);
        this.seekBar.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Each ClickListener pairs this handler with an id, and onClick branches on that id.
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener3 = new ClickListener(this, 3);
        // Requests the first pass with only 0x200 set. In executeBindings that counts as
        // everything being dirty, and it is also the pass that attaches the click listeners.
        invalidateAll();
    }

    /**
     * Each onChange method acts only on a change to the whole field (BR._all). It then sets that
     * field's dirty bit and returns true so that a rebind follows. Any other property id returns
     * false and leaves the flags alone.
     */
    private boolean onChangeTextField1(ObservableField<String> textField1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextField4(ObservableField<String> textField4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextField7(ObservableField<String> textField7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBooleanField0(ObservableField<Boolean> booleanField0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIntegerField3(ObservableField<Integer> integerField3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextField2(ObservableField<String> textField2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIntegerField5(ObservableField<Integer> integerField5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextField6(ObservableField<String> textField6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags. 0x200 alone is enough because every mask tested
            // in executeBindings (0x3ff, 0x301, 0x380 and the rest) includes 0x300.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, the full-rebind bit included, counts as pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 142 is the groupChat variable id. Any other id returns false so the caller knows the
        // variable was not handled, and a value of another type fails the cast with
        // ClassCastException.
        if (142 == variableId) {
            setGroupChat((CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 recording, 1
        // audio, 2 message, 3 duration, 4 created-at, 5 progress, 6 student username, 7 image.
        // Slot n sets dirty bit 1 << n, so for example slot 5 sets 0x20.
        switch (localFieldId) {
            case 0:
                return onChangeBooleanField0((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeTextField1((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeTextField2((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeIntegerField3((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeTextField4((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeIntegerField5((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeTextField6((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeTextField7((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setGroupChat(CommentViewModel groupChat) {
        // The field is assigned before bit 0x100 is set, so the rebind reads the new model. 0x100
        // is in every section mask, so all views are recomputed and every field is re-registered
        // against the new model.
        this.groupChat = groupChat;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's groupChat property, id 142.
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean groupChatJavaLangObjectNull = false;
        // Each branch reads groupChat once into a local and calls it only when it is non-null, so
        // a click before a view model is set does nothing. Id 2 calls stopAudio without the
        // clicked view; the other ids pass it on.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        CommentViewModel groupChat = this.groupChat;
                        groupChatJavaLangObjectNull = groupChat != null;
                        if (groupChatJavaLangObjectNull) {
                            groupChat.onImageClick(callbackArg_0);
                        }
                    }
                } else {
                    CommentViewModel groupChat = this.groupChat;
                    groupChatJavaLangObjectNull = groupChat != null;
                    if (groupChatJavaLangObjectNull) {
                        groupChat.onImageClick(callbackArg_0);
                    }
                }
            } else {
                CommentViewModel groupChat = this.groupChat;
                groupChatJavaLangObjectNull = groupChat != null;
                if (groupChatJavaLangObjectNull) {
                    groupChat.stopAudio();
                }
            }
        } else {
            CommentViewModel groupChat = this.groupChat;
            groupChatJavaLangObjectNull = groupChat != null;
            if (groupChatJavaLangObjectNull) {
                groupChat.playAudio(callbackArg_0);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags inside one lock. A change that arrives during the pass then
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works on one view model even if setGroupChat runs
        // meanwhile.
        CommentViewModel commentViewModel = this.groupChat;
        ObservableField<Boolean> recordingField;
        Boolean recording;
        boolean isRecording;
        String audioPath;
        boolean noAudio;
        boolean audioPathEmpty;
        ObservableField<String> titleField;
        String title;
        int maxProgress;
        String duration;
        int progress;
        String elapsedTime;
        String imageUrl;
        int closeVisibility;
        // Bits 0x1..0x80 mark the observable fields, 0x100 the view model and 0x200 a full rebind.
        if ((0x3ffL & dirtyFlags) != 0L) {
            // The recording flag is read when it, the model or a full rebind is dirty. A null
            // model or null value unboxes to false, so closeImage is VISIBLE only for true: true
            // gives VISIBLE, while null or false gives GONE.
            long recordingDirty = dirtyFlags & 0x301L;
            if (recordingDirty != 0L) {
                if (commentViewModel != null) {
                    recordingField = commentViewModel.isRecording();
                } else {
                    recordingField = null;
                }
                // updateRegistration moves the observer on slot 0 to this field, or drops it when
                // the field is null. Later changes to the field then reach onChangeBooleanField0.
                updateRegistration(0, recordingField);
                if (recordingField != null) {
                    recording = recordingField.get();
                } else {
                    recording = null;
                }
                isRecording = ViewDataBinding.safeUnbox(recording);
                if (recordingDirty != 0L) {
                    if (isRecording) {
                        // Bits from 0x400 upward live only in this local copy. They record which
                        // branch a derived value took so later steps can use it, and they are
                        // never written back to mDirtyFlags.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if (isRecording) {
                    closeVisibility = View.VISIBLE;
                } else {
                    closeVisibility = View.GONE;
                }
            } else {
                recordingField = null;
                recording = null;
                closeVisibility = 0;
                isRecording = false;
            }
            // noAudio (path is null) and audioPathEmpty (path is an empty string) are worked out
            // separately. A null path counts as not empty, which sets 0x100000.
            if ((dirtyFlags & 0x307L) != 0L) {
                ObservableField<String> audioPathField;
                if (commentViewModel != null) {
                    audioPathField = commentViewModel.getAudio();
                } else {
                    audioPathField = null;
                }
                updateRegistration(1, audioPathField);
                if (audioPathField != null) {
                    audioPath = audioPathField.get();
                } else {
                    audioPath = null;
                }
                long audioPathNullDirty = dirtyFlags & 0x306L;
                if (audioPathNullDirty != 0L) {
                    noAudio = audioPath == null;
                    if (audioPathNullDirty != 0L) {
                        if (noAudio) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                } else {
                    noAudio = false;
                }
                long audioPathEmptyDirty = dirtyFlags & 0x303L;
                if (audioPathEmptyDirty != 0L) {
                    if (audioPath != null) {
                        audioPathEmpty = audioPath.isEmpty();
                    } else {
                        audioPathEmpty = false;
                    }
                    if (audioPathEmptyDirty != 0L) {
                        if (audioPathEmpty) {
                            dirtyFlags |= 0x200000L;
                        } else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                } else {
                    audioPathEmpty = false;
                }
            } else {
                audioPath = null;
                noAudio = false;
                audioPathEmpty = false;
            }
            // Each remaining field is read only when its own bit or 0x300 is dirty. Otherwise its
            // local stays null or 0, and the matching view is not touched below.
            if ((dirtyFlags & 0x304L) != 0L) {
                titleField = commentViewModel != null ? commentViewModel.getMessage() : null;
                updateRegistration(2, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                titleField = null;
                title = null;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                ObservableField<Integer> maxProgressField = commentViewModel != null ? commentViewModel.getDuration() : null;
                updateRegistration(3, maxProgressField);
                // safeUnbox turns a null Integer into 0, so a missing duration gives the seek bar
                // a max of 0.
                maxProgress = ViewDataBinding.safeUnbox(maxProgressField != null ? maxProgressField.get() : null);
            } else {
                maxProgress = 0;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                // The created-at value is what durationText receives, through bindDuration.
                ObservableField<String> durationField = commentViewModel != null ? commentViewModel.getCreatedAt() : null;
                updateRegistration(4, durationField);
                duration = durationField != null ? durationField.get() : null;
            } else {
                duration = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                ObservableField<Integer> progressField = commentViewModel != null ? commentViewModel.getProgress() : null;
                updateRegistration(5, progressField);
                progress = ViewDataBinding.safeUnbox(progressField != null ? progressField.get() : null);
            } else {
                progress = 0;
            }
            if ((0x340L & dirtyFlags) != 0L) {
                // The student username is what elapsedText shows.
                ObservableField<String> elapsedTimeField = commentViewModel != null ? commentViewModel.getStudentUsername() : null;
                updateRegistration(6, elapsedTimeField);
                elapsedTime = elapsedTimeField != null ? elapsedTimeField.get() : null;
            } else {
                elapsedTime = null;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                ObservableField<String> imageUrlField = commentViewModel != null ? commentViewModel.getImage() : null;
                updateRegistration(7, imageUrlField);
                imageUrl = imageUrlField != null ? imageUrlField.get() : null;
            } else {
                imageUrl = null;
            }
        } else {
            // No low bit is dirty, so none of the later masks match and no view is changed.
            imageUrl = null;
            closeVisibility = 0;
            recordingField = null;
            recording = null;
            maxProgress = 0;
            duration = null;
            audioPath = null;
            titleField = null;
            progress = 0;
            title = null;
            elapsedTime = null;
            isRecording = false;
            noAudio = false;
            audioPathEmpty = false;
        }
        // Catches up when only the 0x303 mask ran in the audio section. A path that is not empty,
        // null included, still needs noAudio, which stayed false there. Example: with only 0x1
        // dirty and a null path, 0x100000 is set, so noAudio becomes true here.
        if ((dirtyFlags & 0x100000L) != 0L) {
            noAudio = audioPath == null;
            if ((dirtyFlags & 0x306L) != 0L) {
                if (noAudio) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // The mirror case: a non-null path (0x4000) whose emptiness was skipped because only 0x306
        // was dirty. For example, if only the message bit 0x4 changed, audioPathEmpty is taken
        // from the string here.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (audioPath != null) {
                audioPathEmpty = audioPath.isEmpty();
            }
            if ((dirtyFlags & 0x303L) != 0L) {
                if (audioPathEmpty) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        long audioStateDirty = dirtyFlags & 0x306L;
        boolean audioNullOrEmpty;
        if (audioStateDirty != 0L) {
            // True when the path is null or empty. It sets 0x2000000, which makes the message be
            // read further down for the title.
            audioNullOrEmpty = noAudio ? true : audioPathEmpty;
            if (audioStateDirty != 0L) {
                if (audioNullOrEmpty) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            audioNullOrEmpty = false;
        }
        long controlsDirty = dirtyFlags & 0x303L;
        int controlsVisibility;
        if (controlsDirty != 0L) {
            // From here on, noAudio means the path is null or empty; an empty string sets it true
            // even though the path is not null. The controls layout is GONE exactly when it is
            // true.
            if (audioPathEmpty) {
                noAudio = true;
            }
            if (controlsDirty != 0L) {
                if (noAudio) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                dirtyFlags |= noAudio ? 0x80000L : 0x40000L;
            }
            controlsVisibility = (dirtyFlags & 0x302L) != 0L && noAudio ? View.GONE : View.VISIBLE;
        } else {
            controlsVisibility = 0;
            noAudio = false;
        }
        int titleVisibility;
        // 0x400 means a path is present. When only the audio bit was dirty, the recording flag was
        // not read above, so it is read and registered here. Example: dirty 0x2, a path set and
        // recording true give isRecording true, which hides nextImage below.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (commentViewModel != null) {
                recordingField = commentViewModel.isRecording();
            }
            titleVisibility = 0;
            updateRegistration(0, recordingField);
            isRecording = ViewDataBinding.safeUnbox(recordingField != null ? recordingField.get() : recording);
            if ((dirtyFlags & 0x301L) != 0L) {
                dirtyFlags |= isRecording ? 0x2000L : 0x1000L;
            }
        } else {
            titleVisibility = 0;
        }
        boolean hasTitle;
        // 0x2000000 means the path is null or empty. The message is fetched here because with only
        // 0x2 dirty it was skipped above, and hasTitle is true when the message is non-null.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (commentViewModel != null) {
                titleField = commentViewModel.getMessage();
            }
            updateRegistration(2, titleField);
            if (titleField != null) {
                title = titleField.get();
            }
            hasTitle = title != null;
        } else {
            hasTitle = false;
        }
        long nextDirty = dirtyFlags & 0x303L;
        int nextVisibility;
        if (nextDirty != 0L) {
            // A null or empty path is treated as recording, so nextImage is VISIBLE only when a
            // path is present and recording is false.
            if (noAudio) {
                isRecording = true;
            }
            if (nextDirty != 0L) {
                dirtyFlags |= isRecording ? 0x800000L : 0x400000L;
            }
            if (isRecording) {
                nextVisibility = View.GONE;
            } else {
                nextVisibility = View.VISIBLE;
            }
        } else {
            nextVisibility = 0;
        }
        long titleDirty = dirtyFlags & 0x306L;
        if (titleDirty != 0L) {
            // The title shows only when there is no usable audio and the message is non-null. For
            // example, an empty path with a message gives VISIBLE, and any non-empty path gives
            // GONE.
            if (!audioNullOrEmpty) {
                hasTitle = false;
            }
            if (titleDirty != 0L) {
                dirtyFlags |= hasTitle ? 0x20000L : 0x10000L;
            }
            titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
        }
        if ((0x200L & dirtyFlags) != 0L) {
            // Listeners are attached only when 0x200 is set, as in the pass the constructor
            // requests, not on ordinary field or model changes.
            this.playButton.setOnClickListener(this.clickListener4);
            this.avatarImage.setOnClickListener(this.clickListener3);
            this.closeImage.setOnClickListener(this.clickListener2);
            this.nextImage.setOnClickListener(this.clickListener1);
        }
        if ((0x380L & dirtyFlags) != 0L) {
            // Both adapters get the same URL for avatarImage: bindImageUrl runs first, then
            // loadImage.
            BindingAdapters.bindImageUrl(this.avatarImage, imageUrl);
            BindingAdapters.loadImage(this.avatarImage, imageUrl, null);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            this.closeImage.setVisibility(closeVisibility);
        }
        if ((dirtyFlags & 0x303L) != 0L) {
            this.nextImage.setVisibility(nextVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            this.controlsLayout.setVisibility(controlsVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            // The title text follows only the message bits (0x304). Its visibility follows the
            // audio bits as well (0x306).
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x306L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            BindingAdapters.bindDuration(this.durationText, duration);
        }
        if ((0x340L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.elapsedText, elapsedTime);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            // Max is applied before progress, so a new progress above the old max is not clamped
            // to the old max.
            this.seekBar.setMax(maxProgress);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            SeekBarBindingAdapter.setProgress(this.seekBar, progress);
        }
    }
}
