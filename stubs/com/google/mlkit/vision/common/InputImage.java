// Stand-in for ML Kit's InputImage (com.google.mlkit.vision.common): the served ML Kit versions
// lack the no-argument TextRecognition.getClient() that the app calls, so the text-recognition
// part is stood in for as a whole. This reads the image the way the real one does.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class InputImage {
    private final Bitmap bitmap;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static InputImage fromFilePath(Context context, Uri imageUri) throws IOException {
        try (InputStream stream = context.getContentResolver().openInputStream(imageUri)) {
            if (stream == null) {
                throw new IOException("Cannot open " + imageUri);
            }
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap == null) {
                throw new IOException("Not an image: " + imageUri);
            }
            return new InputImage(bitmap);
        }
    }
}
