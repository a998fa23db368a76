/*
 * Declares a single method, getCurrency, which returns a currency as a String.
 */
package com.renvara.requests;

public interface RequireCurrency {
    String getCurrency();
}
