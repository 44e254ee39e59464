/*
 * Static builders that inflate row views for a LinearLayout parent: rows for a Spec or an
 * attribute option, a collapsible attribute header, and a bare result row. Each builder inflates
 * from the parent's context without attaching and sets layout weight 1. The labelled rows also
 * pick a background drawable from the row's position, show a selected marker, an unselected marker
 * or an arrow, fill the label from HTML in the requested language and set the click listener.
 * Missing input or any exception gives null, with the exception logged, and callers add the
 * returned view themselves.
 */
package ru.calbelia.birds_russia.views.common;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.repository.model.Attr;
import ru.calbelia.birds_russia.repository.model.AttrKey;
import ru.calbelia.birds_russia.repository.model.Spec;

import timber.log.Timber;

public class ButtonProducer {

    /**
     * Parses the text with Utils.fromHtml and shows a null result as empty. The gravity becomes
     * start and vertical centre when alignToStart is true, otherwise full centre.
     */
    private static void setText(TextView txtView, String text, boolean alignToStart) {
        if (txtView == null) return;
        CharSequence charSequence = Utils.fromHtml(text);
        if (charSequence == null) {
            charSequence = "";
        }
        txtView.setText(charSequence);
        if (alignToStart) {
            txtView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            txtView.setGravity(Gravity.CENTER);
        }
    }

    private static void setText(TextView txtView, String text) {
        setText(txtView, text, false); // align to the center by default
    }

    /**
     * Bare result row: the image is forced visible and the bottom margin is removed, but no text,
     * background or listener is set.
     */
    public static View getElement(LinearLayout parent) {
        if (parent == null) return null;
        try {
            Context context = parent.getContext();
            if (context == null) return null;
            View btn_view = LayoutInflater.from(context)
                    .inflate(R.layout.item_element_result, parent, false);
            // Inflating against a LinearLayout parent produces LinearLayout.LayoutParams for the
            // row, which is what makes this cast hold.
            LinearLayout.LayoutParams lp = ((LinearLayout.LayoutParams) btn_view.getLayoutParams());
            lp.weight = 1;
            lp.bottomMargin = 0;// margin between 2 buttons
            ImageView btn_ic = btn_view.findViewById(R.id.item_image);
            btn_ic.setVisibility(View.VISIBLE);
            return btn_view;
        } catch (Exception e) {
            Timber.d(e);
            return null;
        }
    }

    public static View getElement(LinearLayout parent, Spec spec, int text_color, String language, View.OnClickListener clickListener) {
        if (parent == null || spec == null) return null;
        try {
            Context context = parent.getContext();
            if (context == null) return null;

            View btn_view = LayoutInflater.from(context)
                    .inflate(R.layout.item_element_result, parent, false);
            // Tagged with the same string as the option rows and the Spec list rows, so a lookup
            // by tag treats all of them alike.
            btn_view.setTag("R.id.item_element_multi");
            LinearLayout.LayoutParams lp = ((LinearLayout.LayoutParams) btn_view.getLayoutParams());
            lp.weight = 1;// item will occupy the whole parent space (1/1)
            btn_view.setBackgroundResource(R.drawable.bg_btn_white_w_ripple);

            TextView txtView = btn_view.findViewById(R.id.item_text);
            setText(txtView, spec.getName(language), true);// align to start
            txtView.setVisibility(View.VISIBLE);
            // A text_color of 0 keeps the colour from the layout. Any other value is applied as a
            // colour int.
            if (text_color != 0) {
                txtView.setTextColor(text_color);
            }
            btn_view.setOnClickListener(clickListener);
            return btn_view;
        } catch (Exception e) {
            Timber.d(e);
            return null;
        }
    }

    /**
     * Option row for one AttrKey of attr, where pos is its index among that attribute's options.
     */
    public static View getElement(LinearLayout parent, Attr attr, AttrKey attr_key, int pos, String language, View.OnClickListener clickListener) {
        // attr is not checked here. If it is null, the first access below throws, and the catch
        // returns null.
        if (parent == null || attr_key == null) return null;
        try {
            Context context = parent.getContext();
            if (context == null) return null;

            View btn_view = LayoutInflater.from(context)
                    .inflate(R.layout.item_element_multi, parent, false);
            btn_view.setTag("R.id.item_element_multi");
            LinearLayout.LayoutParams lp = ((LinearLayout.LayoutParams) btn_view.getLayoutParams());
            lp.weight = 1;// item will occupy the whole parent space (1/1)

            // The last option (pos at or beyond count - 1) gets bg_btn_white_bi_ripple and earlier
            // ones get bg_btn_white_si_ripple. For example, with a count of 3, pos 2 takes the
            // first and pos 0 and 1 take the second.
            if (pos >= attr.getCount() - 1) {
                btn_view.setBackgroundResource(R.drawable.bg_btn_white_bi_ripple);
            } else {
                btn_view.setBackgroundResource(R.drawable.bg_btn_white_si_ripple);
            }

            ImageView btn_ic = btn_view.findViewById(R.id.item_image);
            // The selected marker shows only when attr.getSelected() and attr_key.getValue()
            // compare equal under ==. Every other option shows the plain marker.
            if (attr.getSelected() != attr_key.getValue()) {
                btn_ic.setImageResource(R.drawable.ic_round_512);
            } else {
                btn_ic.setImageResource(R.drawable.ic_round_512_selected);
            }

            TextView txtView = btn_view.findViewById(R.id.item_text);
            setText(txtView, attr_key.getName(language), true);// align to start
            btn_view.setOnClickListener(clickListener);
            return btn_view;
        } catch (Exception e) {
            Timber.d(e);
            return null;
        }
    }

    /**
     * Header row for an attribute. A closed attribute shows a down arrow with
     * bg_btn_white_wi_ripple, and an opened one shows an up arrow with the background the first
     * Spec row uses. The label is fully centred.
     */
    public static View getHeader(LinearLayout parent, Attr attr, AttrKey attr_key, String language, View.OnClickListener clickListener) {
        if (parent == null || attr_key == null) return null;
        try {
            Context context = parent.getContext();
            if (context == null) return null;

            // The cast relies on the root of item_element_single being a FrameLayout. Any other
            // root throws, which is caught and gives null.
            FrameLayout btn_view = (FrameLayout) LayoutInflater.from(context)
                    .inflate(R.layout.item_element_single, parent, false);
            btn_view.setTag("R.id.item_element_single");
            LinearLayout.LayoutParams lp = ((LinearLayout.LayoutParams) btn_view.getLayoutParams());
            lp.weight = 1;// item will occupy the whole parent space (1/1)

            ImageView btn_ic = btn_view.findViewById(R.id.item_image);
            if (!attr.isOpened()) {
                btn_view.setBackgroundResource(R.drawable.bg_btn_white_wi_ripple);
                btn_ic.setImageResource(R.drawable.ic_arrow_down_512);
            } else {
                btn_view.setBackgroundResource(R.drawable.bg_btn_white_ti_ripple);
                btn_ic.setImageResource(R.drawable.ic_arrow_up_512);
            }

            TextView txtView = btn_view.findViewById(R.id.item_text);
            setText(txtView, attr_key.getName(language));
            btn_view.setOnClickListener(clickListener);
            return btn_view;
        } catch (Exception e) {
            Timber.d(e);
            return null;
        }
    }

    /**
     * Row for the Spec at pos. A null or empty list, a pos outside 0 to size - 1, or a null entry
     * returns null before anything is inflated.
     */
    public static View getElement(LinearLayout parent, List<Spec> specs, int pos, String language, View.OnClickListener clickListener) {
        try {
            if (parent == null
                    || specs == null
                    || specs.isEmpty()
                    || pos < 0
                    || pos >= specs.size()) return null;

            Context context = parent.getContext();
            Spec spec = specs.get(pos);
            if (context == null || spec == null) return null;

            View btn_view = LayoutInflater.from(context)
                    .inflate(R.layout.item_element_single, parent, false);
            btn_view.setTag("R.id.item_element_multi");
            LinearLayout.LayoutParams lp = ((LinearLayout.LayoutParams) btn_view.getLayoutParams());
            lp.weight = 1;// item will occupy the whole parent space (1/1)

            // The first row is checked first, so a list with one Spec uses bg_btn_white_ti_ripple.
            // With 3 Specs, pos 0 gets ti, pos 2 gets bi and pos 1 gets si.
            if (pos == 0) {
                btn_view.setBackgroundResource(R.drawable.bg_btn_white_ti_ripple);
            } else if (pos >= specs.size() - 1) {
                btn_view.setBackgroundResource(R.drawable.bg_btn_white_bi_ripple);
            } else {
                btn_view.setBackgroundResource(R.drawable.bg_btn_white_si_ripple);
            }

            ImageView btn_ic = btn_view.findViewById(R.id.item_image);
            // The marker follows the Spec's own selected flag, not any selection held by the list.
            if (!spec.isSelected()) {
                btn_ic.setImageResource(R.drawable.ic_round_512);
            } else {
                btn_ic.setImageResource(R.drawable.ic_round_512_selected);
            }

            TextView txtView = btn_view.findViewById(R.id.item_text);
            setText(txtView, spec.getName(language), true);// align to start
            btn_view.setOnClickListener(clickListener);
            return btn_view;
        } catch (Exception e) {
            Timber.d(e);
            return null;
        }
    }

}
