package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

/** Ad SDK stand-in: what an ad overlay shows. */
public final class AdOverlayInfoParcel implements Parcelable {
  public interface Click {
    void F();
  }

  public interface Opened {
    void v();
  }

  public interface Host {
    Activity h();
  }

  public static final class Version {
    public boolean C;
  }

  /** Overlay type; 4 opens a launcher intent. */
  public int J;
  public Object B;
  public Click A;
  public Opened U;
  public Host C;
  public d5.c_2 z;
  public d5.m_2 H;
  public Version L = new Version();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Writes only the overlay type and has no CREATOR, unlike the SDK class, which parcels all its
    // fields.
    out.writeInt(J);
  }
}
