// Stand-in for the Ixtelin SDK's init provider (com.ixtelin.androidsdk.core), which no registry
// serves: the content provider that the SDK's manifest merges into the app's, so that Android
// creates it as the app's process starts; it hands the app's context to the SDK's host
// (SDKController), which loads the plugins. It serves no content.
package com.ixtelin.androidsdk.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class IxtelinInitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        SDKController.getInstance().initialize(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
