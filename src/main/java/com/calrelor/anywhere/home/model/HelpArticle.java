/*
 * Holds one help article's URL and title, either read from a JSON object or restored from a
 * Parcel, plus a bottom flag that is set only in memory. The parcel carries the url and then the
 * title, and CREATOR rebuilds the article through the Parcel constructor.
 */
package com.calrelor.anywhere.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class HelpArticle implements Parcelable {

    private final static String URL_KEY = "url";
    private final static String TITLE_KEY = "title";

    private String mUrl;
    private String mTitle;
    private boolean mIsBottom = false;

    public HelpArticle(JSONObject json) {
        // optString gives an empty string for a missing key, so JSON-built articles never hold a
        // null url or title for absent keys.
        mUrl = json.optString(URL_KEY);
        mTitle = json.optString(TITLE_KEY);
    }

    public HelpArticle(Parcel p) {
        mUrl = p.readString();
        // Reads must follow writeToParcel's order, url then title; mIsBottom is not in the parcel,
        // so a restored article starts with it false.
        mTitle = p.readString();
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUrl);
        dest.writeString(mTitle);
    }

    public static final Creator<HelpArticle> CREATOR = new Creator<HelpArticle>() {
        @Override
        public HelpArticle createFromParcel(Parcel source) {
            return new HelpArticle(source);
        }

        @Override
        public HelpArticle[] newArray(int size) {
            return new HelpArticle[size];
        }
    };

    public boolean isBottom() {
        return mIsBottom;
    }

    public void setIsBottom(boolean isBottom) {
        mIsBottom = isBottom;
    }
}
