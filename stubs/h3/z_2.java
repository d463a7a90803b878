package h3;

import android.media.MediaMetadataRetriever;

/** Stand-in for an obfuscated interface that sets a media source on a retriever. */
public interface z_2 {
  void a(MediaMetadataRetriever retriever, Object data);
}
