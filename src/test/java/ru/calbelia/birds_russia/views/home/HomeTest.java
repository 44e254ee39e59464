/*
 * Drives the home screen through AppDriver and checks what the list and the scrolling caption show
 * after tapping group tabs, typing in the quick filter, starring favourites and closing the
 * favourites tab. The helpers species, count and text read the views by id, so every assertion
 * rests on what the screen holds. The data seen here is six species, two each under Owls,
 * Woodpeckers and Passerines. The favourites test starts a second AppDriver to check that a star
 * survives a new start of the app.
 */
package ru.calbelia.birds_russia.views.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.calbelia.birds_russia.AppDriver;
import ru.calbelia.birds_russia.R;

/** Home: group tabs with their caption, the quick filter, favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTest {

    /** The species names the list shows. */
    static List<String> species(AppDriver driver) {
        // Only the rows the recycler has laid out are its children, so species scrolled off the
        // screen are missing here; count reads the adapter for the full number.
        ViewGroup recycler = (ViewGroup) driver.find("recycler");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // Each row must hold a TextView with id item_text; if one does not, findViewById gives
            // null and getText throws a NullPointerException.
            names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.item_text)).getText().toString());
        }
        return names;
    }

    /** How many species the list holds, shown or scrolled off. */
    static int count(AppDriver driver) {
        // The adapter's item count includes rows that are not laid out, so it also catches an
        // empty list that still has stale views.
        return ((RecyclerView) driver.find("recycler")).getAdapter().getItemCount();
    }

    static String text(AppDriver driver, String id) {
        // A missing view makes find return null, and getText then throws, so call this only for
        // ids that are on screen.
        return ((TextView) driver.find(id)).getText().toString();
    }

    @Test
    public void groupTabsListTheirSpeciesUnderTheCaption() {
        AppDriver driver = new AppDriver().start();
        // A fresh start shows the all-birds list, and its caption gives the total of six.
        assertEquals("All species: 6", text(driver, "text_scrolling"));
        assertEquals(6, count(driver));

        driver.tap("Owls");
        assertEquals("Order Strigiformes", text(driver, "text_title"));
        // The caption has two spaces after the colon, then the group name and its species count.
        assertEquals("Order Strigiformes:  Owls - 2 species", text(driver, "text_scrolling"));
        assertEquals(Arrays.asList("Eurasian Eagle-Owl", "Snowy Owl"), species(driver));

        driver.tap("Woodpeckers");
        // Tapping the shown tab again only replays its caption.
        driver.tap("Woodpeckers");
        assertEquals("Order Piciformes:  Woodpeckers - 2 species", text(driver, "text_scrolling"));
        assertEquals(Arrays.asList("Great Spotted Woodpecker", "Black Woodpecker"), species(driver));
    }

    @Test
    public void quickFilterNarrowsAllSpeciesByNameSynonymOrLatinName() {
        AppDriver driver = new AppDriver().start();
        driver.tap("Owls");

        // Typing switches to All birds, so species of other groups are found too.
        driver.type("search_edit", "jay");
        // The caption stays at six while the list shows one row, so it reports the group's total
        // and not the number the filter left.
        assertEquals("All species: 6", text(driver, "text_scrolling"));
        assertEquals(Arrays.asList("Eurasian Jay"), species(driver));
        // No shown name contains the upper-case word, so the match ignores case and also looks
        // past the displayed name.
        driver.type("search_edit", "ARCTIC");
        assertEquals(Arrays.asList("Snowy Owl"), species(driver));
        driver.type("search_edit", "dryocopus");
        assertEquals(Arrays.asList("Black Woodpecker"), species(driver));
        driver.type("search_edit", "strix");
        assertEquals(Arrays.asList("Eurasian Eagle-Owl"), species(driver));
        driver.type("search_edit", "xyz");
        // A word that matches nothing empties the list, and clearing the field restores all six.
        assertEquals(0, count(driver));
        driver.type("search_edit", "");
        assertEquals(6, count(driver));
    }

    @Test
    public void favouriteStarredOnTheCardIsListedAfterRestartUntilItsRowStarIsTapped() {
        AppDriver driver = new AppDriver().start();
        driver.tap("image_favorite");
        // On a fresh start no favourites are stored, so the tab opens empty.
        assertEquals("Favourites:  0", text(driver, "text_scrolling"));
        assertEquals(0, count(driver));

        // The star on the species card adds it; back returns to home, where the favourites tab
        // then lists it.
        driver.tap("All birds").tap("Eurasian Eagle-Owl").tap("image_favorite").back();
        driver.tap("image_favorite");
        assertEquals("Favourite species", text(driver, "text_title"));
        assertEquals(Arrays.asList("Eurasian Eagle-Owl"), species(driver));

        AppDriver again = new AppDriver().start();
        again.tap("image_favorite");
        assertEquals("Favourites:  1", text(again, "text_scrolling"));
        assertEquals(Arrays.asList("Eurasian Eagle-Owl"), species(again));
        // The row's own star removes the favourite at once: both the caption and the list drop to
        // zero without leaving the tab.
        again.tap("item_image_favorite");
        assertEquals("Favourites:  0", text(again, "text_scrolling"));
        assertEquals(0, count(again));
    }

    @Test
    public void closeOnTheFavouritesTabGoesBackToTheTabBefore() {
        AppDriver driver = new AppDriver().start();
        // Ordinary tabs show no close icon; it appears on the favourites tab, and closing returns
        // to Passerines, the tab open before, not to All birds.
        assertNull(driver.find("image_close"));
        driver.tap("Passerines").tap("image_favorite").tap("image_close");
        assertEquals("Order Passeriformes:  Passerines - 2 species", text(driver, "text_scrolling"));
        assertEquals(Arrays.asList("Eurasian Jay", "Thrush Nightingale"), species(driver));
        assertNull(driver.find("image_close"));
    }
}
