/*
 * Shows a list of Attr items in a RecyclerView, each row made of an HTML-formatted title and a
 * LinearLayout that is rebuilt on every bind. setItems replaces the backing list and rebinds every
 * row, and onBindViewHolder hands each in-range Attr to ViewHolder.bind. bind sets the title, then
 * asks ButtonProducer for a header button and, only while the Attr is opened, one element button
 * per key. A header click flips the Attr's opened flag, and an element click stores that key's
 * value as selected. Both change the shared Attr object and then report it with the clicked view's
 * tag to the Listener, and the adapter calls no notify method itself.
 */
package ru.calbelia.birds_russia.views.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.repository.model.Attr;
import ru.calbelia.birds_russia.repository.model.AttrKey;
import ru.calbelia.birds_russia.views.common.ButtonProducer;
import ru.calbelia.birds_russia.views.common.Utils;

import timber.log.Timber;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    /**
     * Callback for header and element clicks. It receives the Attr after its opened or selected
     * state has already been changed, plus the String tag of the clicked view.
     */
    public interface Listener {
        void onClick(Attr attr, String value);
    }

    /**
     * Owned by the adapter and changed only by setItems, which copies the references from the
     * given list into it.
     */
    private final List<Attr> list;

    private final Listener listener;
    /**
     * Language code passed to Attr.getName and ButtonProducer so titles and buttons use localized
     * text.
     */
    private final String lang;

    public SearchAdapter(Listener listener, String lang) {
        this.listener = listener;
        this.lang = lang;
        this.list = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = R.layout.item_cont;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions outside the list are ignored, so such a holder keeps whatever content it had
        // before.
        if (0 <= position && position < list.size()) {
            holder.bind(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final LinearLayout linear;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.item_title);
            linear = itemView.findViewById(R.id.item_linear);
        }

        private void bind(Attr attr) {
            if (attr == null) return;

            // Any exception during binding is logged at debug level and swallowed, so a row that
            // fails part way can show partly updated content.
            try {
                int position = getAdapterPosition();

                String titleValue = attr.getName(lang);
                setText(title, titleValue);
                setLinear(attr);
            } catch (Exception e) {
                Timber.d(e);
            }
        }

        private void setText(TextView textView, String value) {
            if (textView == null) return;
            // A null result from Utils.fromHtml becomes an empty string, so the TextView always
            // receives non-null text.
            CharSequence text = Utils.fromHtml(value);
            textView.setText(text == null ? "" : text);
        }

        /**
         * Treats selected as an index and falls back to the first key when it is out of range. For
         * three keys, selected 2 gives index 2, while 5 or -1 gives index 0. A null or empty list
         * gives null.
         */
        private AttrKey getSelected(List<AttrKey> keys, int selected) {
            if (keys == null || keys.isEmpty()) return null;
            int index = (selected >= 0 && selected < keys.size()) ? selected : 0;
            return keys.get(index);
        }

        private void setLinear(Attr attr) {
            // Holders are recycled, so old children must be removed first; otherwise a reused row
            // would append new buttons after those of its previous Attr.
            if (linear.getChildCount() != 0) linear.removeAllViews();
            if (attr == null) return;

            List<AttrKey> keys = attr.getKeys();

            // The header shows the currently selected key, and its click handler toggles whether
            // the key list is expanded.
            View head = ButtonProducer.getHeader(linear,
                    attr,
                    getSelected(keys, attr.getSelected()),
                    lang,
                    view -> {
                        if (listener != null && view != null) {
                            // The flag is flipped before the listener runs, so the listener
                            // already sees the new opened state.
                            boolean opened = !attr.isOpened();
                            attr.setOpened(opened);
                            listener.onClick(attr, (String) view.getTag());
                        }
                    });
            // Without a header the row stays empty and no key elements are added either.
            if (head == null) return;
            linear.addView(head);

            // A closed Attr shows only its header.
            if (!attr.isOpened()) return;

            for (int i = 0; i < keys.size(); ++i) {
                AttrKey key = keys.get(i);
                if (key == null) continue;

                // Each element receives its index i in keys as well as the key itself.
                View element = ButtonProducer.getElement(linear,
                        attr,
                        key,
                        i,
                        lang,
                        view -> {
                            if (listener != null && view != null) {
                                // The clicked key's value is stored on the Attr before the
                                // listener is told about the click.
                                attr.setSelected(key.getValue());
                                listener.onClick(attr, (String) view.getTag());
                            }
                        });
                if (element != null) linear.addView(element);
            }
        }
    }

    /**
     * A null argument just empties the list. notifyDataSetChanged then rebinds every visible row.
     */
    public void setItems(List<Attr> newItems) {
        list.clear();
        if (newItems != null) list.addAll(newItems);
        notifyDataSetChanged();
    }
}
