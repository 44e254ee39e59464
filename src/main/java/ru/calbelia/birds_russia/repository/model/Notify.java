/*
 * Plain holder for one notice. The fields marked @Expose take their JSON names from
 * @SerializedName. bitmap, open and dismiss carry no such marks and are only set through their
 * setters. getUri is static, so a link string can be turned into a Uri without a Notify instance.
 */
package ru.calbelia.birds_russia.repository.model;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A notice from the notification server, mapped from NotifyNet. The picture, once loaded, and the
 * translated titles of the OPEN and DISMISS actions are attached before it is posted; they are
 * never stored.
 */
public class Notify {

    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("repeat")
    private int repeat;

    @Expose
    @SerializedName("period")
    private long period;

    @Expose
    @SerializedName("valid")
    private Date valid;

    @Expose
    @SerializedName("timestamp")
    private Date timestamp;

    private Bitmap bitmap;

    /**
     * Titles for the two actions, each null until set; like bitmap they carry no JSON marks.
     */
    private String open;

    private String dismiss;

    public Notify() {}

    /**
     * The link as a Uri to view, or null when there is no link.
     */
    public static Uri getUri(String link) {
        // TextUtils.isEmpty is true for both null and "", so either gives null here instead of a
        // Uri built from an empty string.
        if (TextUtils.isEmpty(link))
            return null;
        // Uri.parse does not validate its input, so a malformed link still yields a Uri rather
        // than an exception.
        return Uri.parse(link);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    public void setValid(Date valid) {
        this.valid = valid;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getDismiss() {
        return dismiss;
    }

    public void setDismiss(String dismiss) {
        this.dismiss = dismiss;
    }
}
