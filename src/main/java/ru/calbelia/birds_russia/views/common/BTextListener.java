/*
 * Callback that receives the URL of a link tapped in rendered text.
 */
package ru.calbelia.birds_russia.views.common;

public interface BTextListener {
    void onClick(String url);
}
