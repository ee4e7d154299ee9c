/*
 * Opens a writable descriptor for a new media file, either as a MediaStore video entry or as a
 * plain file. An EmptyCamera destination inserts an entry with its label as relative path, only on
 * API 29+. On API 29+ a directory equal to a public Pictures, Movies or DCIM folder inserts an
 * entry under that folder. Anything else opens a file in the directory, creating the directory as
 * needed. Entries start pending; publish clears the flag, close publishes and then closes, and
 * finalize calls close as a fallback.
 */
package com.sysazo.components.mobilevision.camera;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import app.util.NtLogger;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class MediaFileOutput implements Closeable {
    public static final String[] STORAGE_DIRECTORIES = {Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DCIM};
    public static final String TAG = MediaFileOutput.class.getSimpleName();
    public final Context context;
    public ParcelFileDescriptor descriptor = null;
    public final LabelledCamera destination;
    public final String fileName;
    public final String mimeType;
    /**
     * Set only for MediaStore entries. It stays null for plain files or when the insert fails, and
     * publish and deleteFile pick their path by it.
     */
    public Uri uri;

    public MediaFileOutput(Context context, LabelledCamera destination, String fileName, String mimeType) {
        Uri insertedUri = null;
        this.uri = null;
        this.context = context;
        this.destination = destination;
        this.fileName = fileName;
        this.mimeType = mimeType;
        // Below API 29 this branch opens nothing, leaving descriptor and uri null.
        if (destination instanceof EmptyCamera) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri contentUri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
                if (contentUri != null) {
                    ContentValues values = createContentValues(destination.label, fileName, mimeType);
                    ContentResolver contentResolver = context.getContentResolver();
                    if (contentResolver != null) {
                        insertedUri = contentResolver.insert(contentUri, values);
                    }
                    this.uri = insertedUri;
                    if (insertedUri != null) {
                        this.descriptor = openFileDescriptor(context, insertedUri);
                    }
                }
            }
            return;
        }
        String directory = destination.label;
        // on API 29+ public media directories are written through MediaStore
        boolean usePublicDirectory = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (String publicDirectory : STORAGE_DIRECTORIES) {
                if (directory.equals(Environment.getExternalStoragePublicDirectory(publicDirectory).getPath())) {
                    usePublicDirectory = true;
                    break;
                }
            }
        }
        if (usePublicDirectory) {
            String relativePath = null;
            for (String publicDirectory : STORAGE_DIRECTORIES) {
                if (directory.equals(Environment.getExternalStoragePublicDirectory(publicDirectory).getPath())) {
                    // For a directory ending in Movies this yields "Movies", the relative path
                    // form used for the insert.
                    relativePath = directory.substring(directory.indexOf(publicDirectory));
                    break;
                }
            }
            if (relativePath == null) {
                return;
            }
            ContentValues values = createContentValues(relativePath, this.fileName, this.mimeType);
            Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            ContentResolver contentResolver = this.context.getContentResolver();
            if (contentResolver != null) {
                insertedUri = contentResolver.insert(contentUri, values);
            }
            this.uri = insertedUri;
            if (insertedUri != null) {
                this.descriptor = openFileDescriptor(this.context, insertedUri);
            }
            return;
        }
        ParcelFileDescriptor parcelFileDescriptor = null;
        File file = new File(directory);
        // If the directory cannot be made or the path is not a directory, descriptor stays null.
        // getFileDescriptor and isDescriptorValid then report no file.
        if ((file.exists() || file.mkdirs()) && file.isDirectory()) {
            File outputFile = new File(file, this.fileName);
            try {
                parcelFileDescriptor = ParcelFileDescriptor.open(outputFile, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
            } catch (FileNotFoundException e) {
                NtLogger.errorWithException(TAG, e);
            }
        }
        this.descriptor = parcelFileDescriptor;
    }

    public static ContentValues createContentValues(String relativePath, String displayName, String mimeType) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("relative_path", relativePath);
        contentValues.put("_display_name", displayName);
        contentValues.put("mime_type", mimeType);
        // An entry with is_pending 1 stays hidden from other apps until publish sets it to 0.
        contentValues.put("is_pending", Integer.valueOf(1));
        return contentValues;
    }

    /**
     * Returns null, after logging, when the entry cannot be opened for read and write.
     */
    public static ParcelFileDescriptor openFileDescriptor(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) {
            return null;
        }
        try {
            return contentResolver.openFileDescriptor(uri, "rw");
        } catch (FileNotFoundException e) {
            NtLogger.errorWithException(TAG, e);
            return null;
        }
    }

    public final boolean isDescriptorValid() {
        FileDescriptor fileDescriptor = getFileDescriptor();
        return fileDescriptor != null && fileDescriptor.valid();
    }

    public final boolean publish() {
        if (!isDescriptorValid()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = this.uri;
            if (uri == null) {
                // On API 29+ a plain file has no entry to update, so it counts as published.
                return true;
            }
            ContentResolver contentResolver = this.context.getContentResolver();
            if (contentResolver == null) {
                return false;
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put("is_pending", Integer.valueOf(0));
            return contentResolver.update(uri, contentValues, null, null) > 0;
        }
        return true;
    }

    @Override
    public final void close() throws IOException {
        if (this.descriptor == null) {
            return;
        }
        // publish's result is ignored and the descriptor is closed either way. Nulling it makes a
        // repeat call do nothing unless the close threw.
        publish();
        this.descriptor.close();
        this.descriptor = null;
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            close();
        } finally {
            super.finalize();
        }
    }

    public final boolean deleteFile() {
        // Returns false once close has nulled the descriptor, so deleting only works before close.
        if (this.descriptor == null) {
            return false;
        }
        if (this.uri != null) {
            ContentResolver contentResolver = this.context.getContentResolver();
            return (contentResolver == null || contentResolver.delete(this.uri, null, null) <= 0) ? false : true;
        }
        // For plain files the path is rebuilt from the label and fileName.
        return new File(this.destination.label, this.fileName).delete();
    }

    public final FileDescriptor getFileDescriptor() {
        ParcelFileDescriptor parcelFileDescriptor = this.descriptor;
        if (parcelFileDescriptor == null) {
            return null;
        }
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        // A descriptor that was already closed reads as invalid and gives null.
        if (fileDescriptor.valid()) {
            return fileDescriptor;
        }
        return null;
    }
}
