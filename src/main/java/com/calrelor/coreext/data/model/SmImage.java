/*
 * Image reference holding two URL strings, s3Url and url.
 */
package com.calrelor.coreext.data.model;

public class SmImage {
    public String s3Url;
    public String url;
}
