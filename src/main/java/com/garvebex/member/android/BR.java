package com.garvebex.member.android;

/**
 * Ids of the bindable properties. The bindings name their variables by number, so only _all, the
 * id that stands for every property, is named here.
 */
public class BR {
  public static final int _all = 0;
}
