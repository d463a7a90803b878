package com.google.android.gms.internal.ads;

/** Ad SDK stand-in: a flag and its current value. */
public final class xd_2 {
  public Object a = false;
}
