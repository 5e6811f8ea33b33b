package app.date;

import java.util.Arrays;

import h.Metadata;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006J\u0010\u0010\u0007\u001a\u00020\u00042\b\u0010\b\u001a\u0004\u0018\u00010\u0004\u00a8\u0006\t", d2 = {"Lnet/garrovex/yjmeta/tools/CommonUtils;", "", "()V", "formatCount", "", "num", "", "formatUrl", "url", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class CommonUtils {
    @NotNull public static final CommonUtils INSTANCE = new CommonUtils();

    private CommonUtils() {
        super();
    }

    // Abbreviates large counts, e.g. 1500 -> "1.5k", 12345 -> "12k", 2500000 -> "2.5m".
    @NotNull
    public final String formatCount(long num) {
        String formatted;
        if (num >= 1000000L) {
            formatted = String.format("%.1fm", Arrays.copyOf(new Object[]{Float.valueOf(num / 1E06F)}, 1));
        } else if (num >= 10000L) {
            formatted = String.format("%.0fk", Arrays.copyOf(new Object[]{Float.valueOf(num / 1000.0F)}, 1));
        } else {
            if (num < 1000L) {
                return String.valueOf(num);
            }
            formatted = String.format("%.1fk", Arrays.copyOf(new Object[]{Float.valueOf(num / 1000.0F)}, 1));
        }
        return formatted;
    }

    // Appends the token as a query parameter, joining with '&' if the URL already has a query.
    @NotNull
    public final String formatUrl(@Nullable String url) {
        StringBuilder builder;
        String separator;
        if (url != null && StringsKt.contains(url, "?", false)) {
            builder = new StringBuilder();
            builder.append((Object) url);
            separator = "&yq_token=";
        } else {
            builder = new StringBuilder();
            builder.append((Object) url);
            separator = "?yq_token=";
        }
        return builder.append(separator).append((Object) TokenStore.INSTANCE.getToken()).toString();
    }
}
