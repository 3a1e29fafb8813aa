package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * Shows a user's name in the "user_name" TextView under root, in the user's name colour; an empty
 * or unreadable colour falls back to the user's default name colour, then to the app's.
 */
public class UserNameDataView {
    private final Activity activity;
    private final TextView nameV;

    public UserNameDataView(Activity activity, View root) {
        this.activity = activity;
        this.nameV = root.findViewById(R.id.user_name);
    }

    public void setData(User user) {
        if (user == null) {
            return;
        }
        nameV.setText(user.getName());
        int color = ContextCompat.getColor(activity, R.color.grey_dark);
        for (String value : new String[]{user.getDefaultNameColor(), user.getNameColor()}) {
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            try {
                color = Color.parseColor(value);
            } catch (IllegalArgumentException e) {
                // keeps the colour found so far
            }
        }
        nameV.setTextColor(color);
    }
}
