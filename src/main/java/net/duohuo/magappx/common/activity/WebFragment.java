package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.BaseFragment;

/**
 * A web page as a fragment: loads the "url" argument (a path starting with "/" is put on the
 * app's host) and keeps the links it follows inside.
 */
public class WebFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.setWebViewClient(new WebViewClient());
        String url = getArguments() == null ? "" : getArguments().getString("url");
        webView.loadUrl(API.fixUrl(url));
        return webView;
    }
}
