/*
 * Loads an image from a content URI into JPEG bytes. loadCompressedJpeg decodes the bitmap and
 * turns it upright from its EXIF orientation tag through correctOrientation. It then resizes it
 * with scaleBitmap so the longer side is 1024 px and encodes it at quality 100. If reading the
 * orientation fails with FileNotFoundException, the unrotated image is used instead.
 */
package com.garvebex.member.android.binding;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {
    public static final ImageUtils INSTANCE = new ImageUtils();

    private ImageUtils() {
    }

    public final byte[] loadCompressedJpeg(Context context, Uri uri) {
        try {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(uri, "uri");
            try {
                // Decodes the whole image at full size before any scaling.
                Bitmap data = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                Intrinsics.checkExpressionValueIsNotNull(data, "MediaStore.Images.Media.…ext.contentResolver, uri)");
                data = correctOrientation(context, data, uri);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Quality 100 applies the least JPEG compression, so the size is cut mainly by the
                // resize.
                scaleBitmap(data, 1024).compress(Bitmap.CompressFormat.JPEG, 100, bos);
                byte[] a = bos.toByteArray();
                return a;
            } catch (FileNotFoundException e) {
                // Falls back to the image without orientation correction
                Bitmap data = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                // This path decodes the image a second time; if the first decode was what failed,
                // this one throws again and the exception leaves through sneakyThrow.
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                scaleBitmap(data, 1024).compress(Bitmap.CompressFormat.JPEG, 100, bos);
                byte[] a = bos.toByteArray();
                return a;
            }
        } catch (Throwable undeclared) {
            // Checked IOExceptions from decoding are rethrown unchanged without being declared.
            throw sneakyThrow(undeclared);
        }
    }

    /** Scales the image so that its longer side is maxSize, keeping the aspect ratio. */
    public final Bitmap scaleBitmap(Bitmap image, int maxSize) {
        Intrinsics.checkParameterIsNotNull(image, "image");
        int width;
        int height;
        // Example: 4000 by 3000 gives a ratio of about 1.333, so width 1024 and height 768; 3000
        // by 4000 gives 0.75, so height 1024 and width 768. A square image takes the else branch
        // and becomes 1024 by 1024.
        float ratioBitmap = ((float) image.getWidth() / (float) image.getHeight());
        if (ratioBitmap > 1) {
            width = maxSize;
            height = (int) ((float) width / ratioBitmap);
        } else {
            height = maxSize;
            width = (int) ((float) height * ratioBitmap);
        }
        // Images smaller than maxSize are enlarged too, so 500 by 250 becomes 1024 by 512.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(image, width, height, true);
        Intrinsics.checkExpressionValueIsNotNull(scaledBitmap, "Bitmap.createScaledBitma…age, width, height, true)");
        return scaledBitmap;
    }

    /** Rotates the bitmap as its EXIF orientation tag says. */
    private final Bitmap correctOrientation(Context context, Bitmap bitmap, Uri uri) throws IOException {
        Bitmap rotated;
        // Opened on every API level, though only the newer branch reads EXIF from it; the finally
        // block closes it either way.
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        ExifInterface ei;
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                ei = inputStream != null ? new ExifInterface(inputStream) : null;
            } else {
                // On older versions EXIF is read from the URI's path, treated as a file path.
                String path = uri.getPath();
                ei = path != null ? new ExifInterface(path) : null;
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        if (ei != null) {
            // Other values leave the bitmap unchanged. This includes ORIENTATION_NORMAL, which is
            // the default when the tag is absent, and the mirrored orientations.
            switch (ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotated = TransformationUtils.rotateImage(bitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotated = TransformationUtils.rotateImage(bitmap, 270);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotated = TransformationUtils.rotateImage(bitmap, 180);
                    break;
                default:
                    rotated = null;
                    break;
            }
            if (rotated != null) {
                return rotated;
            }
        }
        return bitmap;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
