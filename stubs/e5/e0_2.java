package e5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** Ad SDK stand-in: starts activities and custom tabs. */
public final class e0_2 {
  private static final String SESSION = "android.support.customtabs.extra.SESSION";

  public static void m(Context context, Intent intent) {
    context.startActivity(intent);
  }

  /** Prepares the intent to open as a custom tab. */
  public static void z(Context context, Intent intent) {
    Bundle extras = new Bundle();
    extras.putBinder(SESSION, null);
    intent.putExtras(extras);
  }

  /** Opens the URI in a custom tab; 5 when launched. */
  public static int x(Context context, Uri uri) {
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    z(context, intent);
    m(context, intent);
    return 5;
  }
}
