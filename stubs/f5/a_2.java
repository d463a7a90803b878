package f5;

/** Ad SDK stand-in: a loaded interstitial; the ad SDK hands it in. */
public interface a_2 {
  void c(v3.d_2 screen);
}
