/*
 * Lists the species of one bird group, shows each one's image, group title and localized name, and
 * supports text search through Android's Filter. setItems loads a HomeViewModel.Container, taking
 * all groups and the specs of the current group. It fills list (all specs) and listFiltered (the
 * specs shown). getFilter runs searches on a background thread against a snapshot of list and
 * publishes matches into listFiltered. A generation counter, bumped on every setItems, ties each
 * filter result to the data it was built from so stale results are discarded. The inner ViewHolder
 * reads the adapter's groups, current group and language to bind each row.
 */
package ru.calbelia.birds_russia.views.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.network.GlideUrl;
import ru.calbelia.birds_russia.repository.model.Group;
import ru.calbelia.birds_russia.repository.model.Spec;
import ru.calbelia.birds_russia.views.common.LangManagerImpl;
import ru.calbelia.birds_russia.views.home.HomeViewModel;

import timber.log.Timber;

public class SpecAdapter extends RecyclerView.Adapter<SpecAdapter.ViewHolder> implements Filterable {

    /**
     * Every spec of the current group. It also serves as the lock shared by setItems and
     * performFiltering.
     */
    private final List<Spec> list;
    /**
     * The specs the RecyclerView actually shows. It is a subset of list after a search, or all of
     * list otherwise.
     */
    private final List<Spec> listFiltered;
    private final List<Group> groups;
    private final String lang;
    private final Listener listener;
    private Group group;
    /**
     * Bumped under the list lock on every setItems. It is compared in publishResults to drop
     * filter results computed from earlier data.
     */
    private int generation;

    public interface Listener {
        void onClick(Spec spec, boolean isFavorite);
    }

    public SpecAdapter(Listener listener, String lang) {
        this.listener = listener;
        this.lang = lang;
        this.list = new ArrayList<>();
        this.listFiltered = new ArrayList<>();
        this.groups = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spec, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(this.listFiltered.get(position));
    }

    @Override
    public int getItemCount() {
        return this.listFiltered == null ? 0 : this.listFiltered.size();
    }

    /**
     * The clear and reload of list, groups and group happen under the lock, so a concurrent
     * performFiltering snapshot sees either the old data or the new, never a half-filled list. A
     * null container leaves everything empty.
     */
    public void setItems(HomeViewModel.Container container) {
        synchronized (this.list) {
            generation++;
            this.list.clear();
            this.listFiltered.clear();
            this.groups.clear();

            if (container != null) {
                this.groups.addAll(container.getList());
                this.group = container.getGroup();
                this.list.addAll(Group.getSpecs(this.group));
            }
        }

        // listFiltered is reset to the full list. Any active search text is not reapplied here, so
        // the owner must filter again to keep a search in effect.
        this.listFiltered.addAll(this.list);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(final CharSequence constraint) {
                final FilterResults results = new FilterResults();
                final List<Spec> listItems = new ArrayList<>();
                final List<Spec> source;
                synchronized (list) {
                    source = new ArrayList<>(list);
                    // count carries the data generation, so results built from older data are dropped.
                    results.count = generation;
                }
                try {
                    // A null constraint throws here. The catch then sets values to null, and
                    // publishResults ignores the result.
                    final String filterPattern = constraint.toString();
                    // With no specs loaded, values stays null so publishResults leaves
                    // listFiltered untouched.
                    if (source.isEmpty()) {
                        results.values = null;
                        return results;
                    } else if (!filterPattern.isEmpty() && !TextUtils.isEmpty(lang)) {
                        // Matching is a case-insensitive substring test tried in order: localized
                        // name, localized synonym, Latin name, Latin synonym. The else-if chain
                        // adds each spec at most once. For example, "gull" matches a name such as
                        // "Herring Gull". An empty pattern or empty language skips matching and
                        // returns every spec.
                        for (final Spec object : source) {
                            if (object == null) continue;
                            final String filterValue = filterPattern.toLowerCase();
                            if (object.getName(lang) != null && object.getName(lang).toLowerCase().contains(filterValue)) {
                                listItems.add(object);
                            } else if (object.getSynonym(lang) != null && object.getSynonym(lang).toLowerCase().contains(filterValue)) {
                                listItems.add(object);
                            } else if (object.getName("LAT") != null && object.getName("LAT").toLowerCase().contains(filterValue)) {
                                listItems.add(object);
                            } else if (object.getSynonym("LAT") != null && object.getSynonym("LAT").toLowerCase().contains(filterValue)) {
                                listItems.add(object);
                            }
                        }
                    } else {
                        listItems.addAll(source);
                    }
                    results.values = listItems;
                } catch (final Exception e) {
                    Timber.d(e);
                    results.values = null;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, final FilterResults results) {
                // A result is applied only if it carries values and was built from the current
                // generation. A search that finishes after a newer setItems is therefore
                // discarded.
                if (results == null || results.values == null || results.count != generation) return;
                final List<Spec> filteredList = new ArrayList<>();
                for (final Spec item : (List<Spec>) results.values)
                    filteredList.add(item);
                listFiltered.clear();
                listFiltered.addAll(filteredList);
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Non-static so that bind can read the adapter's groups, current group and language directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView itemImage;
        private final ImageView itemImageFavorite;
        private final ImageView itemImageFront;
        private final TextView itemText;
        private final TextView itemGroup;
        private final Listener listener;

        public ViewHolder(View itemView, Listener listener) {
            super(itemView);
            this.listener = listener;
            this.itemImage = itemView.findViewById(R.id.item_image);
            this.itemImageFavorite = itemView.findViewById(R.id.item_image_favorite);
            this.itemImageFront = itemView.findViewById(R.id.item_image_front);
            this.itemText = itemView.findViewById(R.id.item_text);
            this.itemGroup = itemView.findViewById(R.id.item_title);
        }

        private void bind(Spec spec) {
            if (spec == null) return;
            try {
                // Builds the same zero-padded path format as the group list, using the spec number
                // as the file. For example, group 3 with spec 7 gives "003/images/007.jpg".
                final String url = String.format(Locale.ENGLISH, "%03d/images/%03d.jpg", spec.getGroup(), spec.getSpec());
                setImage(itemImage, url);
                setText(itemGroup, Group.getTitle(fromSpec(spec), lang));
                // If the name is empty in the adapter's language, it falls back to the device's
                // default language. setText then turns a still-empty name into "".
                String name = Spec.getName(spec, lang);
                if (TextUtils.isEmpty(name)) {
                    name = Spec.getName(spec, LangManagerImpl.defaultSystemLanguage());
                }
                setText(itemText, name);
                itemImageFront.setOnClickListener(v -> {
                    if (listener == null) return;
                    listener.onClick(spec, false);
                });
                // Rows in other groups hide the heart with INVISIBLE, which keeps its space in the
                // layout. setImage(boolean) makes it VISIBLE again when a recycled row is rebound
                // in the favorites group.
                if (isFavorite()) {
                    setImage(itemImageFavorite, spec.getFavorite());
                    itemImageFavorite.setOnClickListener(v -> {
                        if (listener == null) return;
                        listener.onClick(spec, true);
                    });
                } else {
                    itemImageFavorite.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                Timber.d(e);
            }
        }

        /**
         * Linear search over all loaded groups for the one whose number equals the spec's group.
         * Returns null when none matches, and that null is passed on to Group.getTitle.
         */
        private Group fromSpec(Spec spec) {
            final int group = spec.getGroup();
            if (groups == null) return null;
            for (Group value : groups)
                if (value.getGroup() == group)
                    return value;
            return null;
        }

        // The favorite toggle is shown only inside group 17
        private boolean isFavorite() {
            if (group == null) return false;
            return SpecAdapter.this.group.getGroup() == 17;
        }

        private void setText(TextView view, String text) {
            if (view == null) return;
            view.setText(TextUtils.isEmpty(text) ? "" : text);
        }

        /**
         * Picks the filled or outline heart drawable from the spec's favorite flag.
         */
        private void setImage(ImageView imageView, boolean favorite) {
            if (imageView == null) return;
            imageView.setImageResource(favorite ? R.drawable.ic_favorite : R.drawable.ic_favorite_outline);
            imageView.setVisibility(View.VISIBLE);
        }

        private void setImage(ImageView imageView, String imageData) {
            GlideUrl.with(imageView, imageData);
        }
    }
}
