/*
 * Turns a list of setting groups into one flat row list for a RecyclerView. Each edited group
 * gives a header row, followed by one row for each of its edited settings; a setting row is either
 * a plain row showing the selected entry's name or a switch row. setItems rebuilds the private
 * Container list, getItemViewType reads each Container's type, onCreateViewHolder picks a layout
 * from that type, and ViewHolder.bind fills the row. bind uses PrefRepository to find the selected
 * entry and uses the adapter's language for every name. Taps on plain rows, and on the front image
 * of switch rows, reach the Listener together with their Setting.
 */
package ru.calbelia.birds_russia.views.settings.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;
import java.util.List;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.model.Setting;
import ru.calbelia.birds_russia.repository.model.SettingEntry;
import ru.calbelia.birds_russia.repository.model.SettingGroup;

import timber.log.Timber;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.ViewHolder> {
    /**
     * Read only in bind to find each setting's selected entry, so the summary and switch state
     * reflect the stored preferences at the moment a row is bound.
     */
    private final PrefRepository prefs;
    /**
     * Language key passed to every getName call for groups, settings and entries.
     */
    private final String lang;
    private final Listener listener;
    /**
     * Flattened rows; rebuilt only by setItems and read by position in the other overrides.
     */
    private final List<Container> list;

    public SettingAdapter(@NonNull PrefRepository prefs, String lang, Listener listener) {
        super();
        this.prefs = prefs;
        this.lang = lang;
        this.listener = listener;
        list = new ArrayList<>();
    }

    @NonNull
    @Override
    public SettingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type codes: 0 gives the header layout and 2 the switch layout; 1 and the fallback 3
        // both use the plain item_settings layout.
        int layoutResId = R.layout.item_settings;
        if (viewType == 0) {
            layoutResId = R.layout.item_settings_category;
        } else if (viewType == 2) {
            layoutResId = R.layout.item_settings_switch;
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        // The type is kept in the holder so bind fills the layout this holder was inflated with; a
        // holder of type 3 matches no case in bind and stays unfilled.
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingAdapter.ViewHolder holder, int position) {
        // Positions outside the list are ignored, leaving the holder as it was.
        if (position >= 0 && position < list.size()) {
            holder.bind(list.get(position));
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position >= 0 && position < list.size()) {
            Container container = list.get(position);
            // setItems only ever adds newly created containers, so type 3 in practice comes from
            // an out-of-range position.
            if (container == null) {
                return 3;
            } else {
                return container.viewType;
            }
        }

        return 3;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Clears first, so null input empties the list. Example: group A is edited with two edited
     * settings, one of type "switch", and group B is not edited; the result is [header A, plain
     * row, switch row], 3 rows, and B is skipped with all of its settings.
     */
    public void setItems(List<SettingGroup> groupList) {
        list.clear();

        if (groupList != null) {
            List<Container> containerList = new ArrayList<>();
            int viewType;
            Container container;

            for (SettingGroup group : groupList) {
                if (!group.isEdited()) continue;
                containerList.add(new Container(group, null, 0));

                for (Setting setting : group.getSettings()) {
                    // Settings that are null, not edited or without entries get no row; a group
                    // whose settings are all skipped still shows its header.
                    if (setting != null && setting.isEdited() && setting.getEntries() != null) {
                        viewType = 1;
                        if ("switch".equals(setting.getType())) {
                            viewType = 2;
                        }
                        container = new Container(group, setting, viewType);
                        containerList.add(container);
                    }
                }
            }
            list.addAll(containerList);
        }

        // The whole list is replaced, so every visible row is rebound.
        notifyDataSetChanged();
    }

    /**
     * Receives the Setting of a tapped plain row, or of a switch row after the new checked state
     * has been written into it.
     */
    public interface Listener {
        void onClick(Setting setting);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final int viewType;
        private final TextView text;
        private final TextView summary;
        private final View divider;
        private final SwitchMaterial switchMaterial;
        private final ImageView imageFront;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            this.text = itemView.findViewById(R.id.item_text);
            this.summary = itemView.findViewById(R.id.item_summary);
            this.divider = itemView.findViewById(R.id.item_divider);
            this.switchMaterial = itemView.findViewById(R.id.item_switch);
            this.imageFront = itemView.findViewById(R.id.item_image_front);
        }

        private void bind(final Container container) {
            try {
                // Adapter position is read only so the header at row 0 can hide its divider.
                int position = getAdapterPosition();
                if (container == null) return;

                switch (viewType) {
                    // тип экрана: заголовок категории (имя категории)
                    case 0:
                        if (container.group == null) return;
                        setText(text, container.group.getName(lang));
                        // показать/скрыть полосу
                        if (position == 0) {
                            divider.setVisibility(View.GONE);
                        } else {
                            divider.setVisibility(View.VISIBLE);
                        }
                        // Header rows do not react to taps.
                        itemView.setOnClickListener(null);
                        break;
                    // тип экрана: настройка
                    case 1:
                        if (container.setting == null) return;

                        setText(text, container.setting.getName(lang));

                        // Summary shows the selected entry's name in the adapter's language, or
                        // stays empty when no entry is selected.
                        SettingEntry entry = container.setting.getSelected(prefs);
                        setText(summary, entry != null ? entry.getName(lang) : "");
                        itemView.setOnClickListener(v -> {
                            if (listener == null) return;
                            listener.onClick(container.setting);
                        });
                        break;
                    // тип экрана: настройка в виде свитча
                    case 2:
                        if (container.setting == null) return;

                        setText(text, container.setting.getName(lang));

                        boolean checked = false;
                        entry = container.setting.getSelected(prefs);
                        // On only when the selected entry's value is exactly "1"; no entry or any
                        // other value leaves the switch off.
                        if (entry != null && "1".equals(entry.getValue())) checked = true;
                        switchMaterial.setChecked(checked);

                        // The tap target is the front image, not the switch. It flips the visible
                        // switch, stores the new state in the Setting, then notifies the listener.
                        // With no listener set, the tap does nothing, not even the flip.
                        imageFront.setOnClickListener(v -> {
                            if (listener == null) return;
                            boolean checkedSwitch = !switchMaterial.isChecked();
                            switchMaterial.setChecked(checkedSwitch);
                            container.setting.setChecked(checkedSwitch);
                            listener.onClick(container.setting);
                        });
                        break;
                }

            } catch (Exception e) {
                // Any failure while binding is logged at debug level, and the row keeps whatever
                // it showed before.
                Timber.d(e);
            }
        }

        /**
         * Layouts without a given view, such as the header without a summary, are skipped; a null
         * message shows as empty text.
         */
        private void setText(TextView textView, String msg) {
            if (textView == null) return;
            textView.setText(msg == null ? "" : msg);
        }
    }

    /**
     * One row: group is always set, setting is null for headers, and viewType is 0 for a header, 1
     * for a plain row and 2 for a switch row.
     */
    private static class Container {
        private final SettingGroup group;
        private final Setting setting;
        private final int viewType;

        public Container(SettingGroup group, Setting setting, int viewType) {
            this.group = group;
            this.setting = setting;
            this.viewType = viewType;
        }
    }
}
