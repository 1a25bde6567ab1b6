/*
 * Integer ids for bindable variables, which the mapper's InnerBrLookup turns back into names.
 */
package com.lanrador.check4me;

public class BR
{
  public static final int _all = 0;
  public static final int submission = 1;
  public static final int task = 2;
  public static final int user = 3;
}
