/*
 * Reads images from the device's external MediaStore. loadLocalImg starts loader id 0 with the
 * caller's callbacks, and getLocalImgCursor builds a matching CursorLoader over the STORE_IMAGES
 * columns. The list helpers then walk such a cursor into LocalImg records, content Uris or decoded
 * bitmaps. calculateInSampleSize gives a power-of-two downsampling factor for decoding large
 * images.
 */
package cn.elretix.utils.img;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LocalImgUtil {
    /**
     * Columns are looked up by name in getLocalImgs, so their order does not matter, but each must
     * be present in the cursor.
     */
    public static final String[] STORE_IMAGES={
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.LATITUDE,
            MediaStore.Images.ImageColumns.LONGITUDE,
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DATA
    };

    public static void loadLocalImg(FragmentActivity context, LoaderManager.LoaderCallbacks<Cursor> callbacks){
        // If a loader with id 0 already exists, initLoader reuses it and its data rather than
        // starting a new query.
        context.getSupportLoaderManager().initLoader(0,null,callbacks);
    }

    public static Bitmap getImgFromLocal(Context context,long id){
        // The row id is appended as a path segment, so id 42 gives the images content URI ending
        // in "/42".
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(Long.toString(id)).build();
        ContentResolver resolver = context.getContentResolver();
        Bitmap bitmap;
        // The stream is closed automatically; if opening fails the exception is printed and null
        // is returned. decodeStream also returns null for data it cannot decode.
        try(InputStream is = resolver.openInputStream(Uri.parse(uri.toString()))){
            bitmap = BitmapFactory.decodeStream(is);
        }catch (Exception e){
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * The image is decoded at full size through getImgFromUrl; no scaling is applied.
     */
    public static Bitmap getThumbImgFromLocal(Context context,long id){
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(Long.toString(id)).build();
        return getImgFromUrl(context,uri);
    }

    public static Bitmap getImgFromUrl(Context context,Uri uri){
        ContentResolver resolver = context.getContentResolver();
        Bitmap bitmap;
        try(InputStream is = resolver.openInputStream(Uri.parse(uri.toString()))){
            bitmap = BitmapFactory.decodeStream(is);
        }catch (Exception e){
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    public static Uri getUriFromLocal(Context context,long id){
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(Long.toString(id)).build();
    }

    public static CursorLoader getLocalImgCursor(Context context){
        // Null selection, arguments and sort order select every external image in the provider's
        // default order.
        return new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,STORE_IMAGES,null,null,null);
    }


    /**
     * One row of the image query, with fields matching the STORE_IMAGES columns.
     */
    public static class LocalImg{
        public String _display_name;
        public float latitude;
        public float longitude;
        public long _id;
        public String path;
    }

    public static List<LocalImg> getLocalImgs(Cursor cursor){
        List<LocalImg> imgs = new ArrayList<>();
        // Reading continues from the cursor's current position, so a cursor already moved to its
        // end yields an empty list.
        while (cursor.moveToNext()){
            LocalImg localImg = new LocalImg();
            localImg._display_name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
            localImg.latitude = cursor.getFloat(cursor.getColumnIndex(MediaStore.Images.ImageColumns.LATITUDE));
            localImg.longitude = cursor.getFloat(cursor.getColumnIndex(MediaStore.Images.ImageColumns.LONGITUDE));
            localImg._id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
            localImg.path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            // Rows whose file no longer exists on disk are skipped, so the list can be shorter
            // than the cursor.
            if(new File(localImg.path).exists())
            imgs.add(localImg);
        }
        return imgs;
    }

    public static List<Bitmap> getLocalBitmaps(Context context,Cursor cursor){
        List<Bitmap> imgs = new ArrayList<>();
        while (cursor.moveToNext()){
            // Every image is fully decoded into memory, and an image that fails to load adds a
            // null entry.
            imgs.add(getThumbImgFromLocal(context,cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID))));
        }
        return imgs;
    }

    public static List<Uri> getLocalUris(Context context,Cursor cursor){
        List<Uri> imgs = new ArrayList<>();
        while (cursor.moveToNext()){
            imgs.add(getUriFromLocal(context,cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID))));
        }
        return imgs;
    }


    /**
     * op must already hold outWidth and outHeight, as set by a bounds-only decode. Example:
     * 4000x3000 with 500x500 requested gives halves 2000x1500; factor 1 passes (2000>500 and
     * 1500>500), 2 passes (1000, 750), 4 fails (500 is not >500), so 4 is returned and the decode
     * is 1000x750.
     */
    public static int calculateInSampleSize(BitmapFactory.Options op,
                                            int reqWidth, int reqheight){
        final int originalWidth = op.outWidth;
        final int originalHeight = op.outHeight;
        int inSampleSize = 1;

        // If either dimension already fits the request, the factor stays 1.
        if(originalWidth>reqWidth||originalHeight>reqheight){
            final int halfWidth = originalWidth/2;
            final int halfHeight = originalHeight/2;

            while (halfWidth/inSampleSize>reqWidth
                    &&halfHeight/inSampleSize>reqheight){
                inSampleSize*=2;
            }
        }
        return inSampleSize;
    }
}
