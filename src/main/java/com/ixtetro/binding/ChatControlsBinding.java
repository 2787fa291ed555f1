/*
 * Binds a group-chat audio message row to a CommentViewModel. setAudioMessage stores the model,
 * and executeBindings reads eight ObservableFields from it, registers each so later changes come
 * back through onFieldChange, and pushes the values into texts, images, the seek bar and
 * visibilities. A long bit mask in dirtyFlags, read and written under the object's lock, records
 * what changed: bits 0x1 to 0x80 stand for the eight fields, 0x100 for the model itself and 0x200
 * for a full refresh. Clicks on four views pass through ClickListener ids 1 to 4 into onClick,
 * which forwards them to the current model.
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
import com.ixtetro.generated.callback.ClickListener;
import com.ixtetro.ui.groupChat.CommentViewModel;

public class ChatControlsBinding extends GroupChatAudioBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only constraintLayout is looked up by id, into slot 10; mapBindings fills the other ten
        // slots without this table.
        sViewsWithIds.put(com.ixtetro.sticker.R.id.constraintLayout, 10);
    }

    /**
     * Root view from slot 0; the shown code only clears its tag.
     */
    private final ConstraintLayout mboundView0;

    /**
     * Each listener carries the id that onClick switches on: 1 plays audio, 2 stops it, and 3 and
     * 4 both call onImageClick.
     */
    private final View.OnClickListener onClickListener3;
    private final View.OnClickListener onClickListener4;
    private final View.OnClickListener onClickListener1;

    private final View.OnClickListener onClickListener2;

    /**
     * Pending work as bits: 0x1 to 0x80 are one per observed field, 0x100 marks a new model and
     * 0x200 a full refresh. It starts at -1, so every bit counts as dirty until the constructor's
     * invalidateAll replaces it with 0x200.
     */
    private long dirtyFlags = -1L;

    public ChatControlsBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root, nine more views, and constraintLayout in slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChatControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable-field slots and matches registration indices 0 to 7 in
        // executeBindings; each cast must match the slot that mapBindings filled.
        super(bindingComponent, root, 8, (ConstraintLayout) bindings[10], (ImageButton) bindings[9], (ImageView) bindings[8], (ImageView) bindings[5], (ImageView) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[1], (SeekBar) bindings[6]);
        this.playButton.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.layout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeOne.setTag(null);
        this.timeTwo.setTag(null);
        this.timeThree.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener3 = new ClickListener(this, 3);
        onClickListener4 = new ClickListener(this, 4);
        onClickListener1 = new ClickListener(this, 1);
        onClickListener2 = new ClickListener(this, 2);
        // This must come after the listeners exist, because the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x200 alone is enough, because every value mask in
            // executeBindings (the ones of the form 0x3xx) includes it, so one pass recomputes
            // everything.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 142 is the only id accepted; any other id returns false and nothing is stored.
        if (142 == variableId) {
            setAudioMessage((CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings. 0 is
        // isRecording, 1 audioUrl, 2 message, 3 duration, 4 createdAt, 5 progress, 6 name, 7
        // imageUrl.
        switch (localFieldId) {
            case 0:
                return onChangeIsRecording((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeAudioUrl((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeMessage((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeDuration((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeCreatedAt((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeProgress((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeName((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
        }
        // An unknown slot is reported as unhandled and sets no flag.
        return false;
    }

    /**
     * Each onChange handler reacts only to BR._all, the id an ObservableField reports when its
     * value is set; any other field id returns false and leaves the flags untouched. Returning
     * true leads to a rebind of the parts guarded by the handler's bit. Here 0x2 falls in masks
     * 0x302, 0x303 and 0x306, so a URL change can affect the audio layout, image3 and timeOne's
     * visibility.
     */
    private boolean onChangeAudioUrl(ObservableField<String> AudioUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x10 reaches only the createdAt read and timeTwo.
     */
    private boolean onChangeCreatedAt(ObservableField<String> CreatedAt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x80 drives only image1's image loading.
     */
    private boolean onChangeImageUrl(ObservableField<String> ImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x1 is in masks 0x301 and 0x303, so a recording change updates both image2 and image3.
     */
    private boolean onChangeIsRecording(ObservableField<Boolean> IsRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x8 feeds only the seek bar maximum.
     */
    private boolean onChangeDuration(ObservableField<Integer> Duration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x4 is in masks 0x304 and 0x306, so it refreshes both timeOne's text and its visibility.
     */
    private boolean onChangeMessage(ObservableField<String> Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x20 feeds only the seek bar progress.
     */
    private boolean onChangeProgress(ObservableField<Integer> Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x40 feeds only timeThree's text, read through getStudentUsername.
     */
    private boolean onChangeName(ObservableField<String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAudioMessage(CommentViewModel AudioMessage) {
        // The model is stored before 0x100 is raised. Because 0x100 is in every value mask, the
        // next pass re-reads all eight fields from the new model and replaces the registrations
        // held for the old model's fields.
        this.audioMessage = AudioMessage;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        // The id notified is the same one setVariable accepts.
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // With no model set, each case does nothing. Cases 1 and 2 differ in what they call, and
        // cases 3 and 4 lead to the same call.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // audioMessage != null
                boolean audioMessageJavaLangObjectNull = false;
                // audioMessage
                CommentViewModel audioMessage = this.audioMessage;


                audioMessageJavaLangObjectNull = (audioMessage) != (null);
                if (audioMessageJavaLangObjectNull) {


                    audioMessage.playAudio(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // audioMessage != null
                boolean audioMessageJavaLangObjectNull = false;
                // audioMessage
                CommentViewModel audioMessage = this.audioMessage;


                audioMessageJavaLangObjectNull = (audioMessage) != (null);
                if (audioMessageJavaLangObjectNull) {



                    audioMessage.stopAudio();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // audioMessage != null
                boolean audioMessageJavaLangObjectNull = false;
                // audioMessage
                CommentViewModel audioMessage = this.audioMessage;


                audioMessageJavaLangObjectNull = (audioMessage) != (null);
                if (audioMessageJavaLangObjectNull) {


                    audioMessage.onImageClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // audioMessage != null
                boolean audioMessageJavaLangObjectNull = false;
                // audioMessage
                CommentViewModel audioMessage = this.audioMessage;


                audioMessageJavaLangObjectNull = (audioMessage) != (null);
                if (audioMessageJavaLangObjectNull) {


                    audioMessage.onImageClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes that arrive while this pass
        // runs set bits for the next pass. The local copy also collects derived bits from 0x400
        // upward, which record the branch each intermediate value took and gate the later blocks.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommentViewModel audioMessage = this.audioMessage;
        ObservableField<Boolean> audioMessageIsRecording;
        Boolean isRecordingValue;
        boolean isRecording;
        String audioUrl;
        boolean audioUrlMissing;
        boolean audioUrlEmpty;
        ObservableField<String> audioMessageMessage;
        String message;
        int duration;
        String createdAt;
        int progress;
        String name;
        String imageUrl;
        int recordingVisibility;

        // 0x3ff covers all ten input bits; if none are set, the defaults apply and no view is
        // touched, because every setter below is gated by these bits or by bits derived from them.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // A null model, field or value unboxes to false through safeUnbox, which makes image2
            // GONE.
            if ((dirtyFlags & 0x301L) != 0) {
                if (audioMessage != null) {
                    // read audioMessage.isRecording
                    audioMessageIsRecording = audioMessage.isRecording();
                } else {
                    audioMessageIsRecording = null;
                }
                // Registering in slot 0 routes later sets on this field to onChangeIsRecording;
                // passing null clears any earlier registration in that slot.
                updateRegistration(0, audioMessageIsRecording);
                if (audioMessageIsRecording != null) {
                    isRecordingValue = audioMessageIsRecording.get();
                } else {
                    isRecordingValue = null;
                }
                isRecording = ViewDataBinding.safeUnbox(isRecordingValue);
                if ((dirtyFlags & 0x301L) != 0) {
                    if (isRecording) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                recordingVisibility = isRecording ? View.VISIBLE : View.GONE;
            } else {
                audioMessageIsRecording = null;
                isRecordingValue = null;
                recordingVisibility = View.VISIBLE;
                isRecording = false;
            }
            // The URL is read when the recording, URL or message bit is dirty, because all three
            // feed visibility decisions that depend on it.
            if ((dirtyFlags & 0x307L) != 0) {
                ObservableField<String> audioMessageAudioUrl;
                if (audioMessage != null) {
                    // read audioMessage.audioUrl
                    audioMessageAudioUrl = audioMessage.getAudio();
                } else {
                    audioMessageAudioUrl = null;
                }
                updateRegistration(1, audioMessageAudioUrl);
                if (audioMessageAudioUrl != null) {
                    audioUrl = audioMessageAudioUrl.get();
                } else {
                    audioUrl = null;
                }
                // audioUrlMissing is computed only for 0x306 (the URL or message bit). For a
                // recording-only change it stays false here and may be filled in by the 0x100000
                // block further down.
                if ((dirtyFlags & 0x306L) != 0) {
                    audioUrlMissing = audioUrl == null;
                    if ((dirtyFlags & 0x306L) != 0) {
                        if (audioUrlMissing) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                } else {
                    audioUrlMissing = false;
                }
                // audioUrlEmpty covers only a non-null empty string, since a null URL counts as
                // missing instead. For example, "" gives empty true and missing false, while null
                // gives empty false and missing true.
                if ((dirtyFlags & 0x303L) != 0) {
                    audioUrlEmpty = audioUrl != null && audioUrl.isEmpty();
                    if ((dirtyFlags & 0x303L) != 0) {
                        if (audioUrlEmpty) {
                            dirtyFlags |= 0x200000L;
                        } else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                } else {
                    audioUrlEmpty = false;
                }
            } else {
                audioUrl = null;
                audioUrlMissing = false;
                audioUrlEmpty = false;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (audioMessage != null) {
                    // read audioMessage.message
                    audioMessageMessage = audioMessage.getMessage();
                } else {
                    audioMessageMessage = null;
                }
                updateRegistration(2, audioMessageMessage);
                if (audioMessageMessage != null) {
                    message = audioMessageMessage.get();
                } else {
                    message = null;
                }
            } else {
                audioMessageMessage = null;
                message = null;
            }
            // safeUnbox turns a null model, field or value into 0, which becomes the seek bar
            // maximum.
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<Integer> audioMessageDuration;
                if (audioMessage != null) {
                    // read audioMessage.duration
                    audioMessageDuration = audioMessage.getDuration();
                } else {
                    audioMessageDuration = null;
                }
                updateRegistration(3, audioMessageDuration);
                duration = ViewDataBinding.safeUnbox(audioMessageDuration != null ? audioMessageDuration.get() : null);
            } else {
                duration = 0;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> audioMessageCreatedAt;
                if (audioMessage != null) {
                    // read audioMessage.createdAt
                    audioMessageCreatedAt = audioMessage.getCreatedAt();
                } else {
                    audioMessageCreatedAt = null;
                }
                updateRegistration(4, audioMessageCreatedAt);
                if (audioMessageCreatedAt != null) {
                    createdAt = audioMessageCreatedAt.get();
                } else {
                    createdAt = null;
                }
            } else {
                createdAt = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<Integer> audioMessageProgress;
                if (audioMessage != null) {
                    // read audioMessage.progress
                    audioMessageProgress = audioMessage.getProgress();
                } else {
                    audioMessageProgress = null;
                }
                updateRegistration(5, audioMessageProgress);
                progress = ViewDataBinding.safeUnbox(audioMessageProgress != null ? audioMessageProgress.get() : null);
            } else {
                progress = 0;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> audioMessageName;
                if (audioMessage != null) {
                    // read audioMessage.name
                    audioMessageName = audioMessage.getStudentUsername();
                } else {
                    audioMessageName = null;
                }
                updateRegistration(6, audioMessageName);
                if (audioMessageName != null) {
                    name = audioMessageName.get();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> audioMessageImageUrl;
                if (audioMessage != null) {
                    // read audioMessage.imageUrl
                    audioMessageImageUrl = audioMessage.getImage();
                } else {
                    audioMessageImageUrl = null;
                }
                updateRegistration(7, audioMessageImageUrl);
                if (audioMessageImageUrl != null) {
                    imageUrl = audioMessageImageUrl.get();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
        } else {
            // These are the defaults for a pass with no input bits; none of the setters run then,
            // so they only satisfy Java's definite-assignment rule.
            imageUrl = null;
            recordingVisibility = View.VISIBLE;
            audioMessageIsRecording = null;
            isRecordingValue = null;
            duration = 0;
            createdAt = null;
            audioUrl = null;
            audioMessageMessage = null;
            progress = 0;
            message = null;
            name = null;
            isRecording = false;
            audioUrlMissing = false;
            audioUrlEmpty = false;
        }
        // 0x100000 means the URL was found not empty. This block fills in audioUrlMissing when the
        // 0x306 block skipped it, so for a recording-only change a null URL still counts as
        // missing.
        if ((dirtyFlags & 0x100000L) != 0) {
            audioUrlMissing = audioUrl == null;
            if ((dirtyFlags & 0x306L) != 0) {
                if (audioUrlMissing) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // 0x4000 means the URL is present. Emptiness is re-checked from the string because the
        // 0x303 block may not have run. For example, on a message-only change (0x4) with URL "",
        // audioUrlEmpty was still false at this point.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (audioUrl != null) {
                audioUrlEmpty = audioUrl.isEmpty();
            }
            if ((dirtyFlags & 0x303L) != 0) {
                if (audioUrlEmpty) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        boolean audioUrlNullOrEmpty;
        // The true side of this test sets 0x2000000, which makes the message be read again in the
        // block at 657.
        if ((dirtyFlags & 0x306L) != 0) {
            audioUrlNullOrEmpty = audioUrlMissing || audioUrlEmpty;
            if ((dirtyFlags & 0x306L) != 0) {
                if (audioUrlNullOrEmpty) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            audioUrlNullOrEmpty = false;
        }
        int audioLayoutVisibility;
        // From here an empty URL counts as missing. Traced for "": empty is true, so missing
        // becomes true, 0x800 is set, and the audio layout is GONE whenever 0x302 is dirty.
        if ((dirtyFlags & 0x303L) != 0) {
            if (audioUrlEmpty) {
                audioUrlMissing = true;
            }
            if ((dirtyFlags & 0x303L) != 0) {
                if (audioUrlMissing) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                dirtyFlags |= audioUrlMissing ? 0x80000L : 0x40000L;
            }
            audioLayoutVisibility = (dirtyFlags & 0x302L) != 0 && audioUrlMissing ? View.GONE : View.VISIBLE;
        } else {
            audioLayoutVisibility = View.VISIBLE;
            audioUrlMissing = false;
        }
        int messageVisibility = View.VISIBLE;
        // 0x400 marks a non-empty URL. The recording flag is read again so that image3's decision
        // has it even when the 0x301 block was skipped, for example on a URL-only change (0x2); if
        // the field is null, the value from the first read is used.
        if ((dirtyFlags & 0x400L) != 0) {
            if (audioMessage != null) {
                audioMessageIsRecording = audioMessage.isRecording();
            }
            updateRegistration(0, audioMessageIsRecording);
            isRecording = ViewDataBinding.safeUnbox(audioMessageIsRecording != null ? audioMessageIsRecording.get() : isRecordingValue);
            if ((dirtyFlags & 0x301L) != 0) {
                dirtyFlags |= isRecording ? 0x2000L : 0x1000L;
            }
        }
        boolean hasMessage;
        // The message is read again only when the URL is null or empty, which covers passes where
        // the 0x304 block did not run, such as a URL-only change.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (audioMessage != null) {
                audioMessageMessage = audioMessage.getMessage();
            }
            updateRegistration(2, audioMessageMessage);
            if (audioMessageMessage != null) {
                message = audioMessageMessage.get();
            }
            hasMessage = message != null;
        } else {
            hasMessage = false;
        }
        int audioImageVisibility;
        // A null or empty URL forces isRecording to true here, so image3 hides both while
        // recording and when there is no audio; it shows only for a present URL with recording
        // off.
        if ((dirtyFlags & 0x303L) != 0) {
            if (audioUrlMissing) {
                isRecording = true;
            }
            if ((dirtyFlags & 0x303L) != 0) {
                dirtyFlags |= isRecording ? 0x800000L : 0x400000L;
            }
            audioImageVisibility = isRecording ? View.GONE : View.VISIBLE;
        } else {
            audioImageVisibility = View.VISIBLE;
        }
        // Example: URL "" with message "hi" keeps hasMessage true, so timeOne is VISIBLE; a
        // non-empty URL makes it GONE whatever the message.
        if ((dirtyFlags & 0x306L) != 0) {
            // the message text is only shown when there is no audio
            if (!audioUrlNullOrEmpty) {
                hasMessage = false;
            }
            if ((dirtyFlags & 0x306L) != 0) {
                dirtyFlags |= hasMessage ? 0x20000L : 0x10000L;
            }
            messageVisibility = hasMessage ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full refresh: image3 gets id 1, image2 id 2, image1 id
        // 3 and playButton id 4.
        if ((dirtyFlags & 0x200L) != 0) {
            this.playButton.setOnClickListener(onClickListener4);
            this.image1.setOnClickListener(onClickListener3);
            this.image2.setOnClickListener(onClickListener2);
            this.image3.setOnClickListener(onClickListener1);
        }
        // Both adapters receive the same URL for image1.
        if ((dirtyFlags & 0x380L) != 0) {
            com.ixtetro.BindingAdapters.bindImageUrl(this.image1, imageUrl);
            com.ixtetro.BindingAdapters.loadImageUrl(this.image1, imageUrl, null);
        }
        // Each visibility is written under the same mask its value was computed under.
        if ((dirtyFlags & 0x301L) != 0) {
            this.image2.setVisibility(recordingVisibility);
        }
        if ((dirtyFlags & 0x303L) != 0) {
            this.image3.setVisibility(audioImageVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.layout.setVisibility(audioLayoutVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.timeOne, message);
        }
        if ((dirtyFlags & 0x306L) != 0) {
            this.timeOne.setVisibility(messageVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            com.ixtetro.BindingAdapters.setTimestamp(this.timeTwo, createdAt);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.timeThree, name);
        }
        // Max is set before progress. With both dirty, a new progress above the old max would
        // otherwise be clamped by the seek bar; for example, an old max of 0 would turn progress
        // 30 into 0.
        if ((dirtyFlags & 0x308L) != 0) {
            this.seekBar.setMax(duration);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar, progress);
        }
    }
}
