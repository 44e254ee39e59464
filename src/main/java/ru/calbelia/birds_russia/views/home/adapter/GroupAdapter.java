/*
 * Shows bird groups as a RecyclerView list, each row with an image and a localized name, and tells
 * a listener which group was tapped. The owner passes in a click listener and a language code
 * once, then calls setItems whenever the data changes. onBindViewHolder hands each Group to its
 * ViewHolder, which builds the image path, sets the text and attaches the tap handler.
 */
package ru.calbelia.birds_russia.views.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.network.GlideUrl;
import ru.calbelia.birds_russia.repository.model.Group;

import timber.log.Timber;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> {

    /**
     * The adapter owns this list and creates it once, so it is never null. setItems refills it in
     * place rather than swapping in the caller's list.
     */
    private final List<Group> list;
    private final String lang;
    private final Listener listener;

    public interface Listener {
        void onClick(int group);
    }

    public GroupAdapter(Listener listener, String lang) {
        this.listener = listener;
        this.lang = lang;
        this.list = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group, parent, false);
        return new ViewHolder(view, lang, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(this.list.get(position));
    }

    @Override
    public int getItemCount() {
        return this.list == null ? 0 : this.list.size();
    }

    /**
     * Copies the given groups into the adapter's own list, so later changes to the caller's list
     * are not seen. A null argument leaves the adapter empty, and notifyDataSetChanged redraws
     * every row.
     */
    public void setItems(List<Group> list) {
        this.list.clear();
        if (list != null) this.list.addAll(list);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView itemImage;
        private final TextView itemText;
        private final Listener listener;
        private final String language;

        public ViewHolder(View itemView, String language, Listener listener) {
            super(itemView);
            this.language = language;
            this.listener = listener;
            this.itemImage = itemView.findViewById(R.id.item_image);
            this.itemText = itemView.findViewById(R.id.item_text);
        }

        private void bind(Group group) {
            if (group == null) return;
            try {
                // Both numbers are zero-padded to three digits, so group 5 with file 12 gives
                // "005/images/012.jpg". Locale.ENGLISH keeps the digits ASCII whatever the device
                // locale is.
                final String url = String.format(
                        Locale.ENGLISH,
                        "%03d/images/%03d.jpg",
                        group.getGroup(),
                        group.getFile()
                );
                setImage(itemImage, url);
                setText(itemText, group.getName(language));

                // The click goes on the item_image_front view and reports only the group number.
                // Each bind replaces the previous handler, so a recycled row never reports a stale
                // group.
                itemView.findViewById(R.id.item_image_front).setOnClickListener(v -> {
                    if (listener == null) return;
                    listener.onClick(group.getGroup());
                });
            } catch (Exception e) {
                Timber.d(e);
            }
        }

        private void setText(TextView view, String text) {
            if (view == null) return;
            view.setText(text);
        }

        private void setImage(ImageView imageView, String imageData) {
            GlideUrl.with(imageView, imageData);
        }
    }
}
