/*
 * Gives each bindable property name a fixed integer id, with zero meaning all properties and the
 * other names numbered alphabetically from one.
 */
package com.pc002.msports.sdkclient;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int data = 2;

  public static final int desc = 3;

  public static final int gamingLicenseImg = 4;

  public static final int leftBtn = 5;

  public static final int listener = 6;

  public static final int paymentMethodsImg = 7;

  public static final int rightBtn = 8;

  public static final int title = 9;

  public static final int viewModel = 10;
}
