package net.duohuo.magappx.common.base;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import net.duohuo.core.IProxy;

/**
 * Base screen. setContentView binds the class's ButterKnife views, then runs its generated
 * "$$Proxy" (extras and view setup); both are released in onDestroy.
 */
public class MagBaseActivity extends FragmentActivity {

    private Unbinder unbinder;

    private IProxy proxy;

    /**
     * Kept for callers; this build has no swipe-back gesture to switch.
     */
    private boolean swipeBackEnable = true;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
        try {
            proxy = (IProxy) Class.forName(getClass().getName() + "$$Proxy").newInstance();
        } catch (ReflectiveOperationException e) {
            // No proxy for this class: nothing to inject.
            return;
        }
        proxy.inject(this, this);
        proxy.injectEvent(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (proxy != null) {
            proxy.unInjectEvent(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public FragmentActivity getActivity() {
        return this;
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }
}
