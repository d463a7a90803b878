package v3;

/** Ad SDK stand-in: the screen an ad shows over. */
public interface d_2 {
}
