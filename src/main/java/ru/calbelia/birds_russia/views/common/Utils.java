/*
 * Shared static helpers for the app's views: they build relative asset paths for images, HTML
 * texts and sounds from zero-padded numbers, parse ARGB colors and apply colored or image
 * backgrounds from preferences, and turn deep links into navigation. Links are parsed with Uri.
 * The route methods send any scheme other than "app" to an external activity. Only app links reach
 * a host-to-destination switch, which passes the whole link on in a Bundle under
 * "bundle_deep_link". The map builders group lists of IKey and SKey items by key and by language.
 * Many helpers return null, an empty string or -1, or do nothing, on null or empty input instead
 * of throwing.
 */
package ru.calbelia.birds_russia.views.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.network.GlideUrl;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.AssetsManager;
import ru.calbelia.birds_russia.repository.model.Group;
import ru.calbelia.birds_russia.repository.model.Sound;
import ru.calbelia.birds_russia.repository.model.Spec;

import timber.log.Timber;

public class Utils {

    /**
     * Picks the fade transitions that navigate(View, ...) builds: ENTER sets enter and exit, BACK
     * sets pop enter and pop exit, FULL sets all four, and NONE passes no NavOptions.
     */
    public enum Animate {NONE, ENTER, BACK, FULL }

    /**
     * Callback run when a deep link names no known destination; the static apply skips a null
     * action, so callers may pass null.
     */
    public interface Action { void apply(); static void apply(Action action) { if (action == null) return; action.apply(); } }
    public interface ActionInt { void apply(int type); }
    public interface ActionStr { void apply(String value); }

    /**
     * Integer key that updateItems, toSMap and toDMap group items by.
     */
    public interface IKey { int getKey(); }
    /**
     * Language and name pair; getLang becomes the inner map key in updateNames, toSMap, toDMap and
     * toMap.
     */
    public interface SKey { String getLang(); String getName(); }
    public interface Accessor<T> { T get(); }

    /**
     * A null text becomes "", and formatting with "%s" returns the text itself, so the result is
     * never null.
     */
    public static String textProgress(String text) {
        if (text == null) {
            text = "";
        }
        return String.format(Locale.ENGLISH, "%s", text);
    }

    /**
     * The format gets the price as its only argument, e.g. "Buy for %d" with 99 gives "Buy for
     * 99"; an empty or null format gives "".
     */
    public static String textPay(String format, int price) {
        if (TextUtils.isEmpty(format)) {
            return "";
        }
        return String.format(Locale.ENGLISH, format, price);
    }

    /**
     * The first folder is always 000, e.g. group 7 gives "000/images/007.jpg".
     */
    public static String imageGroupLink(Group group) {
        if (group == null) {
            return null;
        }
        return String.format(Locale.ENGLISH, "%03d/images/%03d.jpg", 0, group.getGroup());
    }

    /**
     * The language folder comes from the current preference, e.g. group 3, language "en", spec 12
     * give "003/htmls/en/012.html".
     */
    public static String textLink(Spec spec, PrefRepository prefRepository) {
        if (spec == null || prefRepository == null) {
            return null;
        }
        return String.format(Locale.ENGLISH, "%03d/htmls/%s/%03d.html",
                spec.getGroup(), prefRepository.getCurrentLanguage(), spec.getSpec());
    }

    /**
     * Appends the zero-padded spec to the preferred demo base URL, e.g. spec 7 gives base +
     * "007.mp3", with no separator added.
     */
    public static String soundLink(Sound sound, PrefRepository prefRepository) {
        if (sound == null || prefRepository == null) {
            return null;
        }
        return String.format(Locale.ENGLISH, "%s%03d.mp3", prefRepository.getSoundDemoBaseURL(), sound.getSpec());
    }

    /**
     * For example, group 2 and spec 7 give "002/sounds/007.mp3".
     */
    public static String soundLink(Sound sound, int group) {
        if (sound == null) {
            return null;
        }
        return String.format(Locale.ENGLISH, "%03d/sounds/%03d.mp3", group, sound.getSpec());
    }

    /**
     * Takes the group from the sound itself; sound must be non-null, since it is read before the
     * null check in the overload.
     */
    public static String soundLink(Sound sound) {
        return soundLink(sound, sound.getGroup());
    }

    /**
     * Map 0 falls back to the species image. Any other map uses the spec's file name, with "-0"
     * written before the number, e.g. group 5, file "abc", map 2 give "005/images/abc-02.jpg".
     */
    public static String imageMapLink(Spec spec, int map) {
        if (spec == null) {
            return null;
        }
        if (map == 0) {
            return imageLink(spec);
        }
        return String.format(Locale.ENGLISH, "%03d/images/%s-0%d.jpg",
                spec.getGroup(), spec.getFile(), map);
    }

    public static String imageLink(Spec spec) {
        if (spec == null) {
            return null;
        }
        return String.format(Locale.ENGLISH, "%03d/images/%03d.jpg",
                spec.getGroup(), spec.getSpec());
    }

    /**
     * Strips one leading "0x" or "#" and parses in the given radix. Parsing as long and then
     * narrowing lets 8-digit ARGB values above 0x7FFFFFFF wrap to negative ints. For example,
     * "FF000000" becomes 0xFF000000. Empty input or any parse failure returns fallback.
     */
    public static int toHex(String value, int radix, int fallback) {
        int color = fallback;
        try {
            long col;
            if (TextUtils.isEmpty(value)) {
                return fallback;
            }
            col = Long.parseLong(value.replaceAll("^((0x)|(#?))", ""), radix);
            color = (int) col;
        } catch (Exception ex) {
            Timber.d(ex);
        }
        return color;
    }

    public static int toHex(String value, int radix) {
        // A fallback of -1 is 0xFFFFFFFF as an ARGB int, so an unparsable color string turns into
        // opaque white.
        return toHex(value, radix, -1);
    }

    public static int commonFontTextColorHint(PrefRepository prefRepository) {
        // Keeps the font color's RGB and forces alpha to 0x80, e.g. "FF336699" gives 0x80336699,
        // the same color at alpha 128 of 255.
        return (0x80 << 24) | (toHex(prefRepository.getCommonFontColor(), 16) & 0x00ffffff);
    }

    public static int commonFontTextColor(PrefRepository prefRepository) {
        return toHex(prefRepository.getCommonFontColor(), 16);
    }

    public static boolean isDarkColor(@ColorInt int color) {
        // Compares all 24 RGB bits as one number, so red decides most cases: 0x7FFFFF counts as
        // dark and 0x800000 as light.
        return (color & 0x00FFFFFF) < 0x00808080;
    }

    public static int shiftColor(@ColorInt int color, @FloatRange(from = 0.0, to = 1.0) float factor) {
        // Dark colors are lightened and light ones darkened, e.g. 0xFF202020 with factor 0.15
        // scales by 1.15 to 0xFF252525, while 0xFFF0F0F0 scales by 0.85 to 0xFFCCCCCC.
        final float scale = isDarkColor(color) ? 1f + factor : 1f - factor;
        final int normalA = Color.alpha(color);
        final int scaledR = Math.round(Color.red(color) * scale);
        final int scaledG = Math.round(Color.green(color) * scale);
        final int scaledB = Math.round(Color.blue(color) * scale);
        // Alpha is kept unchanged, and each channel is capped at 255 because a scale above 1 can
        // overshoot.
        return Color.argb(normalA, Math.min(scaledR, 0xFF), Math.min(scaledG, 0xFF), Math.min(scaledB, 0xFF));
    }

    public static void setBackground(final View view, PrefRepository prefRepository, int prefKey, int defKey) {
        if (view == null || prefRepository == null) {
            return;
        }
        try {
            final int color = prefRepository.getHex(view.getContext(), prefKey, defKey);
            // A fully transparent color leaves the view's current background as it is.
            if (Color.alpha(color) == 0) {
                return;
            }
            // For the sale key, the view's background must already be a GradientDrawable;
            // otherwise the cast throws and the catch below only logs it.
            if (prefKey == R.string.sale_color_background_key) {
                GradientDrawable background = (GradientDrawable) view.getBackground();
                int shift = shiftColor(color, 0.15f);
                background.setColor(color);
                // Draws a 1dp border in the shifted tone of the fill color.
                background.setStroke(view.getResources().getDimensionPixelSize(R.dimen.dimen_1dp), shift);
            } else {
                view.setBackgroundColor(color);
            }
        } catch (Exception ex) {
            Timber.d(ex);
        }
    }

    public static void setBackground(final View view, String url) {
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        Context context = view.getContext();
        if (context == null) {
            return;
        }
        // Loading runs asynchronously; the view's background changes only when onResourceReady
        // delivers the drawable, and a cleared load leaves it as it was.
        GlideUrl.with(context, url, new CustomTarget<Drawable>() {
            @Override public void onLoadCleared(@Nullable Drawable placeholder) { }
            @Override public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }
        });
    }

    /**
     * Resolves a string resource through the view's context, returning null when there is no view
     * or context.
     */
    private static String getString(View view, int key) {
        if (view == null || view.getContext() == null) {
            return null;
        }
        return view.getContext().getString(key);
    }

    public static void setForeground(ImageView image, int keyURL, int place) {
        GlideUrl.with(image, getString(image, keyURL), 1, place);
    }

    public static void setForeground(ImageView image, int keyURL, boolean thumb) {
        GlideUrl.with(image, getString(image, keyURL), thumb);
    }

    public static void setForeground(ImageView image, int keyURL) {
        setForeground(image, keyURL, false);
    }

    public static void setBackground(View view, int keyURL) {
        setBackground(view, getString(view, keyURL));
    }

    // ARGB color in hex, optionally prefixed with "0x" or "#"
    private static final Pattern RGBA_PATTERN = Pattern.compile("^((0x)|(#?))([0-9a-fA-F]{8})$");
    // path to an image file
    private static final Pattern LINK_PATTERN = Pattern
            .compile("(.+/)+.+\\.((png)|(jpg)|(jpeg)|(bmp)){1}$");

    /**
     * Reads one preference string and applies it either as a color or as an image path, by which
     * pattern it matches; a value matching neither changes nothing.
     */
    public static void setBackgroundExt(View view, PrefRepository prefRepository, int prefKey, int defKey) {
        if (view == null || prefRepository == null) {
            return;
        }
        final Context context = view.getContext();
        if (context == null) {
            return;
        }
        final String value = prefRepository.getString(context, prefKey, defKey);
        final Matcher rgbaMatcher = RGBA_PATTERN.matcher(value);
        final Matcher linkMatcher = LINK_PATTERN.matcher(value);

        // The two checks are independent, but no value can match both, because the color pattern
        // has no slash and the link pattern needs one.
        if (rgbaMatcher.matches()) {
            // Re-reads the preference through getHex rather than parsing the matched string here.
            setBackground(view, prefRepository, prefKey, defKey);
        }
        if (linkMatcher.matches()) {
            setBackground(view, value);
        }
    }

    private static Spanned fromHtmlAPI21(String html) {
        if (TextUtils.isEmpty(html)) {
            return null;
        }
        return Html.fromHtml(html);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private static Spanned fromHtmlAPI24(String html) {
        if (TextUtils.isEmpty(html)) {
            return null;
        }
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * API 24 and above use FROM_HTML_MODE_LEGACY; older versions use the one-argument fromHtml.
     * Both return null for empty input.
     */
    public static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return fromHtmlAPI24(html);
        }
        return fromHtmlAPI21(html);
    }

    public static String formatDeepLink(@NonNull String host, long id) {
        return String.format(Locale.ENGLISH, "app://%s/%s", host, id);
    }

    public static String formatDeepLink(@NonNull String host) {
        return String.format(Locale.ENGLISH, "app://%s/", host);
    }

    /**
     * Returns the path segment at index as an int, or -1 on empty input or a non-numeric segment,
     * whose parse exception is logged.
     */
    public static int parseDeepLinkInt(String link, int index) {
        int spec = -1;
        try {
            if (TextUtils.isEmpty(link)) {
                return spec;
            }
            Uri uri = Uri.parse(link);
            if (uri == null) {
                return spec;
            }
            List<String> params = uri.getPathSegments();
            if (params == null || index < 0 || index >= params.size()) {
                String last = uri.getLastPathSegment();
                if (last == null) {
                    return spec;
                }
                spec = Integer.parseInt(last);
            } else {
                spec = Integer.parseInt(params.get(index));
            }
        } catch (Exception ex) {
            Timber.d(ex);
        }
        return spec;
    }

    /**
     * child 4 selects the path segment at index, which is null when out of range; any other child
     * value returns the host.
     */
    public static String parseDeepLink(String link, int child, int index) {
        try {
            if (TextUtils.isEmpty(link)) {
                return null;
            }
            Uri uri = Uri.parse(link);
            if (child == 4) {
                List<String> params = uri.getPathSegments();
                if (params == null || index < 0 || index >= params.size()) {
                    return null;
                }
                return params.get(index);
            } else {
                return uri.getHost();
            }
        } catch (Exception ex) {
            Timber.d(ex);
            return null;
        }
    }

    /**
     * type 0 returns the scheme, 2 the "url" query parameter and 3 the last path segment; 1, 4 and
     * every other value return the host.
     */
    public static String parseDeepLink(String link, int type) {
        try {
            if (TextUtils.isEmpty(link)) {
                return null;
            }
            Uri uri = Uri.parse(link);
            if (type == 0) {
                return uri.getScheme();
            } else if (type == 2) {
                return uri.getQueryParameter("url");
            } else if (type == 1) {
                return uri.getHost();
            } else if (type == 3) {
                return uri.getLastPathSegment();
            } else if (type == 4) {
                return uri.getHost();
            } else {
                return uri.getHost();
            }
        } catch (Exception ex) {
            Timber.d(ex);
            return null;
        }
    }

    public static String parseDeepLink(String link) {
        return parseDeepLink(link, 1);
    }

    /**
     * Does nothing unless the card has a non-empty translation map. It then opens a chooser for a
     * mailto intent addressed to the info link preference, with the APP_NAME translation as
     * subject and an empty body.
     */
    public static void navigateEmail(Activity activity, PrefRepository prefRepo, CardHolder card) {
        if (activity == null || prefRepo == null || card == null) {
            return;
        }
        final Map<String, Map<String, String>> translates = CardHolder.getTranslates(card);
        if (translates == null || translates.isEmpty()) {
            return;
        }
        prefRepo.getCurrentLanguage();
        final String email = prefRepo.getInfoLinkResponse();
        final String name = CardHolder.getTranslate(card, prefRepo, "APP_NAME");
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, name);
        intent.putExtra(Intent.EXTRA_TEXT, "");
        activity.startActivity(Intent.createChooser(intent, null));
    }

    private static void navigateMarket(Context context, String link) {
        // The package comes from the link's "id" query parameter.
        String packageName = Uri.parse(link).getQueryParameter("id");
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            // With no app handling market: URIs, the same package opens as a Play Store web page.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ex) {
            Timber.d(ex);
        }
    }

    /**
     * Opens the link with any app that handles ACTION_VIEW for it; a failure, such as no handler,
     * is only logged.
     */
    private static void navigate(Context context, String link) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Walks down the ContextWrapper chain until it finds an Activity, returning null if the chain
     * ends first.
     */
    private static Activity getActivity(View view) {
        if (view == null) {
            return null;
        }
        Activity activity = null;
        try {
            Context context = view.getContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        } catch (Exception ex) {
            Timber.d(ex);
            activity = null;
        }
        return activity;
    }

    /**
     * Returns true when the link was handed to another app, meaning a market: link or any scheme
     * other than "app". It returns false for app links, unparsable links or a null context, so
     * that the caller navigates inside the app.
     */
    public static boolean route(Context context, String link) {
        String scheme = parseDeepLink(link, 0);
        if (scheme == null || context == null) {
            return false;
        } else if (scheme.equals("app")) {
            return false;
        } else if (scheme.equals("market")) {
            navigateMarket(context, link);
        } else {
            navigate(context, link);
        }
        return true;
    }

    /**
     * An id of -1 pops the top destination; any other id pops back to that destination and keeps
     * it, since inclusive is false.
     */
    public static void navigateBack(View view, int id) {
        NavController nav = Navigation.findNavController(view);
        if (id == -1) {
            nav.popBackStack();
        } else {
            nav.popBackStack(id, false);
        }
    }

    public static void navigateBack(View view) {
        navigateBack(view, -1);
    }

    /**
     * External links are routed out first. App links then map their host to a navigation id, and
     * unknown or missing hosts run action instead of navigating.
     */
    public static void navigate(View view, String link, Animate animate, Action action) {
        if (view == null) {
            return;
        }
        if (route(view.getContext(), link)) {
            return;
        }
        // A null host becomes "empty_card", which has no case below, so it reaches the default
        // branch and runs action.
        String nav = parseDeepLink(link);
        if (nav == null) {
            nav = "empty_card";
        }
        int id;
        switch (nav) {
            case "lang_card":
                id = R.id.fragment_lang;
                break;
            case "info_card":
                id = R.id.fragment_info;
                break;
            case "pay_card":
                id = R.id.fragment_pay;
                break;
            case "guide_card":
                id = R.id.fragment_guide;
                break;
            case "settings_card":
                id = R.id.fragment_settings;
                break;
            case "spec_card":
                id = R.id.fragment_spec;
                break;
            case "search_card":
                id = R.id.fragment_search;
                break;
            case "quiz_card":
                // This case and the result and home_action cases map to navigation actions, not to
                // fragment destinations; NavController.navigate accepts either kind of id.
                id = R.id.action_common_to_quiz;
                break;
            case "result_card":
                id = R.id.action_quiz_to_result;
                break;
            case "home_action":
                id = R.id.action_common_to_home;
                break;
            case "home_card":
                id = R.id.fragment_home;
                break;
            default:
                Action.apply(action);
                return;
        }
        Bundle bundle = new Bundle();
        // The destination gets the full link, so it can read ids from the path, e.g. with
        // parseDeepLinkInt.
        bundle.putString("bundle_deep_link", link);
        NavController nav_host = Navigation.findNavController(view);
        NavOptions options = null;
        switch (animate) {
            case ENTER:
                options = new NavOptions.Builder()
                        .setEnterAnim(android.R.anim.fade_in)
                        .setExitAnim(android.R.anim.fade_out)
                        .build();
                break;
            case BACK:
                options = new NavOptions.Builder()
                        .setPopEnterAnim(android.R.anim.fade_in)
                        .setPopExitAnim(android.R.anim.fade_out)
                        .build();
                break;
            case FULL:
                options = new NavOptions.Builder()
                        .setEnterAnim(android.R.anim.fade_in)
                        .setExitAnim(android.R.anim.fade_out)
                        .setPopEnterAnim(android.R.anim.fade_in)
                        .setPopExitAnim(android.R.anim.fade_out)
                        .build();
                break;
            default:
                break;
        }
        // Null options, the NONE case, uses the graph's default transitions.
        nav_host.navigate(id, bundle, options);
    }

    /**
     * After routing, the nav host view is used; the View overload's own route check returns false
     * again, because only app links get this far.
     */
    public static void navigate(Activity activity, String link, Action action) {
        if (route(activity, link)) {
            return;
        }
        View host = activity.findViewById(R.id.nav_host_fragment);
        navigate(host, link, action);
    }

    public static void navigate(View view, String link, Action action) {
        navigate(view, link, Animate.NONE, action);
    }

    /**
     * Works like route(Context, String) but without a null-context check, so activity must be
     * non-null for links that leave the app.
     */
    private static boolean route(Activity activity, String link) {
        String scheme = parseDeepLink(link, 0);
        if (scheme == null) {
            return false;
        } else if (scheme.equals("app")) {
            return false;
        } else if (scheme.equals("market")) {
            navigateMarket(activity, link);
        } else {
            navigate(activity, link);
        }
        return true;
    }

    /**
     * Knows only the settings and home hosts; every other host, including a missing one, runs
     * action. The nav controller is found through the activity's nav_host_fragment.
     */
    public static void navigate(Activity activity, AssetsManager assets, String link, Action action) {
        if (route(activity, link)) {
            return;
        }
        String nav = parseDeepLink(link);
        if (nav == null) {
            nav = "empty_card";
        }
        int id = -1;
        switch (nav) {
            case "settings_card":
                id = R.id.fragment_settings;
                break;
            case "home_card":
                id = R.id.fragment_home;
                break;
            default:
                Action.apply(action);
                return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("bundle_deep_link", link);
        NavController nav_host = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav_host.navigate(id, bundle);
    }

    /**
     * Passes null for the assets argument and uses requireActivity, which throws if the fragment
     * is not attached.
     */
    public static void navigate(Fragment fragment, String link, Action action) {
        navigate(fragment.requireActivity(), null, link, action);
    }

    /**
     * The LinkedHashMap keeps list order. With a duplicate key, the later item replaces the value
     * but keeps the first item's position. Empty or null input gives an empty map.
     */
    public static <T extends IKey> Map<Integer, T> updateItems(List<T> list) {
        Map<Integer, T> map = new LinkedHashMap<>();
        if (list == null || list.isEmpty()) {
            return map;
        }
        for (T item : list) {
            map.put(item.getKey(), item);
        }
        return map;
    }

    /**
     * Maps each language to its name in a HashMap with no order; for a repeated language the last
     * name wins.
     */
    public static <T extends SKey> Map<String, String> updateNames(List<T> list) {
        Map<String, String> map = new HashMap<>();
        if (list == null || list.isEmpty()) {
            return map;
        }
        for (T item : list) {
            map.put(item.getLang(), item.getName());
        }
        return map;
    }

    /**
     * Builds key → (language → name), creating each inner map on first sight of a key. Null items
     * are skipped, and empty input gives an empty map.
     */
    public static <T extends IKey & SKey> Map<Integer, Map<String, String>> toSMap(List<T> list) {
        Map<Integer, Map<String, String>> map = new LinkedHashMap<>();
        if (list == null || list.isEmpty()) {
            return map;
        }
        for (T item : list) {
            if (item == null) {
                continue;
            }
            Map<String, String> names = map.get(item.getKey());
            if (names == null) {
                names = new HashMap<>();
                map.put(item.getKey(), names);
            }
            names.put(item.getLang(), item.getName());
        }
        return map;
    }

    /**
     * Like toSMap but stores whole items per language. Unlike toSMap, it returns null, not an
     * empty map, for empty or null input.
     */
    public static <T extends IKey & SKey> Map<Integer, Map<String, T>> toDMap(List<T> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        Map<Integer, Map<String, T>> result = new LinkedHashMap<>();
        for (T item : list) {
            Map<String, T> map = result.get(item.getKey());
            if (map == null) {
                map = new HashMap<>();
                result.put(item.getKey(), map);
            }
            map.put(item.getLang(), item);
        }
        return result;
    }

    /**
     * Indexes items by language, the last one winning; empty or null input returns null.
     */
    public static <T extends SKey> Map<String, T> toMap(List<T> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        Map<String, T> result = new HashMap<>();
        for (T item : list) {
            result.put(item.getLang(), item);
        }
        return result;
    }

    /**
     * Compares the current thread with the main looper's thread.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Returns null for a null list or an out-of-range index instead of throwing.
     */
    public static <T> T fromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

}
