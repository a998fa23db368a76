/*
 * Assigns each data-binding variable name a fixed integer id from 0 to 10; InnerBrLookup in
 * DataBinderMapperImpl maps these same ids back to their names.
 */
package com.obraro.obraro;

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
