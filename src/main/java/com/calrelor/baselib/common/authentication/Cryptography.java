/*
 * Static helpers for hashing and for building nonces. sha256 and hmacSha256 each return a digest
 * as lowercase hex, and generateClientNonce joins the current Unix time in seconds to a random
 * alphanumeric string. The only shared state is one SecureRandom and the 62-character alphabet it
 * picks from.
 */
package com.calrelor.baselib.common.authentication;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Cryptography {
    private static String characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    private static final SecureRandom random = new SecureRandom();


    public static String sha256(String password) {
        try {

            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] digest = md.digest(password.getBytes("UTF-8"));

            StringBuffer hexString = new StringBuffer();
            for (byte aDigest : digest) {
                // Masking with 0xFF maps a negative byte into 0..255, so byte -1 gives "ff"
                // instead of "ffffffff".
                String hex = Integer.toHexString(0xFF & aDigest);
                // Pads one-digit values, so byte 0x0a gives "0a" and the 32-byte digest always
                // yields 64 characters.
                if (hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }

            return hexString.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String generateClientNonce() {
        String clientNonce = generateRandomStringOfLength(20);
        //get the timstamp
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        // getTimeInMillis counts from the epoch whatever the zone, and the division truncates, so
        // 1234567 ms becomes 1234.
        long timestamp = cal.getTimeInMillis()/1000L;
        //construct the string for the clientNonceSalt
        clientNonce = ""+timestamp+"-"+clientNonce;
        return clientNonce;
    }

    private static String generateRandomStringOfLength(int length) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            //pick a random index between 0 and 61 inclusive and append the character at it
            sb.append(characters.charAt(random.nextInt(characters.length())));
        }
        return sb.toString();
    }

    public static String hmacSha256(String key, String msg) {
        try {
            // The key and the message are encoded with the platform default charset, whereas
            // sha256 asks for UTF-8.
            byte[] KEY = key.getBytes();
            SecretKeySpec sks = new SecretKeySpec(KEY, "HmacSHA256");

            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(sks);

            byte[] digest = mac.doFinal(msg.getBytes());
            StringBuilder hash = new StringBuilder();

            for (byte b : digest) {
                // %02x prints a byte as its unsigned two-digit value, so -1 becomes "ff" and the
                // result is 64 hex characters.
                hash.append(String.format("%02x", b));
            }

            return hash.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


}
