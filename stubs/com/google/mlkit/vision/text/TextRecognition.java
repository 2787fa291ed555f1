// Stand-in for ML Kit's TextRecognition (com.google.mlkit.vision.text): the served versions lack
// the no-argument getClient() that the app calls. The on-device recognition model is an engine
// that is not rebuilt: each request fails, as when the model is not available.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Tasks;

public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient() {
        return image -> Tasks.forException(new IllegalStateException("Text recognition model is not available"));
    }
}
