package com.lornerel.connect.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picked or captured picture before it is uploaded.
 */
public class LorneRelConnectImageUtils {

    private static final int MAX_SIZE = 1024;

    private static final int JPEG_QUALITY = 80;

    private LorneRelConnectImageUtils() {
    }

    /**
     * Decodes the image at path scaled so that its longer side is at most 1024 px and writes it
     * as a JPEG into the context's cache directory. Returns that file, or the original file when
     * the image cannot be decoded or written.
     */
    public static File compressImage(String path, Context context) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longerSide = Math.max(bounds.outWidth, bounds.outHeight);
        if (longerSide <= 0) {
            return new File(path);
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longerSide / (options.inSampleSize * 2) >= MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return new File(path);
        }
        int sampledLongerSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (sampledLongerSide > MAX_SIZE) {
            float scale = (float) MAX_SIZE / sampledLongerSide;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }

        File compressed = new File(context.getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(compressed)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            return new File(path);
        } finally {
            bitmap.recycle();
        }
        return compressed;
    }
}
