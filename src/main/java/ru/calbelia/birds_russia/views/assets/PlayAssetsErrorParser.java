/*
 * Turns the error text of an exception's cause into one of a fixed set of error names, falling
 * back to UNKNOWN_ERROR. A regex pulls candidate tokens out of the message: a signed number inside
 * "Error(…):" or a word between '#' and ')'. Each token is tried first as a numeric code and then
 * as a literal name. The first token that maps to a known name wins.
 */
package ru.calbelia.birds_russia.views.assets;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class PlayAssetsErrorParser {

    private static final String NO_ERROR = "NO_ERROR";
    private static final String UNKNOWN_ERROR = "UNKNOWN_ERROR";
    private static final String INTERNAL_ERROR = "INTERNAL_ERROR";
    private static final String APP_UNAVAILABLE = "APP_UNAVAILABLE";
    private static final String ACCESS_DENIED = "ACCESS_DENIED";
    private static final String INSUFFICIENT_STORAGE = "INSUFFICIENT_STORAGE";
    private static final String NETWORK_ERROR = "NETWORK_ERROR";
    private static final String NETWORK_UNRESTRICTED = "NETWORK_UNRESTRICTED";
    private static final String API_NOT_AVAILABLE = "API_NOT_AVAILABLE";
    private static final String DOWNLOAD_NOT_FOUND = "DOWNLOAD_NOT_FOUND";
    private static final String INVALID_REQUEST = "INVALID_REQUEST";
    private static final String APP_NOT_OWNED = "APP_NOT_OWNED";
    private static final String PACK_UNAVAILABLE = "PACK_UNAVAILABLE";
    private static final String PLAY_STORE_NOT_FOUND = "PLAY_STORE_NOT_FOUND";

    private static final String WIFI_ACCEPTED = "WIFI_ACCEPTED";
    private static final String WIFI_CANCELLED = "WIFI_CANCELLED";

    private static final int CODE_NO_ERROR = 0;
    private static final int CODE_UNKNOWN_ERROR = -400;
    private static final int CODE_INTERNAL_ERROR = -100;
    private static final int CODE_APP_UNAVAILABLE = -1;
    private static final int CODE_ACCESS_DENIED = -7;
    private static final int CODE_INSUFFICIENT_STORAGE = -10;
    private static final int CODE_NETWORK_ERROR = -6;
    private static final int CODE_NETWORK_UNRESTRICTED = -12;
    private static final int CODE_API_NOT_AVAILABLE = -5;
    private static final int CODE_DOWNLOAD_NOT_FOUND = -4;
    private static final int CODE_INVALID_REQUEST = -3;
    private static final int CODE_APP_NOT_OWNED = -13;
    private static final int CODE_PACK_UNAVAILABLE = -2;
    private static final int CODE_PLAY_STORE_NOT_FOUND = -11;


    /**
     * CODES and NAMES are parallel arrays. CODES[i] maps to NAMES[i], so any change must keep both
     * in the same order.
     */
    private static final int[] CODES = {CODE_ACCESS_DENIED, CODE_API_NOT_AVAILABLE, CODE_APP_NOT_OWNED, CODE_APP_UNAVAILABLE, CODE_DOWNLOAD_NOT_FOUND, CODE_INSUFFICIENT_STORAGE, CODE_INTERNAL_ERROR, CODE_INVALID_REQUEST, CODE_NETWORK_ERROR, CODE_NETWORK_UNRESTRICTED, CODE_NO_ERROR, CODE_PACK_UNAVAILABLE, CODE_PLAY_STORE_NOT_FOUND, CODE_UNKNOWN_ERROR};
    private static final String[] NAMES =  {ACCESS_DENIED, API_NOT_AVAILABLE, APP_NOT_OWNED, APP_UNAVAILABLE, DOWNLOAD_NOT_FOUND, INSUFFICIENT_STORAGE, INTERNAL_ERROR, INVALID_REQUEST, NETWORK_ERROR, NETWORK_UNRESTRICTED, NO_ERROR, PACK_UNAVAILABLE, PLAY_STORE_NOT_FOUND, UNKNOWN_ERROR};

    /**
     * The lookbehind and lookahead keep the delimiters out of the match, so group() is only the
     * number or the name.
     */
    private static final String REGEX_ERROR_MESSAGE = "(?<=Error\\()(-?\\d+)(?=\\):)|((?<=#)[\\w_]+(?=\\)))";

    /**
     * Gives back the matched constant only when the trimmed text equals one of NAMES exactly,
     * matching case. Otherwise it returns null.
     */
    private String selectCode(String extra){
        try{
            if (extra != null) {
                extra = extra.trim();
                for (String name : NAMES) {
                    if (name.equals(extra)) {
                        return name;
                    }
                }
            }
        } catch (Exception e) {
            Timber.d(e);
        }
        return null;
    }


    private String extractCode(String extra){
        try{
            if (extra != null) {
                // A name token throws NumberFormatException here. The catch turns it into null so
                // the caller can try it as a name.
                int extraCode = Integer.parseInt(extra);
                // Code 0 maps to NO_ERROR, and a number outside CODES, such as -99, gives null.
                for(int i=0; i<CODES.length; i++){
                    int code = CODES[i];
                    if(extraCode == code){
                        return NAMES[i];
                    }
                }
            }
        } catch (Exception e) {
            Timber.d(e);
        }
        return null;
    }

    /**
     * "-6" gives NETWORK_ERROR through the code table. "NETWORK_ERROR" fails parsing and is then
     * returned by selectCode. Anything else gives null.
     */
    public String extractKey(String extra){

        String result = extractCode(extra);
        if(result != null) return result;

        return selectCode(extra);
    }

    /**
     * Only the cause's message is read. A null exception, a missing cause, a null message, or
     * tokens that all map to nothing give UNKNOWN_ERROR.
     */
    public String extractKey(Exception e){
       if(e!=null && e.getCause() != null){
           String message = e.getCause().getMessage();
           if(message == null) return UNKNOWN_ERROR;
           try{
               // matches the code in "Error(<code>):" or a name between '#' and ')'
               Pattern pattern = Pattern.compile(REGEX_ERROR_MESSAGE);
               Matcher matcher = pattern.matcher(message);
               while(matcher.find()){
                   String group = matcher.group();
                   // A token that maps to nothing does not end the search. Later matches in the
                   // same message are still tried.
                   String result = extractKey(group);
                   if(result != null) return result;
               }
           } catch (Exception excp) {
               Timber.d(excp);
           }
       }
       return UNKNOWN_ERROR;
    }
}
