package com.ixmelia.app.core;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Size;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Reads photos and videos from the device's MediaStore (every external volume). The original
 * bytes are read only in openOriginal, where a failure is reported as OriginalUnavailable.
 */
public final class MediaLibrary {

    /**
     * Reading MediaStore ({@link #fetchAll}), checking the READ-permission level ({@link #hasAccess}),
     * explicit checking the permission for the ORIGINAL media bytes ({@link #hasOriginalAccess}),
     * detecting partial (limited) access mode ({@link #isPartialAccess}), opening the original
     * bytes ({@link #openOriginal}), the set of permissions required by the version
     * ({@link #permissions}).
     */
    public static final MediaLibrary INSTANCE = new MediaLibrary();

    private MediaLibrary() {}

    /**
     * The permission counts as granted only when checkSelfPermission returns PERMISSION_GRANTED for it.
     */
    private final boolean granted(Context context, String str) {
        return ContextCompat.checkSelfPermission(context, str) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Reads all photos and videos from MediaStore of all external volumes, newest first.
     * For each item only the metadata is taken (URI, name, size, dates, type, dimensions),
     * the content itself (bytes) is not read here.
     */
    public final java.util.List<MediaItem> fetchAll(Context context) {

        Intrinsics.checkNotNullParameter(context, "ctx");

        ArrayList<MediaItem> items = new ArrayList();
        // Each external volume is queried on its own and the rows are merged into one list, so the
        // per-query date_added order does not hold for the merged result.
        for (String volume : MediaStore.getExternalVolumeNames(context)) {
            /*
            Each volume has its own files table. Only photos (media_type=1) and videos (media_type=3)
            that are not pending are taken; each row becomes a MediaItem added to the items.
             */

            Uri contentUri = MediaStore.Files.getContentUri(volume);
            // Only the columns at indexes 0 to 10, 13 and 14 are read below, so adding, removing
            // or reordering entries shifts the projection[...] lookups that follow.
            String[] projection = {
                    "_id",
                    "_display_name",
                    "_size",
                    "datetaken",
                    "date_added",
                    "media_type",
                    "mime_type",
                    "width",
                    "height",
                    "is_favorite",
                    "relative_path",
                    "is_pending",
                    "is_trashed",
                    "date_modified",
                    "generation_modified"};//15 data

            // The two "?" placeholders take "1" (photo) and "3" (video) in that order.
            Cursor cursor = context.getContentResolver().query(contentUri, projection, "(media_type=? OR media_type=?) AND is_pending=0", new String[]{"1", "3"}, "date_added DESC");

            if (cursor != null) {
                try {
                    // getColumnIndexOrThrow throws if a projected column is missing, and that
                    // throw goes through the cursor-closing handler below.
                    int idColumn = cursor.getColumnIndexOrThrow(projection[0]);

                    int nameColumn = cursor.getColumnIndexOrThrow(projection[1]);
                    int sizeColumn = cursor.getColumnIndexOrThrow(projection[2]);
                    int takenColumn = cursor.getColumnIndexOrThrow(projection[3]);
                    int addedColumn = cursor.getColumnIndexOrThrow(projection[4]);
                    int typeColumn = cursor.getColumnIndexOrThrow(projection[5]);
                    int mimeColumn = cursor.getColumnIndexOrThrow(projection[6]);
                    int widthColumn = cursor.getColumnIndexOrThrow(projection[7]);
                    int heightColumn = cursor.getColumnIndexOrThrow(projection[8]);
                    int favoriteColumn = cursor.getColumnIndexOrThrow(projection[9]);
                    int pathColumn = cursor.getColumnIndexOrThrow(projection[10]);
                    int modifiedColumn = cursor.getColumnIndexOrThrow(projection[13]);

                    int generationColumn = cursor.getColumnIndexOrThrow(projection[14]);


                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idColumn);
                        // The selection lets only types 1 and 3 through, so anything that is not 3
                        // is a photo. The collection chosen here decides the item's content URI.
                        boolean isVideo = cursor.getInt(typeColumn) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                        Uri collection = isVideo ? MediaStore.Video.Media.getContentUri(volume) : MediaStore.Images.Media.getContentUri(volume);
                        long dateTaken = cursor.getLong(takenColumn);
                        // A datetaken of 0 or less is treated as missing. Then date_added is used,
                        // in seconds, so 1000 becomes 1000000 ms.
                        Long takenOrNull =  dateTaken > 0 ? dateTaken : null;
                        // date_added is in seconds, datetaken in milliseconds
                        long takenAt = takenOrNull != null ? takenOrNull : cursor.getLong(addedColumn) * 1000;
                        // A null relative_path becomes "" so that StringsKt.contains always gets a non-null
                        // string.
                        String relativePath = cursor.getString(pathColumn);
                        if (relativePath == null) {
                            relativePath = "";
                        }

                        // The id carries the volume name, as in "android:external_primary:42", so
                        // rows from different volumes with the same _id get different ids. A null
                        // name becomes "file" and a null mime type becomes "".
                        items.add(new MediaItem(
                                "android:" + volume + ":" + id,//+ android: at the beginning
                                ContentUris.withAppendedId(collection, id),//Uri
                                cursor.getString(nameColumn) != null ? cursor.getString(nameColumn) : "file", // name
                                cursor.getLong(sizeColumn),// size
                                takenAt, // time taken at
                                isVideo,//isVideo
                                cursor.getString(mimeColumn) != null ? cursor.getString(mimeColumn) : "", // mimeType
                                cursor.getInt(widthColumn), // width
                                cursor.getInt(heightColumn), // height
                                cursor.getInt(favoriteColumn) == 1, // favorite
                                StringsKt.contains(relativePath, "Screenshot", true), // isScreenshot
                                cursor.getLong(modifiedColumn), // date_modified
                                cursor.getLong(generationColumn))); // generation_modified
                    }// end while()
                }catch (Throwable th){
                    // The failure is rethrown unchanged, and CloseableKt.closeFinally gets the cursor together with
                    // the cause on the way out.
                    try {
                        throw th;
                    }finally {
                        CloseableKt.closeFinally(cursor,th);
                    }
                }

                CloseableKt.closeFinally(cursor,null);
            }
        }
        // The final order is newest first by takenAt across all volumes: the comparator passes the
        // second item before the first. A list of 0 or 1 items is returned as is.
        if (items.size() > 1) {
            CollectionsKt.sortWith(items,new Comparator() {
                @Override
                public final int compare(Object obj, Object obj2) {
                    return ComparisonsKt.compareValues(((MediaItem) obj2).getTakenAt(), ((MediaItem) obj).getTakenAt());
                }
            });
        }
        return items;
    }

    /**
     * Проверка уровня доступа READ. На Android 14+ может быть частичным (только выбранные пользо
     * вателем фото); на более старых версиях — полным.
     */
    public final boolean hasAccess(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        // On API 34+, either full image access or the user-selected grant is enough, so true here
        // can still mean limited access. On 33 only READ_MEDIA_IMAGES is checked, and below 33
        // only READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return INSTANCE.granted(context, "android.permission.READ_MEDIA_IMAGES") ||
                    INSTANCE.granted(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        }

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? INSTANCE.granted(context, "android.permission.READ_MEDIA_IMAGES") :
                INSTANCE.granted(context, "android.permission.READ_EXTERNAL_STORAGE");
    }

    /** Отдельное разрешение на ОРИГИНАЛ (ACCESS_MEDIA_LOCATION). Запрашивается в том же наборе,
     что и READ (см. permissions()). */
    public final boolean hasOriginalAccess(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        return INSTANCE.granted(context, "android.permission.ACCESS_MEDIA_LOCATION");
    }

    public final boolean isPartialAccess(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        // This is always false below API 34. It is true only when the user-selected grant exists
        // without READ_MEDIA_IMAGES.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !INSTANCE.granted(context, "android.permission.READ_MEDIA_IMAGES")
                && INSTANCE.granted(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
    }

    /** Чтение В ПОТОК оригинальных байтов.
     Ничего в локальную ФС не пишем, ничего не кэшируем. */
    public final java.io.InputStream openOriginal(ContentResolver contentResolver, MediaItem mediaItem) {
        try {
            Intrinsics.checkNotNullParameter(contentResolver, "resolver");
            Intrinsics.checkNotNullParameter(mediaItem, "item");

            Uri originalUri;
            try {
                // Any exception from setRequireOriginal becomes OriginalUnavailable. The stream is
                // never opened in that case.
                originalUri = MediaStore.setRequireOriginal(mediaItem.getUri());
            }catch (Exception ex){

                // Логически — странная ошибка, поэтому OriginalUnavailable

                throw new OriginalUnavailable(mediaItem.getName());
            }

            try {
                java.io.InputStream openInputStream = contentResolver.openInputStream(originalUri);
                // A null stream is reported as FileNotFoundException, which passes through
                // unchanged. Every other failure while opening becomes OriginalUnavailable. The
                // caller owns the returned stream and must close it.
                if (openInputStream == null) {
                    throw new FileNotFoundException(mediaItem.getName());
                }
                return openInputStream;
            } catch (FileNotFoundException fileNotFoundException) {
                throw fileNotFoundException;
            }catch (Exception ex) {
                throw new OriginalUnavailable(mediaItem.getName());
            }
        } catch (Throwable undeclared) {
            // Checked exceptions pass through without a throws clause
            throw sneakyThrow(undeclared);
        }
    }

    /** Минимум для работы.
    Android 13+: раздельные READ_MEDIA_IMAGES / READ_MEDIA_VIDEO.
    Android 12-: один READ_EXTERNAL_STORAGE. */

    public final String[] permissions() {
        // The API 34+ set adds the user-selected grant. ACCESS_MEDIA_LOCATION is requested on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return new String[]{
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                "android.permission.ACCESS_MEDIA_LOCATION"};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.ACCESS_MEDIA_LOCATION"};
        } else {
            return new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.ACCESS_MEDIA_LOCATION"};
        }
    }

    // Запросить размер, date_modified и generation одного файла через ЕГО URI — байты читать не надо. При ошибке — null.

    public final FileStamp stamp(ContentResolver contentResolver, MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(contentResolver, "resolver");
        Intrinsics.checkNotNullParameter(mediaItem, "item");

        Object obj;

        try {
            String[] projection = {
                    "_size",
                    "date_modified",
                    "generation_modified"};

            // The item's own URI is queried, so at most one row is expected. Indexes 0, 1 and 2
            // below follow the order of projection.
            Cursor cursor = contentResolver.query(mediaItem.getUri(), projection, null, null, null);

            if (cursor == null) {
                return null;
            } else {
                try {
                    // A cursor with no rows gives null rather than a FileStamp.
                    if (cursor.moveToFirst()){
                        // First line of query
                        obj = new FileStamp(
                                cursor.getLong(0),
                                cursor.getLong(1),
                                cursor.getLong(2));
                    }else{
                        obj = null;
                    }
                }catch (Throwable failure){
                    try {
                        throw failure;
                    }finally {
                        CloseableKt.closeFinally(cursor, failure);
                    }
                }
                try {
                    CloseableKt.closeFinally(cursor,null);
                }catch (Throwable closeFailure){
                    obj = ResultKt.createFailure(closeFailure);
                    if (!(obj instanceof Failure)){
                        return (FileStamp) obj;
                    }
                    return null;
                }
            }
        }catch (Throwable queryFailure){
            obj = ResultKt.createFailure(queryFailure);
        }
        return (FileStamp) (!(obj instanceof Failure) ? obj : null);
    }

    /** Готовая системная миниатюра 480x480, сжатая в JPEG. При ошибке — null. */
    public final byte[] thumbnailJpeg(ContentResolver contentResolver, MediaItem mediaItem) {

        Intrinsics.checkNotNullParameter(contentResolver, "resolver");
        Intrinsics.checkNotNullParameter(mediaItem, "item");
        try {
            // Any Throwable, including an Error during decoding or compression, gives null instead
            // of propagating. The JPEG quality is 72.
            Bitmap loadThumbnail = contentResolver.loadThumbnail(mediaItem.getUri(), new Size(480, 480), null);
            Intrinsics.checkNotNullExpressionValue(loadThumbnail, "loadThumbnail(...)");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ((android.graphics.Bitmap) loadThumbnail).compress(android.graphics.Bitmap.CompressFormat.JPEG, 72, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            return null;
        }
    }


    /** Хэш БЕЗ выгрузки: потоком читаем оригинал и считаем SHA-256. */
    public final Pair<String, Long> sha256(ContentResolver resolver, MediaItem item) throws IOException, NoSuchAlgorithmException {

        Intrinsics.checkNotNullParameter(resolver, "resolver");
        Intrinsics.checkNotNullParameter(item, "item");

        // If openOriginal throws, there is no stream yet and nothing to close. After this point,
        // CloseableKt.closeFinally is called on the stream on both the success path and the failure path.
        InputStream inputStream = openOriginal(resolver, item);
        Pair hash;
        try {
            hash = INSTANCE.sha256(inputStream);
        }catch (Throwable th){
            try {
                throw th;
            }finally {
                CloseableKt.closeFinally(inputStream,th);
            }

        }
        CloseableKt.closeFinally(inputStream,null);
        return hash;
    }

    public final Pair<String, Long> sha256(InputStream inputStream) throws IOException, NoSuchAlgorithmException {

        Intrinsics.checkNotNullParameter(inputStream, "input");

        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");

        // The buffer is 1 MiB (1024 × 1024). totalBytes is a long, so inputs over 2 GiB are
        // counted without overflow.
        byte[] buffer = new byte[1048576];
        long totalBytes = 0;
        while (true) {
            int read = inputStream.read(buffer);
            // Only -1 ends the loop. A read of 0 bytes just loops again.
            if (read < 0) {
                break;
            }
            messageDigest.update(buffer, 0, read);
            totalBytes += read;
        }
        byte[] digest = messageDigest.digest();
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        // Each byte adds two lowercase hex digits: a 32-byte SHA-256 digest gives 64 characters.
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(formatByte(b));
        }
        String hex = sb.toString();
        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");

        return new Pair(hex, totalBytes);
    }

    private final CharSequence formatByte(byte b) {
        // %02x formats a negative Byte as unsigned, so (byte) -1 gives "ff" and (byte) 10 gives
        // "0a".
        return String.format("%02x", b);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
