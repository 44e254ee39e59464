/*
 * Builds and caches a Comparator of specs that orders them by their name in the language read from
 * prefs, lowercased and compared with a collator. The collator comes from a single tailoring rule,
 * with the ru_RU locale collator as fallback if that rule cannot be built. comparator() creates
 * the instance on the first call only, and the language is read once when that instance is
 * constructed.
 */
package ru.calbelia.birds_russia.views.common;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.Locale;

import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.model.Spec;

import timber.log.Timber;

public class ComparatorHolder {

    private RuleBasedCollator collator;
    private Comparator<Spec> comparator;
    private final PrefRepository prefs;

    public ComparatorHolder(PrefRepository prefs) {
        this.prefs = prefs;
    }

    /**
     * Called only when no collator is cached yet; any failure while parsing the rule selects the
     * locale collator instead.
     */
    private RuleBasedCollator collator() {
            try {
                return new RuleBasedCollator("& \u0435 < \u0451");
            }
            catch (Exception e) {
                Timber.d(e);
                return (RuleBasedCollator)Collator.getInstance(new Locale("ru","RU"));
            }
    }

    public synchronized Comparator<Spec> comparator() {
        if (comparator == null) {
            if (collator == null) collator = collator();
            comparator =  new SpecComparator<Spec>(prefs) {
                @Override
                public int compare(Spec s1, Spec s2) {
                    // Null specs sort first, and then specs with a null name, before any named
                    // spec.
                    if (s1 == null) return s2 == null ? 0 : -1;
                    if (s2 == null) return 1;
                    String name1 = s1.getName(getLang());
                    String name2 = s2.getName(getLang());
                    if (name1 == null) return name2 == null ? 0 : -1;
                    if (name2 == null) return 1;
                    final String o1 = name1.toLowerCase();
                    final String o2 = name2.toLowerCase();
                    return collator.compare(o1, o2);
                }
            };
        }
        return comparator;
    }

    /**
     * Reads the current language once, in the constructor; with null prefs the language stays null
     * and is passed to getName as null.
     */
    public static abstract class SpecComparator<T> implements Comparator<T> {
        private final String lang;

        public SpecComparator(PrefRepository prefs) {
            if (prefs == null) this.lang = null;
            else this.lang = prefs.getCurrentLanguage();
        }

        public String getLang() { return lang; }
    }

}
