/*
 * Lets a picture view start a camera shot or a gallery pick and turns the returned picture into a
 * new avatar or background. The two starters launch an activity from the Activity behind the
 * view's context, using the request code both as the result code and to name a cache file.
 * onActivityResult copies a picked picture into that file, uploads the file, sends the returned
 * url to the avatar or background change request, and then redraws the view and notifies the
 * callback. getResWidth and getResHeight report the drawn picture's size so a page can size the
 * view to it.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

/**
 * A picture the user can replace: the avatar (request codes 4097 camera / 4098 album) or the page
 * background (IntentUtils codes). The hosting Activity hands the result to onActivityResult, which
 * uploads the picture, saves it as the user's avatar or background, shows it and then calls
 * UploadSuccess. The camera writes to a file per request code in the app cache, shared through the
 * app's FileProvider ("<package>.fileprovider", cache-path).
 */
public class PicView extends FrescoImageView {

    /**
     * Called after both the upload and the profile change have succeeded and the new picture is
     * being shown.
     */
    public interface UploadSuccess {
        void onPicSuccess();
    }

    /**
     * Optional; when it is null, nobody is told about a finished change.
     */
    private UploadSuccess uploadSuccess;

    public PicView(Context context) {
        super(context);
    }

    public PicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUploadSuccess(UploadSuccess uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }

    /**
     * The same code must later reach onActivityResult, because it picks both the result and the
     * file the camera writes to.
     */
    public void getPicfromCamera(int code) {
        File file = pictureFile(code);
        // Removes any older shot for this code, so a cancelled camera leaves no file and nothing
        // stale is uploaded.
        file.delete();
        // The authority must match the provider the app declares, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grants let the camera app write into the app's private cache file through the
        // content uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Started from the Activity, so the result goes to the Activity, which has to pass it on
        // to onActivityResult here.
        activity().startActivityForResult(intent, code);
    }

    public void getPicFromPhoto(int code) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity().startActivityForResult(intent, code);
    }

    /** data carries the picked picture's uri; without one, the camera's file for code is used. */
    public void onActivityResult(final int code, Intent data) {
        // One file serves both sources: the camera has already written to it, and a picked picture
        // is copied over it.
        final File file = pictureFile(code);
        // A gallery pick brings a content uri; a camera result given EXTRA_OUTPUT usually has no
        // data, so the file is used as it is.
        if (data != null && data.getData() != null) {
            try (InputStream in = getContext().getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                // openInputStream can return null; that case is treated like a read error.
                if (in == null) {
                    throw new IOException("no picture at " + data.getData());
                }
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                toast("图片读取失败");
                return;
            }
        }
        // A cancelled shot or an empty copy leaves no file or a zero-length one, and the method
        // returns without a toast.
        if (!file.exists() || file.length() == 0) {
            return;
        }
        // 4097 and 4098 are the avatar codes; any other code is treated as the background.
        final boolean isHead = code == 4097 || code == 4098;
        Net net = Net.url(API.Circle.uploadPicNew);
        net.param("file", file);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result res) {
                if (!res.success()) {
                    toast(res.msg());
                    return;
                }
                // The url in the upload's data object is what the second request saves.
                final String url = res.getData().getString("url");
                Net change = Net.url(isHead ? API.User.changUserHead : API.User.changeUserBackPic);
                // The avatar is sent as "head" and the background as "headpic".
                change.param(isHead ? "head" : "headpic", url);
                change.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            toast(result.msg());
                            return;
                        }
                        if (isHead) {
                            // The avatar is drawn round with the default avatar as placeholder;
                            // the background is drawn plain with a color placeholder.
                            loadCircleView(url, R.drawable.default_avatar, true);
                        } else {
                            loadView(url, R.color.image_def);
                        }
                        // Reached only when both requests succeeded; a failure at either step
                        // toasts its message and returns before this.
                        if (uploadSuccess != null) {
                            uploadSuccess.onPicSuccess();
                        }
                    }
                });
            }
        });
    }

    /** The shown picture's width, or the width given to setWidthAndHeight before it has loaded. */
    public int getResWidth() {
        // A drawable whose intrinsic width is not positive, such as a color placeholder (-1),
        // counts as not yet loaded.
        Drawable drawable = getDrawable();
        return drawable != null && drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
    }

    /**
     * Same rule as getResWidth, applied to the height.
     */
    public int getResHeight() {
        Drawable drawable = getDrawable();
        return drawable != null && drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
    }

    private File pictureFile(int code) {
        // One file per request code, e.g. code 4097 gives pic_4097.jpg in the cache directory,
        // whatever the picture's format.
        return new File(getContext().getCacheDir(), "pic_" + code + ".jpg");
    }

    private Activity activity() {
        Context context = getContext();
        // Unwraps wrapper contexts, such as a theme wrapper around the Activity, until an Activity
        // or a non-wrapper context is reached.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    private void toast(String text) {
        // Null or empty server messages show no toast.
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
