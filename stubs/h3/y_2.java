package h3;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/** Stand-in for an obfuscated MediaDataSource that serves a buffer's bytes. */
public final class y_2 extends MediaDataSource {
  private final ByteBuffer buffer;

  public y_2(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public int readAt(long position, byte[] out, int offset, int size) {
    if (position >= buffer.limit()) {
      return -1;
    }
    ByteBuffer view = buffer.duplicate();
    view.position((int) position);
    int n = Math.min(size, view.remaining());
    view.get(out, offset, n);
    return n;
  }

  @Override
  public long getSize() {
    return buffer.limit();
  }

  @Override
  public void close() {}
}
