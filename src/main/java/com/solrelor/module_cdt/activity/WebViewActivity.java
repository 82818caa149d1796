/*
 * Shows a web page in an in-app WebView, with the title and address taken from the intent extras
 * "WEB_VIEW_TITLE" and "WEB_VIEW_URL". JavaScript and DOM storage are on, links open in the same
 * view, and a progress bar follows loading until it reaches 100.
 */
package com.solrelor.module_cdt.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solrelor.module_cdt.databinding.ActivityWebViewBinding;

import java.util.Objects;

/**
 * 打开H5
 */
public class WebViewActivity extends BaseCDTActivity {

    /**
     * A field because MyWebChromeClient reaches the WebView's progress bar through it.
     */
    private ActivityWebViewBinding binding;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);

        //设置标题
        binding.commonTitle.tvCommonTitle.setText(getIntent().getExtras().getString("WEB_VIEW_TITLE"));

        url = Objects.requireNonNull(getIntent().getExtras()).getString("WEB_VIEW_URL");

        // 支持Javascript 打开js脚本
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // 支持LocalStorage 需要开启DomStorage
        binding.webView.getSettings().setDomStorageEnabled(true);
        // 加载进度条
        binding.webView.setWebChromeClient(new MyWebChromeClient());
        // 跳转监听器
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        binding.webView.loadUrl(url);

        initCommonBack(binding.commonTitle);
    }

    /**
     * web chrome client 进度条
     */
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden, while any lower value updates it, so a page that never
            // reports 100 keeps the bar showing.
            if (newProgress == 100) {
                binding.webView.dissmissProgressBar();
            } else {
                binding.webView.showProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

}
