package com.just.agentweb;

/** Stand-in for the web view wrapper's WebViewClient: the platform one. */
public class WebViewClient extends android.webkit.WebViewClient {
}
