package d5;

/** Ad SDK stand-in: the listener told of a launch; the ad SDK hands it in. */
public interface k_2 {
  void z(int code);

  void e(boolean launched);
}
