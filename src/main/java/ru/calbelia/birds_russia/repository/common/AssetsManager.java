package ru.calbelia.birds_russia.repository.common;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.apache.commons.io.IOUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import timber.log.Timber;

/**
 * Reads files bundled in the APK's assets and turns asset-relative paths (e.g.
 * "003/images/042.jpg") into the forms their users need: the path for AssetManager and the URL
 * for Glide.
 */
public class AssetsManager {

    /**
     * The URL prefix under which Glide (and WebView) reach the APK's assets.
     */
    private static final String ASSET_URL_PREFIX = "file:///android_asset/";

    private final Application application;

    public AssetsManager(Application application) {
        this.application = application;
    }

    public AssetManager getAssetManager() {
        return application.getAssets();
    }

    /**
     * The whole asset as text in the given charset. Null for a null path or when it can't be
     * read.
     */
    public String fromAssets(String path, Charset charset) {
        if (path == null)
            return null;
        try (InputStream stream = getAssetManager().open(path)) {
            return IOUtils.toString(stream, charset);
        } catch (Exception e) {
            Timber.d(e);
        }
        return null;
    }

    /**
     * Parses an asset holding a JSON array into a list of type. Null when the file is missing or
     * not valid JSON of that shape.
     */
    public static <T> List<T> fromAssets(Context context, String file, Class<T> type) {
        return fromJson(context, file, TypeToken.getParameterized(List.class, type).getType());
    }

    /**
     * Parses an asset holding one JSON object into type. Null when the file is missing or not
     * valid JSON of that shape.
     */
    public static <T> T fromAssetsToSingle(Context context, String file, Class<T> type) {
        return fromJson(context, file, type);
    }

    private static <T> T fromJson(Context context, String file, Type type) {
        if (context == null || TextUtils.isEmpty(file))
            return null;
        try (Reader reader = new InputStreamReader(context.getAssets().open(file), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (Exception e) {
            Timber.d(e);
        }
        return null;
    }

    /**
     * The path inside the assets for an asset-relative path or an asset URL: "003/sounds/042.mp3"
     * and "file:///android_asset/003/sounds/042.mp3" both give "003/sounds/042.mp3". Null for an
     * empty path and for anything outside the assets (another URL scheme or an absolute file
     * path).
     */
    public static String assetPath(String path) {
        if (TextUtils.isEmpty(path))
            return null;
        if (path.startsWith(ASSET_URL_PREFIX))
            path = path.substring(ASSET_URL_PREFIX.length());
        else if (path.contains(":") || path.startsWith("/"))
            return null;
        return TextUtils.isEmpty(path) ? null : path;
    }

    /**
     * The URL Glide loads for a snippet: an asset-relative path becomes
     * "file:///android_asset/<path>"; a URL (e.g. a notice's http image) or an absolute file path
     * is returned as it is. Null for an empty snippet.
     */
    public static String assetURL(String snippet) {
        if (TextUtils.isEmpty(snippet))
            return null;
        if (snippet.contains("://") || snippet.startsWith("/"))
            return snippet;
        return ASSET_URL_PREFIX + snippet;
    }
}
