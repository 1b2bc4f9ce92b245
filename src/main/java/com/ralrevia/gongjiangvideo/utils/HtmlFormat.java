package com.ralrevia.gongjiangvideo.utils;

/**
 * Wraps an HTML fragment for a WebView so that images and tables fit the screen width.
 */
public final class HtmlFormat {

    private HtmlFormat() {
    }

    public static String getNewContent(String htmlText) {
        return "<html><head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}table{max-width:100%;}"
                + "body{margin:8px;word-wrap:break-word;}</style>"
                + "</head><body>"
                + (htmlText == null ? "" : htmlText)
                + "</body></html>";
    }
}
