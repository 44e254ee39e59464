/*
 * Shows a list of SpecViewModel containers as image pages in a RecyclerView. setItems replaces the
 * backing list and rebinds everything. Each bind hands the container's message to GlideUrl as an
 * image path, with isPaid as the preview flag. It then passes the PhotoView to the shared view
 * model's registerFlingListener so gestures on the image reach it.
 */
package ru.calbelia.birds_russia.views.spec.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.network.GlideUrl;
import ru.calbelia.birds_russia.views.spec.SpecViewModel;

import timber.log.Timber;

public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHolder> {

    private final SpecViewModel viewModel;
    /**
     * Owned by the adapter; setItems copies into it rather than keeping the caller's list, so
     * later edits to that list do not change what is shown.
     */
    private final List<SpecViewModel.Container> list;

    public DetailAdapter(SpecViewModel viewModel) {
        this.viewModel = viewModel;
        list = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Null clears the list, so getItemCount becomes 0; notifyDataSetChanged then rebinds every
     * visible holder.
     */
    public void setItems(@Nullable List<SpecViewModel.Container> list) {
        this.list.clear();
        if (list != null ) this.list.addAll(list);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final PhotoView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_image);
        }

        public void bind(SpecViewModel.Container model) {

            // A null container leaves the holder as it was, including any image from its previous
            // position.
            if (model == null) return;

            // Any failure while loading or registering is logged at debug level and swallowed, so
            // binding of other rows goes on.
            try {
                loadImage(image, model.getMessage(), model.isPaid());
                viewModel.registerFlingListener(image);
            }catch (Exception e){
                Timber.d(e);
            }

        }

        private void loadImage(final ImageView view, final String path, final boolean showPreview) {
            // With an empty path the view is cleared, so a recycled holder does not keep the
            // image it showed before.
            if (view == null) return;
            if (TextUtils.isEmpty(path)) {
                view.setImageDrawable(null);
                return;
            }
            GlideUrl.with(view, path, false, showPreview);
        }

    }

    public interface Listener {
        void onClick(String model, boolean showDialog);
    }

}
