/*
 * Turns a URL string into in-app navigation. http and https links open in the in-app browser.
 * Links with the yjmeta scheme choose a screen or dialog by their host, passing the first path
 * segment as an identifier where one is needed. Anything else, including a URL without a scheme,
 * is ignored without any feedback.
 */
package app.date;

import android.net.Uri;

import com.blankj.utilcode.util.LogUtils;

import kotlin.text.StringsKt;

import java.util.List;

import app.exhibition.NftDialog;

import net.garrovex.yjmeta.ui.activity.BrowserActivity;
import net.garrovex.yjmeta.ui.article.detail.ArticleDetailActivity;
import net.garrovex.yjmeta.ui.article.search.SearchActivity;
import net.garrovex.yjmeta.ui.article.wrt.WrtListActivity;
import net.garrovex.yjmeta.ui.exhibition.ExhibitionVisitActivity;
import net.garrovex.yjmeta.ui.message.MessageActivity;
import net.garrovex.yjmeta.ui.mine.collect.MyCollectActivity;
import net.garrovex.yjmeta.ui.mine.exchange.ExchangeGoodDetailActivity;
import net.garrovex.yjmeta.ui.mine.exchange.ExchangeHistoryActivity;
import net.garrovex.yjmeta.ui.mine.exchange.ExchangeMallActivity;
import net.garrovex.yjmeta.ui.mine.platform.UserPlatformListActivity;

/**
 * 链接
 */
public final class SchemaRouter {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.date.SchemaRouter INSTANCE = new app.date.SchemaRouter();
    
    private SchemaRouter() {
        super();
    }
    
    /**
     * 解析deep link，跳转到对应页面
     */
    public final void routeUrl(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.NotNull
    java.lang.String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // Uri.parse does not reject malformed strings, so a missing scheme is the sign that the
        // input is not a link this router handles.
        if (scheme == null) {
            return;
        }
        String host = uri.getHost();
        List<String> param = uri.getPathSegments();
        LogUtils.d("scheme = " + scheme + " \nhost = " + host + " \nparam = " + param + " \n");
        // Matching is case-sensitive, so a scheme written as HTTP or YJMETA falls to the default
        // branch and does nothing.
        switch (scheme) {
            case "http":
            case "https":
                BrowserActivity.Companion.start(context, url);
                break;
            case "yjmeta":
                if (host == null) {
                    return;
                }
                // 需要路径参数的页面，链接没有路径时不跳转
                if (param.isEmpty() && java.util.Arrays.asList("article", "mall_goods", "nft", "webview", "exhibition").contains(host)) {
                    return;
                }
                switch (host) {
                    case "search":
                        SearchActivity.Companion.start(context, param.isEmpty() ? "" : param.get(0));
                        break;
                    case "article":
                        ArticleDetailActivity.Companion.start(context, param.get(0));
                        break;
                    case "nft_account_home":
                        WrtListActivity.Companion.start(context);
                        break;
                    case "mall_goods":
                        ExchangeGoodDetailActivity.Companion.start(context, param.get(0));
                        break;
                    case "nft":
                        new NftDialog.Builder(context).setNftId(param.get(0)).show();
                        break;
                    case "mall":
                        ExchangeMallActivity.Companion.start(context);
                        break;
                    case "mall_history":
                        ExchangeHistoryActivity.Companion.start(context);
                        break;
                    case "collect":
                        MyCollectActivity.Companion.start(context);
                        break;
                    case "message":
                        MessageActivity.Companion.start(context);
                        break;
                    case "webview":
                        // 取第一段路径起的剩余部分作为网页地址
                        BrowserActivity.Companion.start(context,
                                url.substring(StringsKt.indexOf(url, param.get(0), 0, false), url.length()));
                        break;
                    case "platform":
                        UserPlatformListActivity.Companion.start(context);
                        break;
                    case "exhibition":
                        ExhibitionVisitActivity.Companion.start(context, param.get(0));
                        break;
                    // Unknown hosts are ignored, leaving only the debug log line above.
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
}
