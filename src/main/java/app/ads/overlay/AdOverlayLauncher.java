/*
 * Routes ad overlay requests either to a direct intent launch or to AdActivity, and also acts as a
 * callback whose behaviour in b and h is picked by the integer type field. launchOverlay hands
 * launcher overlays to launchFromOverlayInfo, which either reuses a ready intent or builds a VIEW
 * intent. Both of those paths end in startIntent, which reports the outcome to the optional
 * callback and listener. notifyAdEvent reads the shared AdsManager singleton through getAdsManager
 * and uses its showCounter to alternate showing its ad.
 */
package app.ads.overlay;

import a3.l_2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import c3.h_2;

import c5.q_2;

import com.brilelin.ovpn.helpers.AdsManager;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.be_2;
import com.google.android.gms.internal.ads.xd_2;

import d5.k_2;
import d5.m_2;

import e3.a0_2;
import e3.d0_2;
import e3.u_2;
import e3.v;

import e5.e0_2;

import f6.f_2;

import h3.y_2;
import h3.z_2;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

import k6.n0_2;

import oa.p_2;

import org.json.JSONObject;

import r0.t_2;

import s6.g_2;

public final class AdOverlayLauncher implements v, z_2, l3.d_2, s3.c_2, d6.b_2, d6.c_2, n0_2, m8.b_2, s6.a_2, i9.c_2 {
    /**
     * Selects the branch taken in b and h: 23 picks KeyAgreement in b, 16 picks the single-value
     * path in h, and every other value takes the default branches.
     */
    public int type;

    public AdOverlayLauncher(int i){
        this.type = i;
    }

    /**
     * The argument only selects this overload; it is never read, and type becomes 11.
     */
    public AdOverlayLauncher(Object unused) {
        this(11);
    }

    public AdOverlayLauncher() {
        type = 18;
        // reading the field makes sure f_2 is initialized
        Object value = f_2.a;
    }

    /**
     * Opens the ad overlay: launcher overlays start their intent directly,
     * everything else is shown through AdActivity.
     */
    public static final void launchOverlay(Context context, AdOverlayInfoParcel info, boolean shouldCallOnOverlayOpened) {
        // Type 4 with no B value is the launcher case: A and U are notified first, then the launch
        // goes through launchFromOverlayInfo instead of AdActivity.
        if (info.J == 4 && info.B == null) {
            if (info.A != null) {
                info.A.F();
            }
            if (info.U != null) {
                info.U.v();
            }
            Activity activity = info.C.h();
            Context c = context;
            d5.c_2 intentInfo = info.z;
            if(intentInfo != null && intentInfo.I && activity != null) {
                c = activity;
            }
            k_2 listener = null;
            if(intentInfo != null) {
                listener = intentInfo.H;
            }
            launchFromOverlayInfo(c, intentInfo, info.H, listener);
            return;
        }

        // All other overlays are passed to AdActivity as a parcelable inside a one-entry Bundle,
        // which is stored as an extra under the same key.
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", info.L.C);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", info);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so it is
        // added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        e0_2.m(context, intent);
    }

    /**
     * Starts the intent given in the launcher info, or builds a VIEW intent from its
     * URL, MIME type, package, component and flags.
     */
    public static final boolean launchFromOverlayInfo(Context context, d5.c_2 intentInfo, m_2 callback, k_2 listener) {
        int parsedFlags = 0;
        if (intentInfo == null) {
            e5.z_2.j("No intent data for launcher overlay.");
            return false;
        }
        be_2.a(context);
        boolean customview = intentInfo.I;
        Intent intent = intentInfo.G;
        // A prepared intent wins: the URL, type, package, component and flags below are then never
        // read.
        if (intent != null) {
            return startIntent(context, intent, callback, listener, customview);
        }
        Intent viewIntent = new Intent();
        String data = intentInfo.A;
        String type =  intentInfo.B;
        // A null or empty URL returns false early, before startIntent, so neither the callback nor
        // the listener is notified.
        if (TextUtils.isEmpty(data)) {
            e5.z_2.j("Open GMSG did not contain a URL.");
            return false;
        }

        if (!TextUtils.isEmpty(type)) {
            viewIntent.setDataAndType(Uri.parse(data), type);
        } else {
            viewIntent.setData(Uri.parse(data));
        }

        viewIntent.setAction("android.intent.action.VIEW");
        String mPackage = intentInfo.C;
        if (!TextUtils.isEmpty(mPackage)) {
            viewIntent.setPackage(mPackage);
        }

        String componentName = intentInfo.D;
        if (!TextUtils.isEmpty(componentName)) {
            // Limit 2 splits only at the first slash, so "com.example/com.example.Main" gives
            // package com.example and class com.example.Main, while a value with no slash yields
            // one part and a false return.
            String[] parts = componentName.split("/", 2);
            if (parts.length < 2) {
                e5.z_2.j("Could not parse component name from open GMSG: ".concat(componentName));
                return false;
            }

            String packageName = parts[0];
            String className = parts[1];
            viewIntent.setClassName(packageName, className);
        }

        // An unparsable flag string is logged and leaves parsedFlags at 0, so addFlags(0) changes
        // nothing.
        String flags = intentInfo.E;
        if (!TextUtils.isEmpty(flags)) {
            try {
                parsedFlags = Integer.parseInt(flags);
            } catch (NumberFormatException e) {
                e5.z_2.j("Could not parse intent flags.");
            }
            viewIntent.addFlags(parsedFlags);
        }

        // The L3 setting takes precedence: when it is on, the intent gets NEW_TASK and the
        // custom-tabs opt-out extra, and K3 is not consulted.
        xd_2 optOutSetting = be_2.L3;
        boolean accept = (Boolean) q_2.d.c.a(optOutSetting);

        if (accept) {
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            viewIntent.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else {
            xd_2 launcherSetting = be_2.K3;
            boolean b = (Boolean) q_2.d.c.a(launcherSetting);
            if (b) {
                e0_2.z(context, viewIntent);
            }
        }
        return startIntent(context, viewIntent, callback, listener, customview);
    }

    /**
     * Starts the intent. With customview the launch result code is passed to the
     * listener and only code 5 counts as launched; otherwise the listener gets
     * whether the activity could be started.
     */
    public static final boolean startIntent(Context context, Intent intent, m_2 callback, k_2 listener, boolean customview) {
        int code ;
        if (customview) {
            Uri uri = intent.getData();

            try {
                code = e0_2.x(context, uri);
                // callback.f runs only after a launch attempt that did not throw, in both
                // branches.
                if(callback != null)
                    callback.f();
            } catch (ActivityNotFoundException e) {
                e5.z_2.j(e.getMessage());
                // A missing activity is turned into code 6, so the listener still receives a code
                // and the method returns false.
                code = 6;
            }

            if(listener != null)
                listener.z(code);
            return code == 5;
        } else {
            try {
                e5.z_2.a("Launching an intent: " + intent.toURI());
                e0_2.m(context, intent);
                if (callback != null) {
                    callback.f();
                }
                if(listener != null)
                    listener.e(true);
                return true;
            } catch (ActivityNotFoundException e) {
                e5.z_2.j(e.getMessage());
                if (listener != null) {
                    listener.e(false);
                }
                return false;
            }
        }
    }

    /** Returns the AdsManager instance; fails if it was not initialized yet. */
    public static AdsManager getAdsManager() {
        // When the singleton is still null, an encoded message goes to p_2.P and the method then
        // throws, so callers never receive null.
        AdsManager manager = AdsManager.instance;
        if (manager == null) {
            p_2.P(b6.a_2.r(-77000878685225L));
            throw null;
        }
        return manager;
    }

    /** Shows the ad on alternate calls unless ads are disabled. */
    public static void notifyAdEvent(v3.d_2 event) {
        p_2.k(b6.a_2.r(-77318706265129L), event);

        AdsManager manager = getAdsManager();
        if (manager.adsDisabled)
            return;

        // The post-increment compares the old value: from 0 the ad is shown and the counter
        // becomes 1, and the next call sees 1, resets it to 0 and shows nothing.
        if (manager.showCounter++ == 1) {
            manager.showCounter = 0;
        } else {
            // A null ad means the event is dropped without any report.
            f5.a_2 ad = manager.ad;
            if (ad != null) {
                ad.c(event);
            }
        }
    }

    @Override
    public final void a(MediaMetadataRetriever retriever, Object data) {
        // data must be a ByteBuffer; any other type fails with ClassCastException.
        ByteBuffer byteBuffer = (ByteBuffer)data;
        retriever.setDataSource( new y_2(byteBuffer));
    }

    @Override
    public final Object b(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the default provider lookup of the JCA getInstance call; otherwise
        // the given provider is asked directly.
        switch (type) {
            case 23:
                return (provider == null)?KeyAgreement.getInstance(algorithm):KeyAgreement.getInstance(algorithm, provider);
            default:
                return (provider == null)?Mac.getInstance(algorithm):Mac.getInstance(algorithm, provider);
        }
    }

    @Override
    public final Object c() {
        return new k6.b_2();
    }

    @Override
    public final Object k(g_2 task) {
        // Failed tasks are only logged with their exception; the result is null either way.
        if (!task.j())
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.g());
        return null;
    }

    @Override
    public final void d(Object result) {}

    @Override
    public final void e(l3.e_2 item) {}


    @Override
    public final void f(l3.e_2 item) {
        item.b();
    }

    @Override
    public final int g(Context ctx, String str) {
        return d6.d_2.a(ctx, str);
    }

    @Override
    public final h_2 h(Context ctx, String str, d6.b_2 versions) {
        switch (type) {
            // Only i with false is read: out.c is 0 when that value is 0 and 1 otherwise, and
            // out.a is left unset.
            case 16: {
                h_2 out = new h_2();
                int local = versions.i(ctx, str, false);
                out.b = local;
                if (local == 0) {
                    out.c = 0;
                } else {
                    out.c = 1;
                }
                return out;
            }
            default: {
                h_2 out = new h_2();
                int ginc = versions.g(ctx, str);
                out.a = ginc;
                int inc = versions.i(ctx, str, true);
                out.b = inc;
                // Both values zero give c = 0; otherwise c compares them, e.g. g = 3 and i = 5
                // give 1, g = 5 and i = 3 give -1, and g = 0 and i = 4 give 1.
                if (ginc == 0) {
                    if (inc == 0) {
                        out.c = 0;
                        return out;
                    }
                }
                if (inc >= ginc) {
                    out.c = 1;
                } else {
                    out.c = -1;
                }
                return out;
            }
        }
    }

    @Override
    public final int i(Context ctx, String str, boolean b) {
        return d6.d_2.d(ctx, str, b);
    }

    @Override
    public final i9.a_2 j(AdOverlayLauncher obj, JSONObject json) {
        return buildSettings(obj);
    }

    public static i9.a_2 buildSettings(AdOverlayLauncher d) {
        // Fixed settings that expire one hour (3,600,000 ms) from now; neither the argument nor
        // the JSON passed to j changes the result.
        long expires = System.currentTimeMillis() + 3600000;
        t_2 rInfo = new t_2(8, 4);
        l_2 lInfo = new l_2(true, false, false);
        i9.a_2 info = new i9.a_2(expires, rInfo, lInfo, 10.0d, 1.2d, 60);
        return info;
    }


    @Override
    public final u_2 l(a0_2 obj) {
        // The loader that a0_2 returns for e3.k_2 to InputStream is wrapped in a d0_2 with
        // argument 1.
        return new d0_2(obj.b(e3.k_2.class, InputStream.class), 1);
    }

}
