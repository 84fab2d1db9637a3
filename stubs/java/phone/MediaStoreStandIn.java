// Stand-in for the phone's media store (the system MediaProvider behind the authority "media"),
// which Robolectric lacks (its FakeMediaProvider drops media_type on insert, keeps no sizes or
// generations, and knows no trash or volumes). Host-side only: the host (HostRunner) registers one
// per app start over a folder that plays the primary external volume ("external_primary"); the
// files are real, the index is an in-memory SQLite table that scan() builds from the folder.
// Served: queries of <volume>/file, <volume>/images/media, <volume>/video/media (and /<id>) with
// MediaStore's columns; pending and trashed rows are left out of collection queries unless
// MediaStore.QUERY_ARG_MATCH_PENDING / _TRASHED say otherwise; writes through openFile are picked
// up at the next query (size, date_modified, generation_modified), as the device's file system
// watch does; openFile/openInputStream (also with setRequireOriginal); loadThumbnail (the picture
// itself, or a plain frame for a video); insert (IS_PENDING, RELATIVE_PATH, DISPLAY_NAME, MIME_TYPE,
// DATE_TAKEN, is_favorite) + update + delete (removes the file); update IS_TRASHED=1 (row kept,
// date_expires +30 days); call get_version / get_generation; createTrashRequest / createDeleteRequest,
// whose system confirmation the host answers as the user would: userAllows (below). Not served:
// permissions, the write / favourite requests, EXIF, video metadata (width/height 0 unless the
// caller sets them).
package phone;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import androidx.activity.ComponentActivity;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.UUID;

/**
 * Keeps one SQLite files table as the index of the real files under root. add and scan fill it
 * from the host side, and the provider methods read and change rows by parsing each URI through
 * Target.of. Every query first runs sync, so rows follow the files on disk. Trash and delete
 * requests are stored under a number and carried out when their broadcast arrives, after which the
 * result goes to the activity on screen.
 */
public final class MediaStoreStandIn extends ContentProvider {
    public static final String VOLUME = MediaStore.VOLUME_EXTERNAL_PRIMARY;
    private static final String COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE,"
        + " volume_name TEXT, media_type INTEGER, mime_type TEXT, _display_name TEXT, title TEXT,"
        + " relative_path TEXT, bucket_display_name TEXT, _size INTEGER DEFAULT 0, width INTEGER DEFAULT 0,"
        + " height INTEGER DEFAULT 0, orientation INTEGER DEFAULT 0, duration INTEGER, datetaken INTEGER,"
        + " date_added INTEGER, date_modified INTEGER, generation_added INTEGER, generation_modified INTEGER,"
        + " is_pending INTEGER DEFAULT 0, is_trashed INTEGER DEFAULT 0, is_favorite INTEGER DEFAULT 0,"
        + " date_expires INTEGER";

    private final File root;
    private SQLiteDatabase db;
    private long generation;

    /** [root] is the volume's top folder: an item lives at root/relative_path/_display_name. */
    public MediaStoreStandIn(File root) { this.root = root; }

    public File root() { return root; }

    @Override public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (" + COLUMNS + ")");
        scan();
        listenForConfirmations();
        return true;
    }

    // ---- host side: put pictures and videos into the store ----

    /** Copies [src] to root/[relativePath] (e.g. "DCIM/Camera/"), dated [takenMs], and indexes it. */
    public synchronized Uri add(File src, String relativePath, long takenMs) throws IOException {
        File dest = unique(new File(root, dir(relativePath) + src.getName()));
        dest.getParentFile().mkdirs();
        Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        dest.setLastModified(takenMs);
        return index(dest, takenMs);
    }

    /** Indexes every picture or video under the root that is not indexed yet (as the media scanner does). */
    public synchronized void scan() {
        List<File> todo = new ArrayList<>();
        walk(root, todo);
        for (File f : todo) {
            if (DatabaseUtils.queryNumEntries(db, "files", "_data=?", new String[] {f.getPath()}) == 0) {
                index(f, f.lastModified());
            }
        }
    }

    private void walk(File dir, List<File> out) {
        File[] list = dir.listFiles();
        if (list == null) return;
        for (File f : list) {
            if (f.getName().startsWith(".")) continue;
            if (f.isDirectory()) walk(f, out);
            else if (mediaType(mimeFor(f.getName())) != 0) out.add(f);
        }
    }

    private Uri index(File f, long takenMs) {
        String mime = mimeFor(f.getName());
        String rel = root.toPath().relativize(f.getParentFile().toPath()).toString();
        ContentValues v = new ContentValues();
        v.put("_display_name", f.getName());
        v.put("mime_type", mime);
        v.put("relative_path", dir(rel));
        v.put("datetaken", takenMs);
        v.put("date_added", f.lastModified() / 1000);
        return insertRow(f, mediaType(mime), v);
    }

    // ---- ContentProvider ----

    @Override public synchronized Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        Target t = Target.of(uri);
        if (args == null) args = Bundle.EMPTY;
        sync();
        SQLiteQueryBuilder qb = builder(t, args);
        String limit = args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        if (limit == null && args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            limit = args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0) + "," + args.getInt(ContentResolver.QUERY_ARG_LIMIT);
        }
        Cursor c = qb.query(db, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, null,
            args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit, signal);
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        return query(uri, projection, ContentResolver.createSqlQueryBundle(selection, args, sort), null);
    }

    @Override public synchronized String getType(Uri uri) {
        Target t = Target.of(uri);
        if (t.id == null) return t.type == 1 ? "vnd.android.cursor.dir/image" : t.type == 3 ? "vnd.android.cursor.dir/video" : "vnd.android.cursor.dir/file";
        return value(t.id, "mime_type");
    }

    @Override public synchronized Uri insert(Uri uri, ContentValues values) {
        Target t = Target.of(uri);
        if (t.id != null || values.containsKey("_data")) throw new IllegalArgumentException("insert into " + uri + " " + values);
        ContentValues v = new ContentValues(values);
        String name = v.getAsString("_display_name");
        if (name == null || name.isEmpty()) name = String.valueOf(System.currentTimeMillis());
        String mime = v.getAsString("mime_type") != null ? v.getAsString("mime_type") : mimeFor(name);
        int type = mediaType(mime);
        if (t.type != 0 && type != t.type) throw new IllegalArgumentException("MIME type " + mime + " cannot be inserted into " + uri);
        String rel = dir(v.containsKey("relative_path") ? v.getAsString("relative_path") : type == 3 ? "Movies" : "Pictures");
        String top = rel.split("/")[0];
        // Only DCIM and Pictures (and Movies for videos) are accepted, also for the file
        // collection. For that collection the device's media store also accepts other standard
        // folders such as Download and Documents.
        if (!(top.equals("DCIM") || top.equals("Pictures") || (type == 3 && top.equals("Movies")))) {
            throw new IllegalArgumentException("Primary directory " + top + " not allowed for " + uri);
        }
        File f = unique(new File(root, rel + name));
        f.getParentFile().mkdirs();
        try { f.createNewFile(); } catch (IOException e) { throw new IllegalStateException(e); }
        v.put("_display_name", f.getName());
        v.put("mime_type", mime);
        v.put("relative_path", rel);
        Uri item = insertRow(f, type, v);
        return ContentUris.withAppendedId(uri, ContentUris.parseId(item));
    }

    @Override public synchronized int update(Uri uri, ContentValues values, String selection, String[] args) {
        if (values.containsKey("_data")) throw new IllegalArgumentException("_data cannot be changed");
        ContentValues v = new ContentValues(values);
        Integer trashed = v.getAsInteger("is_trashed");
        // A trashed item keeps its file name and place here; the device's media store renames a
        // trashed file with a .trashed- prefix.
        if (trashed != null) v.put("date_expires", trashed == 1 ? System.currentTimeMillis() / 1000 + 30 * 86400L : null);
        v.put("generation_modified", ++generation);
        int n = 0;
        // Changing relative_path or _display_name only rewrites the row and leaves the file where
        // it is, unlike the device's media store, which moves or renames the file to match.
        for (long id : ids(uri, selection, args)) n += db.update("files", v, "_id=" + id, null);
        return n;
    }

    @Override public synchronized int delete(Uri uri, String selection, String[] args) {
        int n = 0;
        for (long id : ids(uri, selection, args)) {
            new File(value(id, "_data")).delete();
            n += db.delete("files", "_id=" + id, null);
        }
        return n;
    }

    @Override public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Target t = Target.of(uri);
        String path = t.id == null ? null : value(t.id, "_data");
        if (path == null) throw new FileNotFoundException("No item at " + uri);
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }

    /** ContentResolver.loadThumbnail asks for "image/*" with a size: the picture itself, a plain frame for a video. */
    @Override public AssetFileDescriptor openTypedAssetFile(Uri uri, String filter, Bundle opts, CancellationSignal signal)
            throws FileNotFoundException {
        if (opts == null || !opts.containsKey(ContentResolver.EXTRA_SIZE)) return super.openTypedAssetFile(uri, filter, opts, signal);
        String mime = getType(uri);
        if (mime != null && mime.startsWith("video/")) {
            File thumb = new File(root, ".thumbnails/" + ContentUris.parseId(uri) + ".jpg");
            if (!thumb.exists()) {
                thumb.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(thumb)) {
                    Bitmap frame = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
                    frame.eraseColor(0xff606060);
                    frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
                } catch (IOException e) { throw new FileNotFoundException(e.toString()); }
            }
            return new AssetFileDescriptor(ParcelFileDescriptor.open(thumb, ParcelFileDescriptor.MODE_READ_ONLY), 0, AssetFileDescriptor.UNKNOWN_LENGTH);
        }
        // The picture is returned at full size whatever EXTRA_SIZE asks for, while the device's
        // media store hands back a thumbnail scaled down to that size.
        return new AssetFileDescriptor(openFile(uri, "r"), 0, AssetFileDescriptor.UNKNOWN_LENGTH);
    }

    @Override public synchronized Bundle call(String method, String arg, Bundle extras) {
        Bundle out = new Bundle();
        if (MediaStore.GET_VERSION_CALL.equals(method)) out.putString("android.intent.extra.TEXT", version());
        else if (MediaStore.GET_GENERATION_CALL.equals(method)) out.putLong("android.intent.extra.INDEX", generation);
        else if ("create_trash_request".equals(method) || "create_delete_request".equals(method)) {
            extras.putString("method", method);
            requests.put(++requestCount, extras);
            Intent confirm = new Intent(CONFIRM).setPackage(getContext().getPackageName()).putExtra("request", requestCount);
            out.putParcelable("result", PendingIntent.getBroadcast(getContext(), requestCount, confirm, PendingIntent.FLAG_IMMUTABLE));
        }
        else throw new UnsupportedOperationException("media store call " + method + " is not served by the stand-in");
        return out;
    }

    // ---- the index ----

    private Uri insertRow(File f, int type, ContentValues v) {
        long now = System.currentTimeMillis() / 1000;
        String rel = v.getAsString("relative_path");
        v.put("_data", f.getPath());
        v.put("volume_name", VOLUME);
        v.put("media_type", type);
        v.put("title", f.getName().replaceFirst("\\.[^.]*$", ""));
        v.put("bucket_display_name", rel.isEmpty() ? null : new File(rel).getName());
        if (!v.containsKey("date_added")) v.put("date_added", now);
        v.put("generation_added", ++generation);
        stat(f, type, v);
        long id = db.insertOrThrow("files", null, v);
        return ContentUris.withAppendedId(MediaStore.Files.getContentUri(VOLUME), id);
    }

    /** Size, date_modified, generation and (pictures) dimensions from the file. */
    private void stat(File f, int type, ContentValues v) {
        v.put("_size", f.length());
        v.put("date_modified", f.lastModified() / 1000);
        v.put("generation_modified", generation);
        if (type == 1 && f.length() > 0) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(f.getPath(), o);
            if (o.outWidth > 0) { v.put("width", o.outWidth); v.put("height", o.outHeight); }
        }
    }

    /** Rows whose file changed since last seen (a write through openFile) get fresh stats; gone files, no row. */
    private void sync() {
        try (Cursor c = db.rawQuery("SELECT _id, _data, media_type, _size, date_modified FROM files", null)) {
            while (c.moveToNext()) {
                File f = new File(c.getString(1));
                if (!f.exists()) { db.delete("files", "_id=" + c.getLong(0), null); continue; }
                if (f.length() == c.getLong(3) && f.lastModified() / 1000 == c.getLong(4)) continue;
                ContentValues v = new ContentValues();
                ++generation;
                stat(f, c.getInt(2), v);
                db.update("files", v, "_id=" + c.getLong(0), null);
            }
        }
    }

    private SQLiteQueryBuilder builder(Target t, Bundle args) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("files");
        if (!t.volume.equals(MediaStore.VOLUME_EXTERNAL)) qb.appendWhereStandalone("volume_name=" + DatabaseUtils.sqlEscapeString(t.volume));
        if (t.type != 0) qb.appendWhereStandalone("media_type=" + t.type);
        if (t.id != null) qb.appendWhereStandalone("_id=" + t.id);
        int byDefault = t.id != null ? MediaStore.MATCH_INCLUDE : MediaStore.MATCH_EXCLUDE;
        match(qb, "is_pending", args.getInt(MediaStore.QUERY_ARG_MATCH_PENDING, byDefault));
        match(qb, "is_trashed", args.getInt(MediaStore.QUERY_ARG_MATCH_TRASHED, byDefault));
        return qb;
    }

    private static void match(SQLiteQueryBuilder qb, String column, int how) {
        if (how == MediaStore.MATCH_EXCLUDE) qb.appendWhereStandalone(column + "=0");
        else if (how == MediaStore.MATCH_ONLY) qb.appendWhereStandalone(column + "=1");
    }

    private List<Long> ids(Uri uri, String selection, String[] args) {
        Target t = Target.of(uri);
        Bundle all = new Bundle();
        all.putInt(MediaStore.QUERY_ARG_MATCH_PENDING, MediaStore.MATCH_INCLUDE);
        all.putInt(MediaStore.QUERY_ARG_MATCH_TRASHED, MediaStore.MATCH_INCLUDE);
        List<Long> ids = new ArrayList<>();
        try (Cursor c = builder(t, all).query(db, new String[] {"_id"}, selection, args, null, null, null)) {
            while (c.moveToNext()) ids.add(c.getLong(0));
        }
        return ids;
    }

    private String value(long id, String column) {
        try (Cursor c = db.rawQuery("SELECT " + column + " FROM files WHERE _id=" + id, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Stable for the folder, as the device's database version is for its volume. */
    private String version() {
        File f = new File(root, ".media-version");
        try {
            if (!f.exists()) { root.mkdirs(); Files.write(f.toPath(), UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)); }
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).trim();
        } catch (IOException e) { throw new IllegalStateException(e); }
    }

    private static File unique(File f) {
        String name = f.getName(), base = name.replaceFirst("\\.[^.]*$", ""), ext = name.substring(base.length());
        for (int i = 1; f.exists(); i++) f = new File(f.getParentFile(), base + " (" + i + ")" + ext);
        return f;
    }

    private static String dir(String rel) {
        return rel == null || rel.isEmpty() ? "" : rel.endsWith("/") ? rel : rel + "/";
    }

    private static int mediaType(String mime) {
        return mime == null ? 0 : mime.startsWith("image/") ? 1 : mime.startsWith("video/") ? 3 : 0;
    }

    static String mimeFor(String name) {
        switch (name.substring(name.lastIndexOf('.') + 1).toLowerCase()) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "heic": case "heif": return "image/heic";
            case "dng": return "image/x-adobe-dng";
            case "mp4": case "m4v": return "video/mp4";
            case "mov": return "video/quicktime";
            case "webm": return "video/webm";
            case "3gp": return "video/3gpp";
            default: return "application/octet-stream";
        }
    }

    /** content://media/<volume>/{file | images/media | video/media}[/<id>]; type 0 = all, 1 = pictures, 3 = videos. */
    private static final class Target {
        final String volume; final int type; final Long id;
        private Target(String volume, int type, Long id) { this.volume = volume; this.type = type; this.id = id; }

        static Target of(Uri uri) {
            List<String> s = uri.getPathSegments();
            String volume = s.isEmpty() ? "" : s.get(0);
            if (!volume.equals(VOLUME) && !volume.equals(MediaStore.VOLUME_EXTERNAL)) {
                throw new IllegalArgumentException("Volume " + volume + " not found (" + uri + ")");
            }
            int type, next;
            if (s.size() >= 2 && s.get(1).equals("file")) { type = 0; next = 2; }
            else if (s.size() >= 3 && s.get(2).equals("media") && s.get(1).equals("images")) { type = 1; next = 3; }
            else if (s.size() >= 3 && s.get(2).equals("media") && s.get(1).equals("video")) { type = 3; next = 3; }
            else throw new UnsupportedOperationException("Unknown URI " + uri + " (not served by the stand-in)");
            if (s.size() > next + 1) throw new UnsupportedOperationException("Unknown URI " + uri);
            return new Target(volume, type, s.size() > next ? Long.valueOf(s.get(next)) : null);
        }
    }

    // ---- the system's confirmation of trash / delete requests ----

    /** The user's answer in the system dialog that confirms a createTrashRequest / createDeleteRequest:
     *  true = Allow (the items go to the trash, or are deleted, and the app gets RESULT_OK), false = Deny
     *  (nothing changes, RESULT_CANCELED). Tests set it; the launcher takes -Dphone.confirm=allow|deny. */
    public static volatile boolean userAllows = !"deny".equals(System.getProperty("phone.confirm"));

    private static final String CONFIRM = "phone.media.CONFIRM";
    private final Map<Integer, Bundle> requests = new HashMap<>();
    private int requestCount;
    private Activity onScreen;

    /** The request's PendingIntent, when the app launches it (startIntentSenderForResult), reaches this
     *  receiver, which plays the dialog: it answers the activity on screen through its result registry. */
    private void listenForConfirmations() {
        Application app = (Application) getContext();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity a) { onScreen = a; }
            @Override public void onActivityPaused(Activity a) { if (onScreen == a) onScreen = null; }
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
        app.registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                confirm(requests.remove(intent.getIntExtra("request", -1)));
            }
        }, new IntentFilter(CONFIRM), Context.RECEIVER_NOT_EXPORTED);
    }

    private void confirm(Bundle request) {
        boolean allow = userAllows && request != null;
        if (allow) {
            ClipData clip = request.getParcelable("clip_data");
            ContentValues values = request.getParcelable("content_values");
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if ("create_delete_request".equals(request.getString("method"))) delete(uri, null, null);
                else update(uri, values, null, null);
            }
        }
        // The launch that is waiting: the last launched key of the activity's registry and its request code.
        ComponentActivity a = (ComponentActivity) onScreen;
        Bundle state = new Bundle();
        a.getActivityResultRegistry().onSaveInstanceState(state);
        List<String> launched = state.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
        List<String> keys = state.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
        List<Integer> codes = state.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
        int code = codes.get(keys.indexOf(launched.get(launched.size() - 1)));
        a.getActivityResultRegistry().dispatchResult(code, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }
}
