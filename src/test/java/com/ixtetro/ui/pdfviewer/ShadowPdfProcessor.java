package com.ixtetro.ui.pdfviewer;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for pdfium behind android.graphics.pdf.PdfRenderer (SDK 35 hands every call to the hidden
 * PdfProcessor): Robolectric has no shadow for it and its native runtime no pdfium. The page count and
 * each page's size (its /MediaBox, in points) are read from the file; a page renders as nothing, so the
 * bitmap keeps what the caller drew on it.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
public class ShadowPdfProcessor {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

    private List<int[]> pageSizes;

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected void create(ParcelFileDescriptor input, @ClassName("android.graphics.pdf.LoadParams") Object loadParams) throws IOException {
        // The descriptor stays open: PdfRenderer closes it.
        String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        if (!pdf.startsWith("%PDF-")) {
            throw new IOException("file not in PDF format or corrupted");
        }
        pageSizes = new ArrayList<>();
        Matcher page = PAGE.matcher(pdf);
        while (page.find()) {
            // The page's own object; a page without a box takes the first one (its parent's).
            int start = pdf.lastIndexOf(" obj", page.start());
            int end = pdf.indexOf("endobj", page.end());
            Matcher box = MEDIA_BOX.matcher(pdf.substring(Math.max(start, 0), end < 0 ? pdf.length() : end));
            if (!box.find()) {
                box = MEDIA_BOX.matcher(pdf);
                if (!box.find()) {
                    throw new IOException("page without a MediaBox");
                }
            }
            pageSizes.add(new int[] {
                Math.round(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                Math.round(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))});
        }
    }

    @Implementation
    protected int getNumPages() {
        return pageSizes.size();
    }

    @Implementation
    protected int getPageWidth(int pageNum) {
        return pageSizes.get(pageNum)[0];
    }

    @Implementation
    protected int getPageHeight(int pageNum) {
        return pageSizes.get(pageNum)[1];
    }

    @Implementation
    protected void retainPage(int pageNum) {
    }

    @Implementation
    protected void releasePage(int pageNum) {
    }

    @Implementation
    protected void renderPage(int pageNum, Bitmap bitmap, Rect destClip, Matrix transform, @ClassName("android.graphics.pdf.RenderParams") Object params, boolean renderFormFields) {
    }

    @Implementation
    protected void ensurePdfDestroyed() {
        pageSizes = null;
    }
}
