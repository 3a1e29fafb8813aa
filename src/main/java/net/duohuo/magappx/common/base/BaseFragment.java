package net.duohuo.magappx.common.base;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Base page fragment. showToast does nothing for an empty text or once the fragment is detached.
 */
public class BaseFragment extends Fragment {

    public void showToast(String text) {
        if (TextUtils.isEmpty(text) || getContext() == null) {
            return;
        }
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
