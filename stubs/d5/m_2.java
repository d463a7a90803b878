package d5;

/** Ad SDK stand-in: the callback run after a launch; the ad SDK hands it in. */
public interface m_2 {
  void f();
}
