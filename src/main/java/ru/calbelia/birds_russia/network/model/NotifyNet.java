package ru.calbelia.birds_russia.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A notice as the notification server sends it, filled by Retrofit's Gson converter. Dates arrive
 * as epoch milliseconds, which the Date adapter of RetrofitModule.provideGson turns into Date.
 * Example: {"id":3,"title":"…","message":"…","image":"","link":"https://…","repeat":0,
 * "period":0,"valid":1767225600000,"timestamp":1734393600000}
 */
public class NotifyNet {

    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * URL of a picture shown in the expanded notification; empty for none.
     */
    @Expose
    @SerializedName("image")
    private String image;

    /**
     * URL the OPEN action and a tap on the notification open; empty for none.
     */
    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("repeat")
    private int repeat;

    @Expose
    @SerializedName("period")
    private long period;

    /**
     * Until when the notice holds.
     */
    @Expose
    @SerializedName("valid")
    private Date valid;

    /**
     * When the notice was issued.
     */
    @Expose
    @SerializedName("timestamp")
    private Date timestamp;

    public NotifyNet() {}

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public int getRepeat() {
        return repeat;
    }

    public long getPeriod() {
        return period;
    }

    public Date getValid() {
        return valid;
    }

    public Date getTimestamp() {
        return timestamp;
    }
}
