package net.duohuo.magappx.chat.util;

import android.text.TextUtils;
import android.view.View;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FrescoUtils {

    /**
     * Shows the (possibly animated) picture at url; an empty url hides the view. The picture
     * loader decodes the first frame only.
     */
    public static void loadGif(FrescoImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.loadView(url, R.color.transparent);
    }
}
