package com.ixtetro.sticker;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/*
 * Provides the sticker pack metadata and sticker lists described in
 * stickers_asset/contents.json in the app's files directory, and opens the
 * sticker files stored under stickers_asset.
 */

public class StickerContentProvider extends ContentProvider {
    /**
     * Static, so every instance shares one matcher. registerUris adds entries to it each time it
     * runs, including after force_update.
     */
    private static final UriMatcher uriMatcher;
    public static Uri contentUri = new Uri.Builder()
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority("com.ixtetro.stickercontentprovider")
            .appendPath("metadata")
            .build();

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    }

    /**
     * Null until contents.json is parsed. It stays null if parsing fails, so each later access
     * tries the load again.
     */
    private List<StickerPack> stickerPacks;

    /**
     * Dropping the list makes registerUris re-read contents.json, so file URIs for newly listed
     * packs get registered.
     */
    private void invalidateCache() {
        stickerPacks = null;
        registerUris();
    }

    /**
     * The last path segment is the pack identifier. An unknown identifier yields a cursor with the
     * columns but no rows, not an error.
     */
    private Cursor queryPackMetadata(Uri uri) {
        final String uriPath = uri.getLastPathSegment();
        for (StickerPack stickerPack : getStickerPacks()) {
            if (uriPath.equals(stickerPack.identifier)) {
                return buildPackCursor(uri, Collections.singletonList(stickerPack));
            }
        }
        return buildPackCursor(uri, new ArrayList<>());
    }

    private Cursor queryAllPacks(Uri uri) {
        return buildPackCursor(uri, getStickerPacks());
    }

    /**
     * Each row holds a file name and its emojis joined by commas, e.g. emojis x and y give "x,y".
     * An unknown identifier gives an empty cursor.
     */
    private Cursor queryStickerFiles(Uri uri) {
        final String identifier = uri.getLastPathSegment();
        final MatrixCursor matrixCursor = new MatrixCursor(new String[]{"sticker_file_name", "sticker_emoji"});
        for (StickerPack stickerPack : getStickerPacks()) {
            if (identifier.equals(stickerPack.identifier)) {
                for (StickerFile stickerFile : stickerPack.getStickerFiles()) {
                    matrixCursor.addRow(new Object[]{stickerFile.fileName, TextUtils.join(",", stickerFile.emojis)});
                }
            }
        }

        // Makes sure that if the sticker is updated (added/removed/renamed)
        // we are not returning cached version
        matrixCursor.setNotificationUri(Objects.requireNonNull(getContext()).getContentResolver(), uri);

        return matrixCursor;
    }

    /**
     * The match codes 1 to 5 set here must agree with the switches in getType and query.
     */
    private void registerUris() {
        // The provider's authority must start with the app's package name.
        if (!"com.ixtetro.stickercontentprovider".startsWith(
                Objects.requireNonNull(getContext()).getPackageName())) {

            // This runs from onCreate, so a mismatched authority stops the provider from starting.
            throw new IllegalStateException("your authority (com.ixtetro.stickercontentprovider) for the content provider should start with your package name: "
                    + getContext().getPackageName());
        }

        //the call to get the metadata for the sticker packs.
        uriMatcher.addURI("com.ixtetro.stickercontentprovider",
                "metadata", 1);

        //the call to get the metadata for single sticker pack. * represent the identifier
        uriMatcher.addURI("com.ixtetro.stickercontentprovider",
                "metadata/*", 2);

        //the call to get the list of stickers for a sticker pack. * represent the identifier.
        uriMatcher.addURI("com.ixtetro.stickercontentprovider",
                "stickers/*", 3);

        // Empty when contents.json is missing or cannot be parsed; then only the three fixed
        // paths are registered.
        final List<StickerPack> stickerPacks = getStickerPacks();
        if (stickerPacks != null) {
            for (StickerPack stickerPack : stickerPacks) {
                //the tray image of the pack and each of its sticker files.

                uriMatcher.addURI("com.ixtetro.stickercontentprovider",
                        "stickers_asset/"
                                + stickerPack.identifier + "/" + stickerPack.icon, 5);
                // Code 5 (png) is for the tray icon and code 4 (webp) for each sticker file. Only
                // getType uses them; query rejects both.
                for (StickerFile stickerFile : stickerPack.getStickerFiles()) {
                    uriMatcher.addURI("com.ixtetro.stickercontentprovider",
                            "stickers_asset/"
                                    + stickerPack.identifier + "/" + stickerFile.fileName, 4);
                }
            }
        }
    }

    // Trigger force update on the current Content Provider.
    public static void forceUpdate(Context context) {
        // Handled by call() below, which drops the cached packs; the "force_update" name must
        // match there.
        context.getContentResolver().call(contentUri,
                "force_update",
                null,
                null);
    }

    /*
     * Parses stickers_asset/contents.json from the files directory and
     * keeps the resulting sticker packs.
     */
    private synchronized void loadStickerPacks(Context context) {
        // Try-with-resources closes the stream even when parsing throws.
        try (InputStream contentsInputStream = new
                FileInputStream(context.getFilesDir().getPath()
                + "/stickers_asset/contents.json")) {
            stickerPacks = StickerContentsParser.parse(contentsInputStream);
        } catch (IOException | IllegalStateException e) {
            // Errors are only logged. The field is left unchanged, so after a failed first load it
            // stays null and the next access retries.
            e.printStackTrace();
        }
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Any other method name is passed to the base implementation.
        if (method.equals("force_update")) {
            invalidateCache();
        }
        return super.call(method, arg, extras);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        //Not supported
        throw new UnsupportedOperationException("Not supported");
    }

    /**
     * Loads lazily on first use; no packs while the load fails (before the stickers option placed them).
     */
    public List<StickerPack> getStickerPacks() {
        List<StickerPack> packs = stickerPacks;
        if (packs == null) {
            loadStickerPacks(Objects.requireNonNull(getContext()));
            packs = stickerPacks;
        }
        return packs == null ? new ArrayList<>() : packs;
    }

    @Override
    public String getType(Uri uri) {

        // The MIME type for the matched URI: the list of all packs, a single pack,
        // the sticker list of a pack, a sticker image or a tray image.

        final int uriMatch = uriMatcher.match(uri);
        // Codes 1 and 3 are row sets (dir), 2 is a single row (item), and 4 and 5 are image files.
        switch (uriMatch) {
            case 1:
                return "vnd.android.cursor.dir/vnd.com.ixtetro.stickercontentprovider.metadata";
            case 2:
                return "vnd.android.cursor.item/vnd.com.ixtetro.stickercontentprovider.metadata";

            case 3:
                return "vnd.android.cursor.dir/vnd.com.ixtetro.stickercontentprovider.stickers";

            case 4:
                return "image/webp";

            case 5:
                return "image/png";

            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }

    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Not supported.
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public boolean onCreate() {
        // Registers the URI structure; the packs themselves are read from
        // contents.json on first use.
        registerUris();
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The encoded URI path is appended to the files directory, e.g.
        // /stickers_asset/pack1/a.webp resolves under filesDir.
        String filePath = Objects.requireNonNull(getContext())
                .getFilesDir().getPath() + Objects.requireNonNull(uri.getEncodedPath());
        File file = new File(filePath);
        try {
            String canonicalPath = file.getCanonicalPath();
            String stickersAssetPath = new File(getContext().getFilesDir(), "stickers_asset")
                    .getCanonicalPath();
            // The canonical path must lie strictly inside stickers_asset. Paths escaping through
            // "..", the directory itself and a sibling such as stickers_asset2 are all rejected.
            if (!canonicalPath.startsWith(stickersAssetPath + File.separator)) {
                throw new IllegalArgumentException("Something not right with file path: "
                        + file.getCanonicalPath());
            }
        } catch (IOException e) {
            // Canonicalization failures surface as IllegalArgumentException rather than
            // FileNotFoundException.
            throw new IllegalArgumentException(e.getMessage());
        }
        // The file is always opened read-only; the requested mode is never consulted.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        // Here the following URIs are queried requesting the corresponding "columns"
        // from the MatrixCursor.
        final int uriMatch = uriMatcher.match(uri);
        // Only codes 1 to 3 are cursor queries. The file codes 4 and 5 fall to default and throw.
        switch (uriMatch) {
            case 1:
                return queryAllPacks(uri);

            case 2:
                return queryPackMetadata(uri);

            case 3:
                return queryStickerFiles(uri);

            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }

    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Not supported.
        throw new UnsupportedOperationException("Not supported");
    }

    /**
     * The column names and the add order below must stay in step: ten columns, one value each per
     * row. An empty list gives a cursor with columns and no rows.
     */
    private Cursor buildPackCursor(Uri uri, List<StickerPack> packs) {
        final MatrixCursor cursor = new MatrixCursor(new String[]
                {"sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher",
                        "sticker_pack_icon", "android_play_store_link",
                        "ios_app_download_link", "sticker_pack_publisher_email",
                        "sticker_pack_publisher_website",
                        "sticker_pack_privacy_policy_website",
                        "sticker_pack_license_agreement_website"});

        // One row per pack: identifier, name, publisher, tray icon and the pack's links

        for (StickerPack pack : packs) {
            MatrixCursor.RowBuilder builder = cursor.newRow();
            builder.add(pack.identifier);
            builder.add(pack.name);
            builder.add(pack.publisher);
            builder.add(pack.icon);
            builder.add(pack.androidPlayStoreLink);
            builder.add(pack.iosAppDownloadLink);
            builder.add(pack.publisherEmail);
            builder.add(pack.publisherWebsite);
            builder.add(pack.privacyPolicyWebsite);
            builder.add(pack.licenseAgreementWebsite);
        }

        // Makes sure that if the sticker pack is updated the
        // cursor is not giving a cached view of the old pack set
        cursor.setNotificationUri(Objects.requireNonNull(getContext())
                .getContentResolver(), uri);

        return cursor;
    }

}
