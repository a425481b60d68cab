/*
 * download fetches a URL's bytes over HTTP with fixed timeouts and returns null on any failure.
 * decode turns those bytes into a bitmap and scales it to the height of the game's view. The two
 * are used in that order, and each returns null instead of throwing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads portraits and turns them into bitmaps that fit the game's view. */
public final class ImageDownloader {
    private ImageDownloader() {}

    /** Returns the bytes at the URL, or null when the download fails. */
    public static byte[] download(URL url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            // Ten seconds each for connecting and for reading, so a stalled server costs at most a
            // bounded wait and then null.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any status but 200, such as 404 or 204, gives null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            // The stream is closed by the try block before finally disconnects.
            try (InputStream in = connection.getInputStream()) {
                return PersonApi.readAll(in);
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Decodes the image, scaled to the view height when that is known (above 0). Returns null for
     * undecodable bytes.
     */
    public static Bitmap decode(byte[] image, int viewHeight) {
        final Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        // A bitmap that already has the view's height is returned as it is, with no copy.
        if (bitmap == null || viewHeight <= 0 || bitmap.getHeight() == viewHeight) {
            return bitmap;
        }
        // The width keeps the aspect ratio: 400 × 600 scaled to height 900 gives 400 × 1.5 = 600.
        // max keeps it at least 1, so 1 × 1000 scaled to 100 gives 1, not 0.
        final int width = Math.max(1, Math.round(bitmap.getWidth() * (viewHeight / (float) bitmap.getHeight())));
        return Bitmap.createScaledBitmap(bitmap, width, viewHeight, true);
    }
}
