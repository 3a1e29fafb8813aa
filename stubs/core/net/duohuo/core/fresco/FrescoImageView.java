// Stand-in for the maker's library: an ImageView that shows a placeholder, fetches the picture
// over HTTP off the main thread, decodes it with BitmapFactory and shows it on the main looper.
// setPostProcessor keeps the postprocessor but does NOT apply it: the real pipeline's blur runs in
// native code, which cannot load on the JVM, so pictures are shown unprocessed.
package net.duohuo.core.fresco;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.facebook.imagepipeline.request.Postprocessor;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import net.duohuo.core.net.Net;

public class FrescoImageView extends ImageView {

    protected int width;
    protected int height;
    // Kept only; see the note at the top of this file.
    private Postprocessor postprocessor;
    private Drawable overlay;
    // Counts loads, so a picture that arrives after a newer load was asked for is dropped.
    private int loadCount;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadView(String url, int placeholderRes) {
        load(url, placeholderRes, false);
    }

    public void loadCircleView(String url, int placeholderRes, boolean circle) {
        load(url, placeholderRes, circle);
    }

    public void setWidthAndHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setPostProcessor(Postprocessor postprocessor) {
        this.postprocessor = postprocessor;
    }

    /** Drawn over the picture, stretched to the view. */
    public void setOverlayImage(Drawable overlay) {
        this.overlay = overlay;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (overlay != null) {
            overlay.setBounds(0, 0, getWidth(), getHeight());
            overlay.draw(canvas);
        }
    }

    private void load(final String url, int placeholderRes, final boolean circle) {
        final int load = ++loadCount;
        if (placeholderRes != 0) {
            setImageResource(placeholderRes);
        } else {
            setImageDrawable(null);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(url);
                if (bitmap == null) {
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (load != loadCount) {
                            return;
                        }
                        if (circle) {
                            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                            drawable.setCircular(true);
                            setImageDrawable(drawable);
                        } else {
                            setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }, "image");
        thread.setDaemon(true);
        thread.start();
    }

    /** The decoded picture, or null when it cannot be fetched or decoded. */
    private static Bitmap fetch(String url) {
        URLConnection conn = null;
        try {
            conn = new URL(Net.rewrite(url)).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            if (conn instanceof HttpURLConnection && ((HttpURLConnection) conn).getResponseCode() >= 400) {
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            byte[] bytes = out.toByteArray();
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        } finally {
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
        }
    }
}
