/*
 * Builds a named group of HelpArticle objects from a JSON object that has a name string and an
 * articles array, turning each array element into an article in array order.
 */
package com.calrelor.anywhere.home.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HelpTopic {
    private final static String KEY_NAME = "name";
    private final static String KEY_ARTICLES = "articles";
    private ArrayList<HelpArticle> mArticles;
    private String mName;

    public HelpTopic(JSONObject json) {
        mName = json.optString(KEY_NAME);
        JSONArray articlesArray = json.optJSONArray(KEY_ARTICLES);
        mArticles = new ArrayList<>();
        // Without an articles array the topic keeps an empty list, so getArticles never returns
        // null.
        if (articlesArray == null) {
            return;
        }
        try {
            for (int i = 0; i < articlesArray.length(); i++) {
                JSONObject currentArticle = (JSONObject) articlesArray.get(i);
                mArticles.add(new HelpArticle(currentArticle));
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    public ArrayList<HelpArticle> getArticles() {
        return mArticles;
    }

    public String getName() {
        return mName;
    }
}
