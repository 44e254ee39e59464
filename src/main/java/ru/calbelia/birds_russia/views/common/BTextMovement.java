/*
 * Turns HTML strings into displayable text and handles touches on its links. toCharSequence parses
 * through Utils.fromHtml and removes one of two trailing line breaks. onTouchEvent selects a
 * link's range on press and hands the link's URL to the stored BTextListener on release, returning
 * true without passing the release to LinkMovementMethod. Touches that miss every link clear the
 * selection and go to LinkMovementMethod.
 */
package ru.calbelia.birds_russia.views.common;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import timber.log.Timber;

public class BTextMovement extends LinkMovementMethod {

    private BTextListener listener;

    public BTextMovement(BTextListener listener) {
        this.listener = listener;
    }

    private static BTextMovement sInstance;

    /**
     * Only text ending in two newlines is shortened, by one character. For example "a\n\n" becomes
     * "a\n", while "a\n", a one-character string and null come back unchanged.
     */
    private static CharSequence trimDoubleLF(CharSequence s) {
        if (s == null || s.length() < 2 || s.charAt(s.length() - 1) != '\n' || s.charAt(s.length() - 2) != '\n') {
            return s;
        }
        return s.subSequence(0, s.length() - 1);
    }

    public static CharSequence toCharSequence(String desc) {
        try {
            CharSequence charSequence = Utils.fromHtml(desc);
            charSequence = trimDoubleLF(charSequence);
            // A null or empty parse result becomes "". Any exception while parsing is logged and
            // also yields "", so this method never returns null.
            if (TextUtils.isEmpty(charSequence)) return "";
            return charSequence;
        } catch (Exception e) {
            Timber.d(e);
            return "";
        }
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Maps the touch point into content coordinates: subtract the padding, then add the
            // scroll. The layout can then turn the point into a line and a character offset.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // The zero-width range at off finds every clickable span that covers that character.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                ClickableSpan span = link[0];
                if (action == MotionEvent.ACTION_UP) {
                    if (listener != null && span != null) {
                        // The span is cast to URLSpan, so clickable spans here are expected to be
                        // URLSpans. Only the URL string reaches the listener.
                        listener.onClick(((URLSpan) span).getURL());
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    // On press the link's whole range is selected, so it stays highlighted until
                    // release or until a touch elsewhere clears it.
                    Selection.setSelection(buffer, buffer.getSpanStart(span), buffer.getSpanEnd(span));
                }
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    public BTextListener getListener() {
        return listener;
    }

}
