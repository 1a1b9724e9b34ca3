package com.calrelor.nre.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Helper class to download images into a local file system.
 */

public class ImageDownloader {
    /**
     * _getImage is tried up to this many times before the fallback image is used.
     */
    private static final int MAX_DOWNLOAD_RETRY = 3;

    @Inject
    Context mContext;

    @Inject
    public ImageDownloader() {
    }

    /**
     * Try to obtain the image locally based on the HTML image tag in the supplied formattable.
     * @param imageTag html image tag
     * @param imageFiles image files object where image data can be stored
     * @return a string observable for the local image path, the fallback image path after failed retries,
     *         or an empty string if the fallback image could not be written
     */
    public Observable<String> getImage(final HtmlImageTag imageTag, final ImageFiles imageFiles) {
        // defer postpones all work, including the blocking Glide call, until subscription. The
        // subscriber's scheduler therefore decides which thread blocks.
        return Observable.defer(() -> {
            int attempts = 0;
            // Only ExecutionException and InterruptedException count as failed attempts; any other
            // exception goes to the subscriber.
            while (attempts < MAX_DOWNLOAD_RETRY) {
                try {
                    return _getImage(imageTag, imageFiles);
                } catch (ExecutionException | InterruptedException e) {
                    Timber.e(e, "imageUrl: " + imageTag.url + ", widthPx: " + imageTag.width + ", heightPx: " +
                            imageTag.height + Threads.logCurrent());
                    ++attempts;
                }
            }
            return _getFallbackImage(imageTag, imageFiles);
        });
    }

    /**
     * Download the file, or reuse the file data already stored for the tag.
     * @param imageTag html image tag
     * @param imageFiles image files object where image data can be stored
     * @return a string observable for the local image path
     */
    private Observable<String> _getImage(HtmlImageTag imageTag, ImageFiles imageFiles) throws ExecutionException, InterruptedException {
        // 1. Get image file data if already set
        ImageFiles.FileData data = imageFiles.getFileData(imageTag);
        // Reuses file data recorded under the same url, width and height key. The tag still gets
        // its File set, but nothing is downloaded.
        if (data != null && !Strings.isEmpty(data.path)) {
            imageTag.setFile(new File(data.path));
            return Observable.just(data.path);
        }

        // 2. If not set yet, get the image now.
        // submit().get() blocks, so this must not run on the main thread
        int w = imageTag.width > 0 ? imageTag.width : Target.SIZE_ORIGINAL;
        int h = imageTag.height > 0 ? imageTag.height : Target.SIZE_ORIGINAL;
        // The document id is part of Glide's cache key, so the same url in another document is
        // fetched and cached separately.
        RequestOptions options = RequestOptions.signatureOf(new ObjectKey(imageFiles.getDocumentId()));
        File file = Glide.with(mContext)
                .download(imageTag.url)
                .apply(options)
                .submit(w, h)
                .get();
        imageTag.setFile(file);
        String imagePath = file.getAbsolutePath();

        // Get original image width and height
        BitmapFactory.Options option = new BitmapFactory.Options();
        // Decodes bounds only, without allocating pixels; outWidth and outHeight are -1 if the
        // file cannot be decoded.
        option.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, option);

        int bitmapWidth = option.outWidth;
        int bitmapHeight = option.outHeight;

        // The stored dimensions are those of the decoded file and can differ from the requested w
        // and h.
        imageFiles.addFileData(imageTag, new ImageFiles.FileData(imagePath, bitmapWidth, bitmapHeight));
        return Observable.just(imagePath);
    }

    /**
     * Use fallback image as the main image.
     * @param imageTag html image tag
     * @param imageFiles image files object where image data can be stored
     * @return a string observable for the fallback image path, or an empty string on failure
     */
    private Observable<String> _getFallbackImage(HtmlImageTag imageTag, ImageFiles imageFiles) {
        try {
            // Fallback files go under <filesDir>/<documentId>/tmp with a random UUID name, so each
            // fallback writes a new file.
            String directoryPath = ImageFiles.getDirectoryPath(mContext.getFilesDir(), imageFiles.getDocumentId()) + "/tmp";
            File directory = new File(directoryPath);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            String uniqueName = UUID.randomUUID().toString();
            File file = new File(directoryPath, uniqueName);
            // The tag points at the file before it is written. On IOException it keeps that
            // reference and the observable emits an empty string.
            imageTag.setFile(file);

            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), imageFiles.getFallbackImageResourceId());
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.WEBP, 85, out);
                out.flush();
            } finally {
                out.close();
            }

            String imagePath = file.getAbsolutePath();

            BitmapFactory.Options option = new BitmapFactory.Options();
            option.inJustDecodeBounds = true;

            imageFiles.addFileData(imageTag, new ImageFiles.FileData(imagePath, bitmap.getWidth(), bitmap.getHeight()));
            return Observable.just(imagePath);
        } catch (IOException e) {
            Timber.e(e);

            return Observable.just("");
        }
    }
}
