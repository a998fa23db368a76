/*
 * Static text helpers that need no shared state. They change case for the whole text, for each
 * word, for each sentence, or for the first letter. They also test whether a string is one
 * character of a given class, using a regex, and copy text to the clipboard. The case helpers hand
 * back null or empty input unchanged; the regex checks need non-null input.
 */
package com.pc002.msports.core.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import java.text.BreakIterator;
import java.util.regex.Pattern;

public class TextTransformationUtils {

    public static CharSequence lowerCaseAll(CharSequence text) {
        if (text != null) {
            // The no-argument toLowerCase uses the default locale, so the result can differ by
            // device locale.
            return text.toString().toLowerCase();
        } else {
            return null;
        }
    }

    public static CharSequence upperCaseAll(CharSequence text) {
        if (text != null) {
            return text.toString().toUpperCase();
        } else {
            return null;
        }
    }

    public static CharSequence upperCaseFirstLetter(CharSequence text) {
        if (TextUtils.isEmpty(text)) return text;

        // Splits on single spaces. Runs of spaces produce empty words, which are dropped, so
        // "hELLO  wORLD" becomes "Hello World" with the gap reduced to one space.
        String[] words = text.toString().toLowerCase().split(" ");
        StringBuilder builder = new StringBuilder();
        for (String w : words)
            if (!w.isEmpty())
                builder.append(w.substring(0, 1).toUpperCase() + w.substring(1)).append(" ");

        // Removes the trailing space appended after the last word.
        if (builder.length() > 0) builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    public static CharSequence upperCaseFirstLetterSentence(CharSequence text) {
        if (TextUtils.isEmpty(text)) return text;

        BreakIterator bi = BreakIterator.getSentenceInstance();
        StringBuilder builder = new StringBuilder();
        String s = text.toString();
        bi.setText(s);
        int start = bi.first();
        int end;
        do {
            end = bi.next();
            if (end == BreakIterator.DONE) {
                break;
            }
            // Capitalises each sentence's first character and lowercases the rest. Trailing spaces
            // stay in the previous segment, so "hELLO. wORLD" gives "Hello. World".
            builder.append(s.substring(start, start + 1).toUpperCase())
                    .append(s.substring(start + 1, end).toLowerCase());
            start = end;
        } while (true);
        return builder.toString();
    }

    public static CharSequence upperCaseFirstAlphabetictLetter(CharSequence text) {
        if (TextUtils.isEmpty(text)) return text;

        String s = text.toString();
        StringBuilder builder = new StringBuilder();
        // Copies leading non-letters unchanged, uppercases the first letter and lowercases
        // everything after it, so "12aBC" gives "12Abc". Text with no letters comes back
        // unchanged.
        for (int i = 0; i < s.length(); i++) {
            if (Character.isAlphabetic(s.charAt(i))) {
                builder.append(Character.toUpperCase(s.charAt(i)));
                i++;
                builder.append(s.substring(i, s.length()).toLowerCase());
                break;
            }
            builder.append(s.charAt(i));
        }
        return builder.toString();
    }

    public static Boolean isCharacter(String text) {
        // matches() needs the whole string to be one lowercase ASCII letter, so "ab" and "A" both
        // return false.
        String regex = "[a-z]";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(text).matches();
    }

    public static Boolean isNumber(String text) {
        // Only the single digits 1 to 9 match; "0" and "12" return false.
        String regex = "[1-9]";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(text).matches();
    }

    public static Boolean isNumberOrSymbol(String text) {
        return isNumber(text) || isSymbol(text);
    }

    public static Boolean isSymbol(String text) {
        // True only for a string that is exactly one of the listed symbols.
        String regex = "[:?!@#$%^&*()]";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(text).matches();
    }

    public static void copy(FragmentActivity activity, String label, String copiedText) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(
                Context.CLIPBOARD_SERVICE);
        // Replaces the clipboard's primary clip; the label is the clip's description, not its
        // content.
        ClipData clip = ClipData.newPlainText(label, copiedText);
        clipboard.setPrimaryClip(clip);
    }
}
