package ru.calbelia.birds_russia.views.monetizing;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.model.AttrValue;
import ru.calbelia.birds_russia.repository.model.Sound;
import ru.calbelia.birds_russia.repository.model.Spec;
import ru.calbelia.birds_russia.views.assets.PlayAssetsViewModel;
import ru.calbelia.birds_russia.views.common.Utils;

import timber.log.Timber;

/**
 * An object of this class can contain an information about access rights.
 * Thus, it allows you to play the records of what access group is authorized by the user. That is why the object behavior depends on the current user
 * authorization states.
 *
 * <p>
 * One object can not be used simultaneously by several participants requiring information about
 * user credentials for a different set of groups. For example, you can not simultaneously play records on two panels containing records belonging
 * to different groups for which the user has paid for access. The object can even be used to play records that correspond to groups to which user
 * hasn't access right ({@link #assetPath} = null). There are free records in ordinary groups.
 *
 * @see #assetPath
 * @see #assetGroup
 */
public class MonetizingManager {

    /**
     * Length of one demo countdown cycle: 60000 ms, which timeToPlay shows as seconds from 60 down
     * to 00.
     */
    private static final long DEMO_PLAYABLE_TIME_MS = 60000L;

    private static final int STATUS_PLAYABLE = 0;
    private static final int STATUS_ERROR = 1;
    private static final int STATUS_NEED_PAID_USER = 2;
    private static final int STATUS_DEMO_BANNED = 3;
    private static final int STATUS_NO_ASSETS = 4;

    private final PrefRepository prefs;
    private int assetGroup;
    private String assetPath;

    public MonetizingManager(PrefRepository prefs) {

        this.prefs = prefs;
    }

    /**
     * Returns the asset path of the manager or null, if there is no manager.
     */
    public static String getAssetPath(MonetizingManager manager) {

        if(manager == null) return  null;

        return manager.getAssetPath();
    }

    /**
     * Sets the asset path of the manager, if there is a manager.
     */
    public static void setAssetPath(MonetizingManager manager, Spec spec,PlayAssetsViewModel assets, PrefRepository prefs) {

        if(manager == null) return;

        manager.setAssetPath(spec, assets, prefs);
    }

    /**
     * Returns true, if a user has paid access for use.
     * @param spec
     * @param prefs
     * @return
     */
    public static boolean isPaid(Spec spec, PrefRepository prefs) {

        // Any exception is logged and counts as not paid, so a failure while reading access never
        // unlocks playback.
        try {

            if(spec == null || prefs == null) return false;

            if(prefs.getPaymentAccess(spec.getGroup())) return true;

            for(AttrValue v: spec.getAttrs()) {

                // Attributes with attr 1 carry extra group ids. Paid access to any one of them
                // counts as paid for the whole spec.
                if(v.getAttr() == 1 && prefs.getPaymentAccess(v.getValue())) return true;
            }

            return false;

        } catch (Exception e) {

            Timber.d(e);

            return false;
        }
    }

    @SuppressWarnings("WeakerAccess")
    private String getAssetPath() {

        return assetPath;
    }

    /**
     * Returns the list of groups, if the user has paid for each group of this list.
     * @param spec
     * @param prefs
     * @return
     */
    private List<Integer> groupsPaid(Spec spec, PrefRepository prefs) {

        // The list order is the spec's own group first, then the attr-1 groups in attribute order.
        // A group can appear twice. setAssetPath uses only the first entry.
        List<Integer> groups = new ArrayList<>();

        if(prefs.getPaymentAccess((spec.getGroup())))

            groups.add(spec.getGroup());

        for(AttrValue v: spec.getAttrs()) {

            if(v.getAttr() == 1 && prefs.getPaymentAccess(v.getValue()))

                groups.add(v.getValue());
        }

        return groups;
    }

    /**
     * Sets the asset path and the asset group for the first paid group.
     * @param spec
     * @param assets
     * @param prefs
     */
    private void setAssetPath(Spec spec, PlayAssetsViewModel assets, PrefRepository prefs) {

        try {

            // These are reset first so that null input, an unpaid spec or an exception never
            // leaves the path and group of a previous spec behind.
            assetPath = null;
            assetGroup = -1;

            if(spec == null || assets == null || prefs == null) return;

            List<Integer> groups = groupsPaid(spec, prefs);
            if(groups.isEmpty()) return;

            assetGroup = groups.get(0);
            assetPath = PlayAssetsViewModel.getAssetPath(assets, assetGroup);

        } catch (Exception e) {

            Timber.d(e);
        }
    }

    /**
     * Counts demo time in seconds for [sound] and form string "00".
     *
     * @param sound is a demo record for whom should be counted
     * @return a string with demo remaining time. Example: "24", "56", "00".
     *
     * @see #DEMO_PLAYABLE_TIME_MS
     */
    public String timeToPlay(Sound sound) {

        if(sound == null || prefs == null) return "-.-";

        long currentTime = System.currentTimeMillis();

        long recordedTime = prefs.getSoundDemoTime(sound);

        // The countdown repeats every cycle. For example, 84000 ms elapsed gives 84000 % 60000 =
        // 24000, then 60000 - 24000 = 36000, then 36 s, so "36". An exact multiple of 60000 gives
        // "60". If the current time is before the recorded time, the remainder is negative and the
        // value goes above 60.
        long deltaT = (DEMO_PLAYABLE_TIME_MS - ((currentTime - recordedTime) % DEMO_PLAYABLE_TIME_MS))/1000;

        return String.format(Locale.ENGLISH, "%02d", deltaT);
    }

    /**
     * Checks whether a [sound] from a specimen [spec] can be played. Returns STATUS_PLAYABLE if
     *     1. A sound is music.
     *     2. A user has paid for a sound's group and an asset path isn't null.
     *     3. Demo plays are allowed and the demo time of the sound isn't up.
     * Otherwise returns the reason why the sound can not be played.
     *
     * @param spec is a specimen
     * @param sound a sound to play from that specimen
     * @param paymentActivityShown demo plays are allowed only when true
     * @return a play status code
     */
    public int isPlayEnabled(Spec spec, Sound sound, boolean paymentActivityShown) {

        if(spec == null || sound == null || prefs == null) return STATUS_ERROR;

        // Checked before payment, so music never depends on access rights or demo limits.
        if (sound.getType() == 1) return STATUS_PLAYABLE;              // music - no problems

        if(isPaid(spec, prefs)) {

            // A paid user with no asset path gets STATUS_NO_ASSETS and never falls through to the
            // demo checks.
            if(assetPath == null) return STATUS_NO_ASSETS;             // asset path is unknown
            return STATUS_PLAYABLE;                                    // paid user and has asset path
        }

        // demo user. Demo plays are banned
        if(!paymentActivityShown) return STATUS_DEMO_BANNED;

        if(!prefs.checkSoundDemoTime(sound)) return STATUS_NEED_PAID_USER;      // demo playable time is up

        return STATUS_PLAYABLE;                                     // time is not up - record is playable
    }

    /**
     * Returns a URL for sound if demo condition is satisfied or user is paid and has asset path.
     * @param spec
     * @param sound that sound to play
     * @return
     */
    public String soundUrl(Spec spec, Sound sound) {

        if(spec == null || sound == null || prefs == null) return null;

        if(sound.getType() == 1) return Utils.soundLink(sound);         // music - returns URL

        if(!isPaid(spec, prefs)) return Utils.soundLink(sound, prefs);  // demo - returns URL

        // Uses the assetPath and assetGroup stored by setAssetPath. They must have been set for
        // this same spec.
        return assetPath + Utils.soundLink(sound, assetGroup);          // paid user and has asset path - returns ASSET PATH
    }
}
