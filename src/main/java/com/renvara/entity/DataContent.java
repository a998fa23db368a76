/*
 * Declares an empty class with no fields or methods.
 */
package com.renvara.entity;

public class DataContent {
}
