/*
 * Lists the pay rows in a RecyclerView. setItems copies a Container's rows and translation map
 * into the adapter's own collections and redraws everything. Each row's type selects a layout,
 * header for 0 and item otherwise, and ViewHolder.bind fills it. An item row loads an image from a
 * path built from its group and file numbers, shows the group name and a count line, and is dimmed
 * when the prefs mark the group as paid. Tapping the front image sends the group id, the row type
 * and a redraw action to the Listener.
 */
package ru.calbelia.birds_russia.views.pay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.network.GlideUrl;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.model.Group;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.common.Utils;
import ru.calbelia.birds_russia.views.pay.PayViewModel;

import timber.log.Timber;

public class PayAdapter extends RecyclerView.Adapter<PayAdapter.ViewHolder> {
    private final List<PayViewModel.ContainerGroup> list;
    private final Map<String, Map<String, String>> translateMap;
    private final PrefRepository prefs;
    private final Listener listener;

    public PayAdapter(PrefRepository prefs, Listener listener) {
        this.prefs = prefs;
        this.listener = listener;
        this.list = new ArrayList<>();
        this.translateMap = new HashMap<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 0, including the -1 that getItemViewType returns for bad positions,
        // gets the item layout.
        int layoutId = viewType == 0 ? R.layout.item_pay_header : R.layout.item_pay;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Out-of-range positions leave the holder unbound rather than throwing.
        if (position < 0 || position >= list.size()) {
            return;
        }
        PayViewModel.ContainerGroup item = list.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < 0 || position >= list.size()) {
            return -1;
        }
        PayViewModel.ContainerGroup item = list.get(position);
        if (item == null) {
            return -1;
        }
        return  item.getType();
    }

    public void setItems(PayViewModel.Container container) {
        // Both collections are emptied first, so a null container or null parts leave an empty
        // list.
        list.clear();
        translateMap.clear();
        if (container == null) {
            notifyDataSetChanged();
            return;
        }
        List<PayViewModel.ContainerGroup> groups = container.getGroups();
        Map<String, Map<String, String>> translateMap = container.getTranslateMap();
        if (groups != null) {
            // Copying the elements keeps the adapter unaffected by later changes to the
            // container's own list.
            list.addAll(groups);
        }
        if (translateMap != null) {
            this.translateMap.putAll(translateMap);
        }
        notifyDataSetChanged();
    }

    public interface Listener {
        void onClick(int group, int type, Utils.Action action);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final int viewType;
        private final ImageView itemImage;
        private final ImageView itemImageFront;
        private final TextView itemGroup;
        private final TextView itemSpec;

        public ViewHolder(@NonNull View view, int viewType) {
            super(view);
            this.viewType = viewType;
            this.itemImage = view.findViewById(R.id.item_image);
            this.itemImageFront = view.findViewById(R.id.item_image_front);
            this.itemGroup = view.findViewById(R.id.item_group);
            this.itemSpec = view.findViewById(R.id.item_spec);
        }

        private void bind(PayViewModel.ContainerGroup containerItem) {
            try {
                if (containerItem == null) {
                    return;
                }
                if (prefs == null) {
                    return;
                }
                Group item = containerItem.getGroup();
                int type = containerItem.getType();
                // The switch uses the holder's viewType, fixed when it was created, not the row's
                // type; types 1 and 2 bind the same way, and any other value binds nothing.
                switch (viewType) {
                    case 0: {
                        setText(itemGroup, containerItem.getTitle());
                        break;
                    }
                    case 1:
                    case 2:
                        if (item == null) {
                            return;
                        }
                        // Group 5 with file 12 gives "005/images/012.jpg"; Locale.ENGLISH keeps
                        // the digits ASCII whatever the device locale.
                        String imagePath = String.format(Locale.ENGLISH,"%03d/images/%03d.jpg", item.getGroup(), item.getFile());
                        setImage(itemImage, imagePath);
                        setText(itemGroup, Group.getName(item, prefs));
                        // The "SPECS" template is looked up in the adapter's copy of the
                        // translations, and Utils.textPay combines it with the group's count.
                        String spec = CardHolder.getTranslate(translateMap, prefs, "SPECS");
                        setText(itemSpec, Utils.textPay(spec, item.getCount()));
                        // Purchased groups are shown dimmed
                        if (prefs.getPaymentAccess(item.getGroup())) {
                            itemView.setAlpha(0.7f);
                        } else {
                            itemView.setAlpha(1f);
                        }
                        // A new click listener is set on every bind and replaces the previous one,
                        // so a recycled holder never fires for an earlier row.
                        setOnClickListener(itemImageFront, view -> {
                            if (listener == null) {
                                return;
                            }
                            // The action passed on redraws every row, which is how the dimming is
                            // refreshed after a payment completes.
                            listener.onClick(item.getGroup(), type, () -> notifyDataSetChanged());
                        });
                        break;
                }
            } catch (Exception e) {
                // An exception during binding is logged, and the row may be left partly filled.
                Timber.d(e);
            }
        }

        /**
         * A null listener removes the ripple background; a real one installs both the listener and
         * the ripple.
         */
        private void setOnClickListener(View view, View.OnClickListener listener) {
            if (view == null) {
                return;
            }
            if (listener == null) {
                view.setBackground(null);
            } else {
                view.setOnClickListener(listener);
                view.setBackgroundResource(R.drawable.bg_image_ripple);
            }
        }

        private void setText(TextView textView, String text) {
            if (textView == null) {
                return;
            }
            textView.setText(text);
        }

        private void setImage(ImageView view, String imagePath) {
            // Loading and caching are handled by GlideUrl.with using the relative path.
            GlideUrl.with(view, imagePath);
        }
    }
}
